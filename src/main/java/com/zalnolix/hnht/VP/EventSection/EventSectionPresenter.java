/*
 * Loads an event's schedule off the main thread and keeps the resulting days as the source for
 * search. initData must run first, because it creates eventDays and fills it when the fetch
 * succeeds. search filters a deep copy of that list and passes the result to the activity's
 * loadData, so the full list stays intact between searches.
 */
package com.zalnolix.hnht.VP.EventSection;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnolix.hnht.Entity.Event.EventDay;
import com.zalnolix.hnht.Entity.Event.EventProgram;
import com.zalnolix.hnht.Entity.Event.EventSection;
import com.zalnolix.hnht.Entity.EventGroup.HoiThaoCT;
import com.zalnolix.hnht.Entity.EventGroup.Ngay;
import com.zalnolix.hnht.Entity.Service.ErrorMessage;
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

public class EventSectionPresenter implements IEventSection.Presenter {
    private EventSectionActivity eventSectionActivity;
    /**
     * Full, unfiltered list; search reads only a copy of it.
     */
    private List<EventDay> eventDays;

    public EventSectionPresenter(EventSectionActivity eventSectionActivity) {
        this.eventSectionActivity = eventSectionActivity;
    }

    @Override
    public void initData(final String id) {
        // Created before the fetch, so a search made while loading filters an empty list instead
        // of failing.
        eventDays = new ArrayList<>();
        Single<HoiThaoCT> single = Single.fromCallable(new Callable<HoiThaoCT>() {
            @Override
            public HoiThaoCT call() throws IOException {
                EventServer eventServer = new EventServer();
                return eventServer.getEventDetail(id);
            }
        });
        // The server call runs on an io thread and results are delivered on the main thread, where
        // the view is updated.
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HoiThaoCT>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HoiThaoCT hoiThaoCT) {
                        for (Ngay ngay : hoiThaoCT.getNgay()) {
                            eventDays.add(new EventDay(ngay));
                        }

                        eventSectionActivity.loadData(eventDays);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Connection failures are recognised by text in the exception. Other
                        // errors are parsed as a JSON ErrorMessage from the exception message, and
                        // any parse failure is logged and leaves message empty.
                        if (e.toString().contains("Failed to connect")) {
                            eventSectionActivity.loadDataFail("Xin kiểm tra lại mạng");
                        } else {
                            String message = "";
                            try {
                                ErrorMessage errorMessage = new Gson().fromJson(e.getMessage(), ErrorMessage.class);
                                message = errorMessage.message;
                                Log.e("appdebug", errorMessage.message);
                            } catch (Exception e1) {
                                Log.e("appdebug", e1.toString());
                            }
                            eventSectionActivity.loadDataFail(message);
                        }
                    }
                });
    }

    @Override
    public void search(String search) {
        // Matching is a case-insensitive substring test, so an empty query matches every date and
        // all days are kept.
        search = search.toLowerCase();
        List<EventDay> mEventDays = new ArrayList<>();
        // Round-trips through JSON to get a deep copy, so trimming sections and programs below
        // leaves eventDays unchanged.
        List<EventDay> data = new Gson().fromJson(new Gson().toJson(eventDays), new TypeToken<List<EventDay>>() {
        }.getType());
        for (EventDay eventDay : data) {
            // A match on the day's date keeps the whole day. Otherwise a section matching on name
            // or times is kept whole, and other sections keep only the programs matching on name
            // or location. Sections and days left empty are dropped. For example, the query "hall"
            // keeps only programs whose location contains "hall", along with their section and
            // day.
            if (eventDay.getDate().toLowerCase().indexOf(search) != -1) {
                mEventDays.add(eventDay);
                continue;
            }
            List<EventSection> eventSections = new ArrayList<>();
            for (EventSection eventSection : eventDay.getEventSections()) {
                if ((eventSection.getName() + " " + eventSection.getTimeEnd() + " " + eventSection.getTimeStart()).toLowerCase().indexOf(search) != -1) {
                    eventSections.add(eventSection);
                    continue;
                }
                List<EventProgram> eventPrograms = new ArrayList<>();
                for (EventProgram eventProgram : eventSection.getEventPrograms()) {
                    if ((eventProgram.getName() + " " + eventProgram.getLocation()).toLowerCase().indexOf(search) != -1) {
                        eventPrograms.add(eventProgram);
                    }
                }
                eventSection.setEventPrograms(eventPrograms);
                if (eventSection.getEventPrograms().size() != 0) {
                    eventSections.add(eventSection);
                }
            }
            eventDay.setEventSections(eventSections);
            if (eventDay.getEventSections().size() != 0) {
                mEventDays.add(eventDay);
            }
        }
        eventSectionActivity.loadData(mEventDays);
    }
}
