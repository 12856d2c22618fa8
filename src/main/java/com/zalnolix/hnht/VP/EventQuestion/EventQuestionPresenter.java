/*
 * Loads and posts questions for EventQuestionActivity through EventServer. Each call wraps a
 * blocking EventServer request in a Single that runs on the io scheduler and delivers on the main
 * thread. Its Disposable joins a shared CompositeDisposable, which dispose() clears when the
 * activity is destroyed. initQuestion maps the server rows to Question objects and passes the
 * whole list to updateQuestion. addQuestion calls the view's addQuestion with the original request
 * only when the server call succeeds. In both, errors are logged and shown as an alert.
 */
package com.zalnolix.hnht.VP.EventQuestion;

import android.util.Log;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Event.AddQuestionSuccess;
import com.zalnolix.hnht.Entity.Event.Question;
import com.zalnolix.hnht.Entity.Event.QuestionReq;
import com.zalnolix.hnht.Entity.Event.QuestionRes;
import com.zalnolix.hnht.Entity.Service.ErrorMessage;
import com.zalnolix.hnht.Model.Event.EventServer;
import com.zalnolix.hnht.Util.Util;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class EventQuestionPresenter implements IEventQuestion.Presenter {

    /**
     * Typed as the concrete activity because the presenter also calls showAlert on it, which
     * IEventQuestion.View does not declare.
     */
    private EventQuestionActivity eventQuestionActivity;
    /**
     * The requests still running. dispose() cancels them when the screen is destroyed, so none of
     * them calls back into it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public EventQuestionPresenter(EventQuestionActivity eventQuestionActivity) {
        this.eventQuestionActivity = eventQuestionActivity;
    }

    @Override
    public void initQuestion(String IDKhachMoi, int IDHoiThaoCT) {
        // A new list for each call, filled only in onSuccess; after that it becomes the activity's
        // questions list.
        List<Question> questions=new ArrayList<>();
        Single<List<QuestionRes>> single = Single.fromCallable(new Callable<List<QuestionRes>>() {
            @Override
            public List<QuestionRes> call() throws IOException {

                EventServer eventServer = new EventServer();
                // IDHoiThaoCT is sent as its decimal text; for example 12 becomes "12", and a
                // missing extra sends "-1".
                return eventServer.getQuestion(IDHoiThaoCT+"",IDKhachMoi+"");
            }
        });

        // The Disposable is kept, so leaving the screen cancels the request.
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<QuestionRes>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(List<QuestionRes> questionRes) {
                // Rows keep the order in which the server returns them.
                for (QuestionRes q:questionRes){
                    // questions asked by this guest are marked as "me"
                    if ((q.getIdKhachMoi()+"").equals(IDKhachMoi)){
                        questions.add(new Question(q.getNoiDung(),"",
                                new Util().convertTimeServer(q.getNgayDatCauHoi()).toString(),true,true));
                    }else{
                        questions.add(new Question(q.getNoiDung(),"",
                                new Util().convertTimeServer(q.getNgayDatCauHoi()).toString(),true,false));
                    }
                }
                eventQuestionActivity.updateQuestion(questions);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged, and the guest is told that the list could not be loaded; the
                // view keeps its empty list.
                try {
                    // The error message is read as ErrorMessage JSON; if it is not JSON, or
                    // parsing gives null and reading message fails, the catch logs that exception
                    // instead.
                    ErrorMessage er = new Gson().fromJson(e.getMessage(), ErrorMessage.class);
                    Log.e("dev", er.message);
                } catch (Exception ex) {
                    Log.e("dev", ex.toString());
                }
                // The alert is shown for every error, after the log line.
                eventQuestionActivity.showAlert(eventQuestionActivity, "Thông báo", "Đã có lỗi xin quay lại sau", 0);
            }
        });

    }

    @Override
    public void addQuestion(QuestionReq questionReq) {
        // The server's reply list is never read; success alone triggers the view update.
        Single<List<AddQuestionSuccess>> single = Single.fromCallable(new Callable<List<AddQuestionSuccess>>() {
            @Override
            public List<AddQuestionSuccess> call() throws IOException {

                EventServer eventServer = new EventServer();
                return eventServer.addQuestion(questionReq);
            }
        });

        // Subscribed the same way as initQuestion, so dispose() cancels a pending post as well.
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<AddQuestionSuccess>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(List<AddQuestionSuccess> addQuestionSuccesses) {
                // The view appends only successes. On error the guest is told, and the typed text
                // stays for another try.
                eventQuestionActivity.addQuestion(questionReq);
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // The same parsing as in initQuestion, with the same fallback to logging the
                    // parse exception.
                    ErrorMessage er = new Gson().fromJson(e.getMessage(), ErrorMessage.class);
                    Log.e("dev", er.message);
                } catch (Exception ex) {
                    Log.e("dev", ex.toString());
                }
                // Unlike a load error, this leaves the typed text in place, since the view clears
                // it only on success.
                eventQuestionActivity.showAlert(eventQuestionActivity, "Thông báo", "Câu hỏi của bạn chưa được gửi. Xin thử lại.", 0);
            }
        });
    }

    public void dispose() {
        // clear() cancels every tracked request but keeps the container usable, so a request
        // started afterwards is still tracked.
        disposables.clear();
    }
}
