/*
 * Presenter for MainActivity. It turns menu choices into page navigation and moves notifications
 * and events between the activity's DAO session and the view. updateEvent first shows the events
 * cached in the DataEvent table. It then fetches page 0 from the server on an IO thread and, back
 * on the main thread, rewrites the table and reloads the view if the result changed. Each added
 * notification is inserted into the DataNotification table, then the whole table is re-read and
 * pushed to the view. The constructor's MainActivity handles all database and view access,
 * including inside the fetch callbacks.
 */
package com.zalnolix.hnht.VP.Main;

import android.util.Log;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.DB.DataEvent;
import com.zalnolix.hnht.Entity.DB.DataNotification;
import com.zalnolix.hnht.Entity.Event.Event;
import com.zalnolix.hnht.Entity.Event.ListEventServer;
import com.zalnolix.hnht.Entity.Service.ErrorMessage;
import com.zalnolix.hnht.Entity.Service.Notification;
import com.zalnolix.hnht.Model.Event.EventServer;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class MainPresenter implements IMain.Presenter {

    /**
     * The activity passed in at construction, used for the DAO session, navigation and view
     * updates.
     */
    private MainActivity mainActivity;

    public MainPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void addNotification(Notification notification) {
        // Copies the notification's fields into a new DataNotification row before the view is
        // refreshed.
        mainActivity.getDaoSession().getDataNotificationDao().insert(new DataNotification(notification.getImageName(), notification.getId(), notification.getTitle(), notification.getSound(), notification.getTextMessage(), notification.getType(), notification.getTimeLong(), notification.isRead()));
        // Reloads every stored notification, not just the new one, so the view always mirrors the
        // full table.
        initNotification();
    }

    @Override
    public void selectMenu(IMain.Menu type) {
        // Menu values without a case fall to default and change nothing.
        switch (type) {
            case MEDICALINFORMATION:
                mainActivity.goPageMedicalInformation();
                break;
            case EVENT:
                mainActivity.goPageEvent();
                break;
            case MYEVENT:
                mainActivity.goPageMyEvent();
                break;
            case SETTING:
                mainActivity.goPageSetting();
                break;
            case NEWSPAPER:
                mainActivity.goPageNewspaper();
                break;
            case ACCOUNT:
                mainActivity.goPageAccount();
                break;
            case SCANQRCODE:
                mainActivity.goPageScanQRCode();
                break;
            default:
                break;
        }
    }

    @Override
    public void initNotification() {
        List<Notification> notifications = new ArrayList<>();
        List<DataNotification> dataNotifications = mainActivity.getDaoSession().getDataNotificationDao().queryBuilder().list();
        // When the query returns null, the view is not updated. An empty table still pushes an
        // empty list.
        if (dataNotifications != null) {
            for (DataNotification dataNotification : dataNotifications) {
                // Inserting at index 0 reverses the query order, so rows returned as A, B, C are
                // shown as C, B, A.
                notifications.add(0, new Notification(dataNotification.getImageName(), dataNotification.getId(), dataNotification.getTitle(), dataNotification.getTextMessage(), dataNotification.getSound(), dataNotification.getType(), dataNotification.getTime(), dataNotification.getRead()));
            }
            mainActivity.updateNotification(notifications);
        }
    }

    /**
     * The cached events are shown synchronously, and the server page then replaces them
     * asynchronously when it differs.
     */
    @Override
    public void updateEvent() {
        mainActivity.showProgess();
        List<Event> events = new ArrayList<>();
        List<DataEvent> eventsDb = mainActivity.getDaoSession().getDataEventDao().queryBuilder().list();
        for (DataEvent eventDb : eventsDb) {
            // Each row's data column holds an Event serialized to JSON by onSuccess below, so it
            // decodes straight back to Event.
            events.add(new Gson().fromJson(eventDb.getData(), Event.class));
        }
        mainActivity.loadEvent(events);
        // Progress is hidden as soon as the cache is shown, so the network request below runs with
        // no progress indicator.
        mainActivity.hideProgess();
        Single<ListEventServer> single = Single.fromCallable(new Callable<ListEventServer>() {
            @Override
            public ListEventServer call() throws IOException {
                // Runs on the IO scheduler. An IOException thrown here reaches onError.
                return new EventServer().getEventPage(0);
            }
        });
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ListEventServer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ListEventServer result) {
                        // The whole table is cleared before the new page is stored, so cached
                        // events missing from the page are dropped.
                        mainActivity.getDaoSession().getDataEventDao().deleteAll();
                        List<Event> eventResult = new ArrayList<>();
                        for (int i = 0; i < result.data.size(); i++) {
                            // The type argument comes from two flags: idcme equal to 1 gives 0,
                            // otherwise bHoiThao equal to 1 gives 1, otherwise 2. For example,
                            // idcme 0 with bHoiThao 1 gives 1, and idcme 1 gives 0 whatever
                            // bHoiThao is.
                            Event event = new Event(result.data.get(i).IDHoiThao, result.data.get(i).hinh, result.data.get(i).TenHoiThao, result.data.get(i).DiaDiem, result.data.get(i).NgayToChu, result.data.get(i).DenNgay, result.data.get(i).diemso, result.data.get(i).idcme == 1 ? 0 : result.data.get(i).bHoiThao == 1 ? 1 : 2, result.data.get(i).hinhnhataitro, result.data.get(i).ngungdk);
                            eventResult.add(event);
                            // The row key is the list index i, so rows get keys 0 to n-1 in page
                            // order.
                            mainActivity.getDaoSession().getDataEventDao().insert(new DataEvent(new Long(i), event.getIDHoiThao(), new Gson().toJson(event)));
                        }
                        // The view is redrawn only when the page differs from the cached list. A
                        // page with the same events keeps the cached events on screen.
                        if (!new Gson().toJson(events).equals(new Gson().toJson(eventResult)))
                            mainActivity.loadEvent(eventResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // The error message is parsed as a JSON ErrorMessage. A non-JSON or
                            // null message makes parsing fail or yield null, and the catch then
                            // logs that exception instead.
                            Log.e("thinh", new Gson().fromJson(e.getMessage(), ErrorMessage.class).message);
                        } catch (Exception e1) {
                            Log.e("thinh", e1.toString());
                        }
                        // Progress is already hidden after the cache load, so this call repeats
                        // that step.
                        mainActivity.hideProgess();
                    }
                });
    }

    @Override
    public boolean CheckLogged() {
        // The user counts as logged in exactly when its token is non-null. getUser_2 has to return
        // a non-null user, or this line throws.
        if (mainActivity.getUser_2().getToken() == null)
            return false;
        else
            return true;
    }

}
