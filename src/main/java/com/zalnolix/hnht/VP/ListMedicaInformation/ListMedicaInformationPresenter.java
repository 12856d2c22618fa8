/*
 * Fetches medical information entries from the server off the main thread and hands them to the
 * list screen. initMedicalInformations shows a progress indicator and runs the blocking server
 * call on the IO scheduler. Back on the main thread it hides the progress, then either converts
 * each returned record into a MedicalInformation or passes the error message on. Each subscription
 * is kept in disposables, and dispose, which the activity calls from onDestroy, cancels them so no
 * callback touches a destroyed screen.
 */
package com.zalnolix.hnht.VP.ListMedicaInformation;

import com.zalnolix.hnht.Entity.DM.DataThongTinYHoc;
import com.zalnolix.hnht.Entity.DM.ListThongTinYHoc;
import com.zalnolix.hnht.Entity.Service.MedicalInformation;
import com.zalnolix.hnht.Model.DM.DMServer;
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

public class ListMedicaInformationPresenter implements IListMedicaInformation.Presenter {
    private ListMedicaInformationActivity mListMedicaInformationActivity;
    /**
     * The requests still running. dispose() cancels them when the screen is destroyed, so none of
     * them calls back into it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ListMedicaInformationPresenter(ListMedicaInformationActivity listMedicaInformationActivity) {
        this.mListMedicaInformationActivity = listMedicaInformationActivity;
    }

    @Override
    public void initMedicalInformations(){
        mListMedicaInformationActivity.showProgess();
        // This list is filled only in onSuccess and is new for each call, so repeated loads never
        // mix their entries.
        final List<MedicalInformation> medicalInformations = new ArrayList<>();

        Single<ListThongTinYHoc> single = Single.fromCallable(new Callable<ListThongTinYHoc>() {
            @Override
            public ListThongTinYHoc call() throws IOException {
                // Because of subscribeOn this runs on an IO thread, which keeps the blocking
                // request off the UI thread; an IOException thrown here is delivered to onError.
                DMServer dmServer = new DMServer();
                return dmServer.getThongTinYHoc();
            }
        });

        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ListThongTinYHoc>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(ListThongTinYHoc listThongTinYHoc) {
                mListMedicaInformationActivity.hideProgess();
                for(DataThongTinYHoc dataThongTinYHoc : listThongTinYHoc.getDataThongTinYHoc()){
                    // A missing date becomes an empty string instead of being passed to the
                    // converter; the link and name are copied unchanged.
                    medicalInformations.add(new MedicalInformation(
                            dataThongTinYHoc.getDate() != null ? new Util().convertTimeServerToDay(dataThongTinYHoc.getDate()) : "",
                            dataThongTinYHoc.getLink(),
                            dataThongTinYHoc.getName()
                    ));
                }
                mListMedicaInformationActivity.loadMedicalInformation(medicalInformations);
            }

            @Override
            public void onError(Throwable e) {
                mListMedicaInformationActivity.hideProgess();
                mListMedicaInformationActivity.loadMedicalInformationFail(e.getMessage());
            }
        });
    }

    public void dispose() {
        // clear disposes the held subscriptions but, unlike dispose, leaves the container able to
        // accept later ones.
        disposables.clear();
    }
}
