/*
 * Runs the two server calls of the event registration screen off the main thread and reports their
 * outcomes to EventRegisterActivity. Each call wraps a blocking EventServer method in a Single
 * that runs on the io scheduler and delivers on the main thread, and each subscription joins one
 * CompositeDisposable so dispose() can cancel whatever is still running. registerEvent brackets
 * its request with the activity's progress indicator, while checkRegistEvent leaves hiding it to
 * the activity's handler. Errors are read as JSON ErrorMessage bodies where possible.
 */
package com.zalnolix.hnht.VP.EventRegister;

import android.util.Log;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Event.Event;
import com.zalnolix.hnht.Entity.Event.RegisterEvent;
import com.zalnolix.hnht.Entity.EventGroup.MyEvent;
import com.zalnolix.hnht.Entity.Res.RegisterEventRes;
import com.zalnolix.hnht.Entity.Service.ErrorMessage;
import com.zalnolix.hnht.Model.Event.EventServer;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public class EventRegisterPresenter implements IEventRegister.Presenter {
    private EventRegisterActivity eventRegisterActivity;
    /**
     * The requests still running. dispose() cancels them when the screen is destroyed, so none of
     * them calls back into it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public EventRegisterPresenter(EventRegisterActivity eventRegisterActivity) {
        this.eventRegisterActivity = eventRegisterActivity;
    }

    @Override
    public void registerEvent(RegisterEvent registerEvent) {
        eventRegisterActivity.showProgess();
        // fromCallable defers the blocking call until subscription, and a thrown IOException
        // arrives in onError.
        Single<List<RegisterEventRes>> single = Single.fromCallable(new Callable<List<RegisterEventRes>>() {
            @Override
            public List<RegisterEventRes> call() throws IOException {
                EventServer eventServer = new EventServer();
                return eventServer.registerEvent(registerEvent);
            }
        });
        // subscribeOn puts the request on an io thread; observeOn brings every callback back to
        // the main thread so they may touch views.
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<RegisterEventRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                    @Override
                    public void onSuccess(List<RegisterEventRes> result) {
                        eventRegisterActivity.hideProgess();
                        eventRegisterActivity.registerEventSuccess();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A connection failure is recognised by its text and mapped to the network
                        // message without parsing.
                        if (e.toString().contains("Failed to connect")) {
                            eventRegisterActivity.registerEventError("Xin kiểm tra lại mạng");
                        } else
                            try {
                                /*Show loi o day*/
                                ErrorMessage errorMessage = new Gson().fromJson(e.getMessage(), ErrorMessage.class);
                                String message = errorMessage.message;
                                Log.e("dev", errorMessage.message);
                                eventRegisterActivity.registerEventError(message);
                            } catch (Exception error) {
                                Log.e("dev", error.toString());
                                eventRegisterActivity.registerEventError("Có lỗi xảy ra xin thủ lại");
                            }
                        // Runs after registerEventError on every error path.
                        eventRegisterActivity.hideProgess();
                    }
                });
    }

    @Override
    public void checkRegistEvent(String idKhach, String idHoiThao, Event hoiThao) {
        Single<List<MyEvent>> single = Single.fromCallable(new Callable<List<MyEvent>>() {
            @Override
            public List<MyEvent> call() throws IOException {
                EventServer eventServer = new EventServer();
                return eventServer.checkRegistEvent(idKhach, idHoiThao);
            }
        });
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<MyEvent>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(List<MyEvent> result) {
                        // A non-empty list means the user is registered; only the first element's
                        // BCheck is read, and it is passed before checkRegistEventSuccess so the
                        // activity's check flag is set first.
                        if (result.size() != 0) {
                            eventRegisterActivity.checkStatusEvent(result.get(0).getBCheck());
                            eventRegisterActivity.checkRegistEventSuccess(1);
                        }
                        else
                            eventRegisterActivity.checkRegistEventSuccess(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            /*Show loi o day*/
                            ErrorMessage errorMessage = new Gson().fromJson(e.getMessage(), ErrorMessage.class);
                            Log.e("dev", errorMessage.message);
                        } catch (Exception error) {
                            Log.e("dev", error.toString());
                        }
                        // Any failure is treated as not registered, which still hides the progress
                        // the activity showed in onCreate.
                        eventRegisterActivity.checkRegistEventSuccess(0);
                    }
                });
    }

    public void dispose() {
        // clear(), unlike dispose(), leaves the composite usable, so later requests are still
        // tracked.
        disposables.clear();
    }
}
