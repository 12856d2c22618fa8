/*
 * Runs the two network calls of the rating screen off the main thread and reports the results to
 * EventRateActivity. Each call wraps a blocking EventServer method in Single.fromCallable,
 * subscribes on the io scheduler and observes on the main thread. The activity callbacks and
 * hideProgess therefore run on the UI thread. An error's message is parsed as a JSON ErrorMessage.
 */
package com.zalnolix.hnht.VP.EventRate;

import android.util.Log;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Event.RateServer;
import com.zalnolix.hnht.Entity.Event.Traloicauhoi;
import com.zalnolix.hnht.Entity.Res.Message;
import com.zalnolix.hnht.Entity.Service.ErrorMessage;
import com.zalnolix.hnht.Model.Event.EventServer;
import com.zalnolix.hnht.Model.Util.UtilServer;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public class EventRatePresenter implements IEventRate.Presenter {

    private EventRateActivity eventRateActivity;
    public EventRatePresenter(EventRateActivity eventRateActivity){
        this.eventRateActivity = eventRateActivity;
    }

    @Override
    public void initRate(Integer idEvent) {
        // The callable runs only once subscribed, on an io thread, and an IOException thrown there
        // arrives in onError.
        Single<List<RateServer>> single = Single.fromCallable(new Callable<List<RateServer>>() {
            @Override
            public List<RateServer> call() throws IOException {
                EventServer eventServer = new EventServer();
                return eventServer.getCauHoiDanhGia(idEvent);
            }
        });

        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<RateServer>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(List<RateServer> rateServers) {
                // Server questions are converted into Rate objects before updateRate builds rows
                // from them, so the activity never sees RateServer.
                eventRateActivity.updateRate(new UtilServer().convertRateServerToRate(rateServers));
                eventRateActivity.hideProgess();
            }

            @Override
            public void onError(Throwable e) {
                // If the message is not a JSON ErrorMessage, or it parses to null, the resulting
                // exception is caught and logged instead. A load failure shows the user no alert
                // either way.
                try {
                    ErrorMessage errorMessage = new Gson().fromJson(e.getMessage(), ErrorMessage.class);
                    Log.e("devlog", errorMessage.message);
                }
                catch (Exception ex){
                    Log.e("devlog", ex.toString());
                }
                eventRateActivity.hideProgess();
            }
        });
    }

    @Override
    public void traloicauhoi(List<Traloicauhoi> traloicauhois) {
        // An empty answer list fails at once with a fixed message and sends no request.
        if( traloicauhois.size() > 0){
            Single<Message> single = Single.fromCallable(new Callable<Message>() {
                @Override
                public Message call() throws IOException {
                    EventServer eventServer = new EventServer();
                    return eventServer.traloicauhoi(traloicauhois);
                }
            });

            single.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Message>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(Message message) {
                    eventRateActivity.traloicauhoiSuccess();
                    eventRateActivity.hideProgess();
                }

                @Override
                public void onError(Throwable e) {

                    String mess ;
                    // Uses the server's message when the error parses as an ErrorMessage; if
                    // parsing or logging throws, a fixed retry message is used instead.
                    try {
                        ErrorMessage errorMessage = new Gson().fromJson(e.getMessage(), ErrorMessage.class);
                        Log.e("devlog", errorMessage.message);
                        mess = errorMessage.message;
                    }
                    catch (Exception ex){
                        Log.e("devlog", ex.toString());
                        mess = "Có lỗi xảy ra xin thử lại";
                    }
                    eventRateActivity.traloicauhoiFail(mess);
                    eventRateActivity.hideProgess();
                }
            });
        }else {
            eventRateActivity.traloicauhoiFail("Bạn chưa trả lời câu hỏi nào.");
        }

    }


}
