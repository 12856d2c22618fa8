/*
 * Fetches the statistics for one customer and date range, and hands the result or a readable error
 * to the statistics screen. thongke shows progress, runs the server call on the IO scheduler and
 * returns to the main thread. There success or error updates the view and hides progress. Each
 * subscription is kept in the shared CompositeDisposable, and the screen calls dispose from
 * onDestroy.
 */
package com.zalnolix.hnht.VP.ThongKe;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Event.ThongKeModal;
import com.zalnolix.hnht.Entity.Event.ThongKeRes;
import com.zalnolix.hnht.Entity.Service.ErrorMessage;
import com.zalnolix.hnht.Model.Account.AccountServer;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.Callable;

public class PresenterThongKe implements IThongKe.Presenter {
    private ThongKeActivity thongKeActivity;
    /**
     * The requests still running. dispose() cancels them when the screen is destroyed, so none of
     * them calls back into it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PresenterThongKe(ThongKeActivity thongKeActivity) {
        this.thongKeActivity = thongKeActivity;
    }

    @Override
    public void thongke(String idKhach, String from, String to){
        // Shown on the caller's thread before subscribing; both outcome paths below hide it again.
        thongKeActivity.showProgess();
        Single<ThongKeRes> single = Single.fromCallable(new Callable<ThongKeRes>() {
            @Override
            public ThongKeRes call() throws IOException {
                AccountServer accountServer = new AccountServer();
                // ThongKeModal carries the from and to strings exactly as the screen built them.
                return accountServer.Thongke(new ThongKeModal(from, to), idKhach);
            }
        });
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ThongKeRes>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ThongKeRes t) {
                        // The results are shown before progress is hidden; on error the order is
                        // reversed.
                        thongKeActivity.upDateThongke(t);
                        thongKeActivity.hideProgess();
                    }


                    @Override
                    public void onError(Throwable e) {
                        thongKeActivity.hideProgess();
                        // The check matches the exception's text, so only errors whose description
                        // contains this phrase get the network message.
                        if(e.toString().contains("Failed to connect")){
                            thongKeActivity.updateFail("Xin kiểm tra lại mạng");
                        }else{
                            // the error message is expected to carry the server's JSON error body
                            try {
                                Gson gson = new Gson();
                                // A null message makes fromJson return null, so the next line
                                // throws; text that is not JSON throws here. Both cases reach the
                                // generic message below.
                                ErrorMessage errorMessage = gson.fromJson(e.getMessage(), ErrorMessage.class);
                                String messg = errorMessage.message;
                                thongKeActivity.updateFail(messg);
                            } catch (Exception ex) {
                                thongKeActivity.updateFail("Đã có lõi xảy ra xin thử lại");
                            }
                        }
                    }

                });
    }

    public void dispose() {
        disposables.clear();
    }
}
