/*
 * Loads the user's events for MyEventActivity from two sources. initEvents reads every DataMyEvent
 * row through the activity's DAO session on the calling thread and hands them over at once; its
 * IdKhach argument plays no part in the query. loadDataEvents2 fetches MyEvent entries with
 * EventServer on an RxJava io thread and delivers them on the main thread. Both methods show the
 * progress indicator first. On success the activity hides it, and on a server failure the error
 * handler hides it.
 */
package com.zalnolix.hnht.VP.MyEvent;

import android.util.Log;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.DB.DataMyEvent;
import com.zalnolix.hnht.Entity.EventGroup.MyEvent;
import com.zalnolix.hnht.Entity.Service.ErrorMessage;
import com.zalnolix.hnht.Model.Event.EventServer;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public class MyEventPresenter implements IMyEvent.Presenter {
    private MyEventActivity myEventActivity;

    public MyEventPresenter(MyEventActivity myEventActivity) {
        this.myEventActivity = myEventActivity;
    }


    public void initEvents(String IdKhach) {
        myEventActivity.showProgess();
        List<DataMyEvent> eventsDb = myEventActivity.getDaoSession().getDataMyEventDao().queryBuilder().list();
        myEventActivity.loadEvent(eventsDb);
    }

    public void loadDataEvents2(final String idKhach) {
        myEventActivity.showProgess();
        // fromCallable delays the network call until subscribe, and an IOException thrown inside
        // becomes an onError signal.
        Single<List<MyEvent>> single = Single.fromCallable(new Callable<List<MyEvent>>() {
            @Override
            public List<MyEvent> call() throws IOException {
                EventServer eventServer = new EventServer();
                return eventServer.getMyEvent(idKhach);
            }
        });
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<MyEvent>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<MyEvent> result) {
                        myEventActivity.loadEvent2(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // If the message is not valid JSON for ErrorMessage, or is null so
                            // that fromJson returns null, the resulting exception is caught and
                            // its text logged instead.
                            ErrorMessage errorMessage = new Gson().fromJson(e.getMessage(), ErrorMessage.class);
                            Log.e("thinh", errorMessage.message);
                        } catch (Exception ex) {
                            Log.e("thinh", ex.toString());
                        }
                        // Progress is hidden here on failure; on success loadEvent2 hides it.
                        myEventActivity.hideProgess();
                    }
                });
    }
}
