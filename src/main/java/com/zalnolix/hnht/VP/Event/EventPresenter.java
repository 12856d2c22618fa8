/*
 * Loads events from EventServer off the main thread and hands them to EventActivity. Each public
 * method wraps a blocking server call in an RxJava Single that runs on the io scheduler and is
 * observed on the main thread. It maps every returned item to an Event and calls the matching view
 * method: the init methods fetch page 0 and replace the list, and the get methods fetch a later
 * page and append it. Every subscription goes into one CompositeDisposable, which the init methods
 * clear before starting and dispose clears when the screen is destroyed.
 */
package com.zalnolix.hnht.VP.Event;

import android.util.Log;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Event.Event;
import com.zalnolix.hnht.Entity.Event.ListEventServer;
import com.zalnolix.hnht.Entity.Service.ErrorMessage;
import com.zalnolix.hnht.Model.Event.EventServer;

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

public class EventPresenter implements IEvent.Presenter{
    /**
     * Typed as the activity rather than IEvent.View because the progress methods called here are
     * not part of that interface.
     */
    private EventActivity eventActivity;
    /**
     * The requests still running. dispose() cancels them when the screen is destroyed, so none of
     * them calls back into it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public EventPresenter(EventActivity eventActivity) {
        this.eventActivity = eventActivity;
    }

    @Override
    public void initEvents() {
        // A page still loading for the list being replaced is cancelled, so it cannot land in
        // the new one. The progress shown here is hidden on both success and error.
        disposables.clear();
        eventActivity.showProgess();

        Single<ListEventServer> single = Single.fromCallable(new Callable<ListEventServer>() {
            @Override
            public ListEventServer call() throws IOException {
                EventServer eventServer = new EventServer();
                // Page 0 is the first page; later pages come through getEvents.
                return eventServer.getEventPage(0);
            }
        });
        // The callable runs on an io thread, so the network call stays off the main thread. The
        // observer runs on the main thread, where views may be touched.
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListEventServer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Recorded so that a later init call or dispose can cancel this request
                        // before it reports back.
                        disposables.add(d);
                    }

                    // Runs on the main thread and reads result.data in order, so the list keeps
                    // the server's order.
                    @Override
                    public void onSuccess(ListEventServer result) {
                        List<Event> eventResult =new ArrayList<>();
                        for (int i=0;i<result.data.size();i++){
                            // Type code: idcme 1 gives 0 regardless of bHoiThao; otherwise
                            // bHoiThao 1 gives 1, and anything else gives 2. For example, idcme 0
                            // with bHoiThao 0 yields 2.
                            Event event=new Event(result.data.get(i).IDHoiThao,
                                    result.data.get(i).hinh,
                                    result.data.get(i).TenHoiThao,
                                    result.data.get(i).DiaDiem,
                                    result.data.get(i).NgayToChu,
                                    result.data.get(i).DenNgay,
                                    result.data.get(i).diemso,
                                    result.data.get(i).idcme==1?0:(result.data.get(i).bHoiThao ==1?1:2),
                                    result.data.get(i).hinhnhataitro,
                                    result.data.get(i).ngungdk);
                            eventResult.add(event);
                        }
                        eventActivity.hideProgess();
                        eventActivity.loadEvent(eventResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try{
                            // The error message is tried as JSON of the ErrorMessage shape. If it
                            // is null or not that shape, the parse or the field read throws, and
                            // that exception is logged instead.
                            Log.e("alex",new Gson().fromJson(e.getMessage(),ErrorMessage.class).message);
                        }
                        catch (Exception ex){
                            Log.e("alex",ex.toString());
                        }
                        // Reached on every failure, so the progress shown at the start does not
                        // stay up.
                        eventActivity.hideProgess();
                    }
                });
    }

    @Override
    public void initEventYear(final int year) {
        // Using clear rather than dispose leaves the composite usable, so the subscription added
        // below is kept instead of being cancelled on arrival.
        disposables.clear();
        eventActivity.showProgess();

        Single<ListEventServer> single = Single.fromCallable(new Callable<ListEventServer>() {
            @Override
            public ListEventServer call() throws IOException {
                EventServer eventServer = new EventServer();
                // Always starts at page 0 of the given year; the activity passes the current
                // calendar year.
                return eventServer.getEventYear(year,0);
            }
        });
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListEventServer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ListEventServer result) {
                        List<Event> eventResult =new ArrayList<>();
                        for (int i=0;i<result.data.size();i++){
                            Event event=new Event(result.data.get(i).IDHoiThao,
                                    result.data.get(i).hinh,
                                    result.data.get(i).TenHoiThao,
                                    result.data.get(i).DiaDiem,
                                    result.data.get(i).NgayToChu,
                                    result.data.get(i).DenNgay,
                                    result.data.get(i).diemso,
                                    result.data.get(i).idcme==1?0:(result.data.get(i).bHoiThao ==1?1:2),
                                    result.data.get(i).hinhnhataitro,
                                    result.data.get(i).ngungdk);
                            eventResult.add(event);
                        }
                        eventActivity.hideProgess();
                        // loadEventYear builds the adapter in year mode, which hides images and
                        // disables clicks.
                        eventActivity.loadEventYear(eventResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try{
                            Log.e("alex",new Gson().fromJson(e.getMessage(),ErrorMessage.class).message);
                        }
                        catch (Exception ex){
                            Log.e("alex",ex.toString());
                        }
                        eventActivity.hideProgess();
                    }
                });
    }

    @Override
    public void getEventYear(final int year, final int page) {
        // Unlike the init methods, this neither clears earlier requests nor starts from page 0;
        // the page number comes from the activity's counter.
        eventActivity.showProgess();
        Single<ListEventServer> single = Single.fromCallable(new Callable<ListEventServer>() {
            @Override
            public ListEventServer call() throws IOException {
                EventServer eventServer = new EventServer();
                return eventServer.getEventYear(year,page);
            }
        });
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListEventServer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ListEventServer result) {
                        List<Event> eventResult =new ArrayList<>();
                        for (int i=0;i<result.data.size();i++){
                            Event event=new Event(result.data.get(i).IDHoiThao,
                                    result.data.get(i).hinh,
                                    result.data.get(i).TenHoiThao,
                                    result.data.get(i).DiaDiem,
                                    result.data.get(i).NgayToChu,
                                    result.data.get(i).DenNgay,
                                    result.data.get(i).diemso,
                                    result.data.get(i).idcme==1?0:(result.data.get(i).bHoiThao ==1?1:2),
                                    result.data.get(i).hinhnhataitro,
                                    result.data.get(i).ngungdk);
                            eventResult.add(event);
                        }
                        // The progress shown at the start of this call is hidden once the page
                        // arrives.
                        eventActivity.hideProgess();
                        // Appends to the list shown after removing the loading row; an empty
                        // result tells the activity to stop paging.
                        eventActivity.loadMoreEventYear(eventResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try{
                            Log.e("alex",new Gson().fromJson(e.getMessage(),ErrorMessage.class).message);
                        }
                        catch (Exception ex){
                            Log.e("alex",ex.toString());
                        }
                        eventActivity.hideProgess();
                    }
                });
    }

    @Override
    public void getEvents(final int page) {
        // Shows no progress dialog; the loading row the activity appended is what the user sees
        // while this page loads.
        Single<ListEventServer> single = Single.fromCallable(new Callable<ListEventServer>() {
            @Override
            public ListEventServer call() throws IOException {
                EventServer eventServer = new EventServer();
                return eventServer.getEventPage(page);
            }
        });
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListEventServer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ListEventServer result) {
                        List<Event> eventResult =new ArrayList<>();
                        for (int i=0;i<result.data.size();i++){
                            Event event=new Event(result.data.get(i).IDHoiThao,
                                    result.data.get(i).hinh,
                                    result.data.get(i).TenHoiThao,
                                    result.data.get(i).DiaDiem,
                                    result.data.get(i).NgayToChu,
                                    result.data.get(i).DenNgay,
                                    result.data.get(i).diemso,
                                    result.data.get(i).idcme==1?0:(result.data.get(i).bHoiThao ==1?1:2),
                                    result.data.get(i).hinhnhataitro,
                                    result.data.get(i).ngungdk);
                            eventResult.add(event);
                        }
                        // No hideProgess call precedes this, unlike the other success paths, since
                        // this method showed none.
                        eventActivity.loadMoreEvent(eventResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try{
                            Log.e("alex",new Gson().fromJson(e.getMessage(),ErrorMessage.class).message);
                        }
                        catch (Exception ex){
                            Log.e("alex",ex.toString());
                        }
                        eventActivity.hideProgess();
                    }
                });
    }

    public void dispose() {
        // clear keeps the composite usable, so a request started after this call is still tracked.
        disposables.clear();
    }
}
