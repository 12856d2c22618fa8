/*
 * Runs the check-in calls for a scanned user id off the main thread and reports back to
 * ScanQRCodeActivity. Both request methods show progress, run an AuthorServer call on the io
 * scheduler and deliver the result on the main thread. They then hide progress and call either a
 * success callback or scanFail. Each subscription is kept in the shared CompositeDisposable, so
 * dispose() from onDestroy cancels whatever is still running.
 */
package com.zalnolix.hnht.VP.ScanQRCode;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Event.CheckInEvent;
import com.zalnolix.hnht.Entity.Service.ErrorMessage;
import com.zalnolix.hnht.Entity.User.CheckInReq;
import com.zalnolix.hnht.Model.Author.AuthorServer;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public class ScanQRCodePresenter implements IScanQRCode.Presenter {
    private ScanQRCodeActivity mScanQRCodeActivity;
    /**
     * The requests still running. dispose() cancels them when the screen is destroyed, so none of
     * them calls back into it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public ScanQRCodePresenter(ScanQRCodeActivity scanQRCodeActivity)
    {
        mScanQRCodeActivity = scanQRCodeActivity;
    }

    @Override
    public void ScanQrcode(String idUser) {
        mScanQRCodeActivity.showProgess();
        // The server call runs lazily inside the callable, once per subscription, on the io thread
        // chosen by subscribeOn; a new AuthorServer is made each time.
        Single<String> single = Single.<String>fromCallable(new Callable<String>() {
            @Override
            public String call() throws IOException {
                AuthorServer authorServer = new AuthorServer();
                return authorServer.CheckIn(new CheckInReq(idUser));
            }
        });
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(String message) {
                mScanQRCodeActivity.hideProgess();
                // The text returned by the server is shown as is in the success alert.
                mScanQRCodeActivity.scanSuccess(message);

            }

            @Override
            public void onError(Throwable e)
            {
                mScanQRCodeActivity.hideProgess();
                // Errors split three ways. A text containing "Failed to connect" gives the network
                // message. Otherwise the exception message is read as an ErrorMessage JSON object
                // and its message field is shown. If Gson throws on that text, or returns null so
                // the field read throws, the generic retry message is shown. Example: a message of
                // {"message":"..."} shows its inner text, while plain text not in JSON form ends
                // in the fallback.
                if(e.toString().contains("Failed to connect"))
                {
                    mScanQRCodeActivity.scanFail("Xin kiểm tra lại mạng");
                }
                else
                {
                    try {
                        ErrorMessage errorMessage = new Gson().fromJson(e.getMessage(), ErrorMessage.class);
                        String messageError = errorMessage.message;
                        mScanQRCodeActivity.scanFail(messageError);
                    }
                    catch (Exception ex)
                    {
                        mScanQRCodeActivity.scanFail("Đã có lõi xảy ra xin thử lại");
                    }

                }
            }
        });

    }

    @Override
    public void GetCheckIn(String idUser) {
        mScanQRCodeActivity.showProgess();
        Single<List<CheckInEvent>> single = Single.<List<CheckInEvent>>fromCallable(new Callable<List<CheckInEvent>>() {
            @Override
            public List<CheckInEvent> call() throws IOException {
                AuthorServer authorServer = new AuthorServer();
                // If this returns null, RxJava 2 reports a NullPointerException through onError,
                // so the view only ever receives a list on success.
                return authorServer.GetEventCheckIn(new CheckInReq(idUser));
            }
        });
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<CheckInEvent>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(List<CheckInEvent> checkInEvents) {
                mScanQRCodeActivity.hideProgess();
                mScanQRCodeActivity.getListEventCheckIn(checkInEvents);

            }

            @Override
            public void onError(Throwable e)
            {
                mScanQRCodeActivity.hideProgess();
                if(e.toString().contains("Failed to connect"))
                {
                    mScanQRCodeActivity.scanFail("Xin kiểm tra lại mạng");
                }
                else
                {
                    try {
                        ErrorMessage errorMessage = new Gson().fromJson(e.getMessage(), ErrorMessage.class);
                        String messageError = errorMessage.message;
                        mScanQRCodeActivity.scanFail(messageError);
                    }
                    catch (Exception ex)
                    {
                        mScanQRCodeActivity.scanFail("Đã có lõi xảy ra xin thử lại");
                    }

                }
            }
        });

    }

    public void dispose() {
        // clear() cancels every tracked request but leaves the container usable, so requests
        // started later are still tracked.
        disposables.clear();
    }
}
