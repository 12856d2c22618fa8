/*
 * Holds app-wide state in static fields: a greenDAO session over the local database, and a DataDM
 * of reference catalogues kept as JSON strings. init must run first, since it creates both before
 * getDataDM dereferences dm. getDataDM starts one background fetch for each of six catalogues that
 * is still null or empty. Each fetch runs on the io scheduler, delivers on the main thread and
 * writes its JSON into dm, so the fields fill in later and in no fixed order.
 */
package com.zalnolix.hnht.Util;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.DB.DaoMaster;
import com.zalnolix.hnht.Entity.DB.DaoSession;
import com.zalnolix.hnht.Entity.DB.DataDM;
import com.zalnolix.hnht.Entity.DM.CoQuanEntity;
import com.zalnolix.hnht.Entity.DM.DiaDiemEntity;
import com.zalnolix.hnht.Entity.DM.HocViEntity;
import com.zalnolix.hnht.Entity.DM.KhoaEntity;
import com.zalnolix.hnht.Entity.DM.QuocTichEntity;
import com.zalnolix.hnht.Entity.DM.TinhThanhEntity;
import com.zalnolix.hnht.Model.DM.DMServer;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.Callable;

public class Global {
    public static void init(Context context){
        // DevOpenHelper opens or creates hnht.db; in greenDAO it drops and recreates every table
        // when the schema version changes.
        mDaoSession = new DaoMaster(new DaoMaster.DevOpenHelper(context,"hnht.db").getWritableDb()).newSession();

        // dm is assigned before getDataDM because every check there and every success callback
        // reads it.
        dm =  new DataDM();
        getDataDM();
    }
    /**
     * Static and shared by the whole process; null until init runs.
     */
    public static DaoSession mDaoSession;
    public static DataDM dm;

    // Loads each catalogue from the server when it is not cached yet
    public static void getDataDM(){

        // Returns once the requests are started, not when they finish, so a caller reading dm
        // right after may still see empty fields. getThongTinYHoc is not fetched here.
        if(dm.getCoquan() == null || dm.getCoquan().length() == 0)
        {
            getCoquan();
        }
        if(dm.getDiadiem() == null || dm.getDiadiem().length() == 0)
        {
            getDiaDiem();
        }
        if(dm.getHocvi() == null || dm.getHocvi().length() == 0)
        {
            getHocvi();
        }
        if(dm.getKhoa() == null || dm.getKhoa().length() == 0)
        {
            getKhoa();
        }
        if(dm.getQuoctich() == null || dm.getQuoctich().length() == 0)
        {
            getQuoctich();
        }
        if(dm.getTinhthanh() == null || dm.getTinhthanh().length() == 0)
        {
            getTinhthanh();
        }
    }

    /**
     * Fetches the DiaDiem catalogue and stores only its data field as JSON. On failure dm.diadiem
     * is left as it was, so a later getDataDM call asks again.
     */
    private static void getDiaDiem(){
        // fromCallable defers the blocking DMServer call until subscribe, and routes any
        // IOException it throws to onError instead of the caller.
        Single<DiaDiemEntity> single = Single.fromCallable(new Callable<DiaDiemEntity>() {
            @Override
            public DiaDiemEntity call() throws IOException {
                DMServer dmServer = new DMServer();
                return dmServer.getDiaDiem();
            }
        });

        // subscribeOn(io) keeps the network call off the main thread, where Android forbids
        // networking. observeOn(mainThread) runs the callbacks there, so all dm writes happen on
        // one thread.
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DiaDiemEntity>() {

                    // No Disposable is kept, so the request cannot be cancelled and runs to
                    // completion.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(DiaDiemEntity diaDiem) {
                        // Only the entity's data field is turned back into JSON text for dm.
                        dm.setDiadiem(new Gson().toJson(diaDiem.data));

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is only logged; nothing retries until getDataDM runs again.
                        Log.e("debug", e.getMessage());
                    }
                });
    }

    /**
     * Same pattern as getDiaDiem for the CoQuan catalogue, filling dm.coquan.
     */
    private static void getCoquan(){
        Single<CoQuanEntity> single = Single.fromCallable(new Callable<CoQuanEntity>() {
            @Override
            public CoQuanEntity call() throws IOException {
                DMServer dmServer = new DMServer();
                return dmServer.getCoQuan();
            }
        });

        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CoQuanEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CoQuanEntity coquan) {
                        dm.setCoquan(new Gson().toJson(coquan.data));

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("debug", e.getMessage());
                    }
                });
    }

    /**
     * Same pattern for HocVi, filling dm.hocvi.
     */
    private static void getHocvi(){
        Single<HocViEntity> single = Single.fromCallable(new Callable<HocViEntity>() {
            @Override
            public HocViEntity call() throws IOException {
                DMServer dmServer = new DMServer();
                return dmServer.getHocVi();
            }
        });

        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HocViEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HocViEntity hocVi) {
                        dm.setHocvi(new Gson().toJson(hocVi.data));

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("debug", e.getMessage());
                    }
                });
    }

    /**
     * Same pattern for QuocTich, filling dm.quoctich.
     */
    private static void getQuoctich(){
        Single<QuocTichEntity> single = Single.fromCallable(new Callable<QuocTichEntity>() {
            @Override
            public QuocTichEntity call() throws IOException {
                DMServer dmServer = new DMServer();
                return dmServer.getQuocTich();
            }
        });

        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QuocTichEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(QuocTichEntity quocTich) {
                        dm.setQuoctich(new Gson().toJson(quocTich.data));

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("debug", e.getMessage());
                    }
                });
    }

    /**
     * Same pattern for TinhThanh, filling dm.tinhthanh.
     */
    private static void getTinhthanh(){
        Single<TinhThanhEntity> single = Single.fromCallable(new Callable<TinhThanhEntity>() {
            @Override
            public TinhThanhEntity call() throws IOException {
                DMServer dmServer = new DMServer();
                return dmServer.getTinhThanh();
            }
        });

        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TinhThanhEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(TinhThanhEntity tinhThanh) {
                        dm.setTinhthanh(new Gson().toJson(tinhThanh.data));

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("debug", e.getMessage());
                    }
                });
    }

    /**
     * Same pattern for Khoa, filling dm.khoa. getDataDM starts it fourth, but its result can
     * arrive before or after the others.
     */
    private static void getKhoa(){
        Single<KhoaEntity> single = Single.fromCallable(new Callable<KhoaEntity>() {
            @Override
            public KhoaEntity call() throws IOException {
                DMServer dmServer = new DMServer();
                return dmServer.getKhoa();
            }
        });

        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<KhoaEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(KhoaEntity khoa) {
                        dm.setKhoa(new Gson().toJson(khoa.data));

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("debug", e.getMessage());
                    }
                });
    }
}
