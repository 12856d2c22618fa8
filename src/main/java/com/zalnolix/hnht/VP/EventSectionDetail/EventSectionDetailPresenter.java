/*
 * Runs the check behind the rate button off the main thread and reports the outcome to the
 * activity. checkDanhGia wraps EventServer.checkCauTraLoiDanhGia in a Single on the io scheduler,
 * delivers the result on the main thread, and stores each subscription in disposables. Success and
 * failure both call hideProgess first, then checkSuccess or checkFail; the returned Message itself
 * is not read.
 */
package com.zalnolix.hnht.VP.EventSectionDetail;

import android.util.Log;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Res.Message;
import com.zalnolix.hnht.Entity.Service.ErrorMessage;
import com.zalnolix.hnht.Model.Event.EventServer;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.Callable;

public class EventSectionDetailPresenter implements IEventSectionDetail.Presenter {
    private EventSectionDetailActivity eventDetailActivity;
    /**
     * The requests still running. dispose() cancels them when the screen is destroyed, so none of
     * them calls back into it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public EventSectionDetailPresenter(EventSectionDetailActivity eventDetailActivity) {
        this.eventDetailActivity = eventDetailActivity;
    }

    @Override
    public void checkDanhGia(String idKhach, String idHoiThao) {
        // A new EventServer is made per call; fromCallable defers the request until subscription,
        // and an IOException it throws arrives in onError.
        Single<Message> single = Single.fromCallable(new Callable<Message>() {
            @Override
            public Message call() throws IOException {
                EventServer eventServer = new EventServer();
                return eventServer.checkCauTraLoiDanhGia(idKhach,idHoiThao);
            }
        });

        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Message>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Message result) {
                        eventDetailActivity.hideProgess();
                        eventDetailActivity.checkSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // The error message is tried as ErrorMessage JSON; when parsing fails
                            // or the message is null, the resulting exception is logged instead.
                            Log.e("devtag",new Gson().fromJson(e.getMessage(), ErrorMessage.class).message);
                        } catch (Exception exc) {
                            Log.e("devtag",exc.toString());
                        }
                        eventDetailActivity.hideProgess();
                        eventDetailActivity.checkFail();
                    }
                });
    }

    public void dispose() {
        // clear disposes every stored subscription but leaves the container usable, so
        // checkDanhGia can still subscribe afterwards.
        disposables.clear();
    }
}
