/*
 * Sends a user's account update to the server off the main thread and reports the result back to
 * AccountInformationActivity. update() shows progress and runs AccountServer.update on the io
 * scheduler. On the main thread it then hides progress and calls either updateSuccess, with the
 * type and bitmap it received, or updateFail, with a message taken from the error.
 */
package com.zalnolix.hnht.VP.AccountInformation;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.DB.DataUser;
import com.zalnolix.hnht.Entity.Service.ErrorMessage;
import com.zalnolix.hnht.Model.Account.AccountServer;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.Callable;

public class AccountInformationPresenter implements IAccountInformation.Presenter {
    /**
     * The screen that receives every callback; it is held for the presenter's whole life.
     */
    private AccountInformationActivity mAccountinformationActivity;

    public AccountInformationPresenter(AccountInformationActivity accountinformationActivity) {
        mAccountinformationActivity = accountinformationActivity;
    }

    @Override
    public void update(DataUser user, final int type, final Bitmap bitmap) {
        // Shown before the request starts, and hidden in both onSuccess and onError, so either
        // outcome removes it.
        mAccountinformationActivity.showProgess();
        // fromCallable defers the server call until subscribe, and an IOException thrown there
        // reaches onError instead of the caller.
        Single<String> updateSingle = Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws IOException {
                AccountServer accountServer = new AccountServer();
                return accountServer.update(user);

            }
        });

        // subscribeOn runs the call on an io thread, and observeOn delivers the callbacks on the
        // main thread, where the activity's views may be touched.
        updateSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String s) {
                mAccountinformationActivity.hideProgess();
                // type and bitmap are not used here; they are handed back unchanged to
                // updateSuccess.
                mAccountinformationActivity.updateSuccess(type, bitmap);
            }

            @Override
            public void onError(Throwable e) {
                mAccountinformationActivity.hideProgess();
                // A connection failure is recognised by text in the exception's string form and
                // gets a fixed network message instead of a parsed one.
                if (e.toString().contains("Failed to connect")) {
                    mAccountinformationActivity.updateFail("Xin kiểm tra lại mạng");
                } else {
                    String message;
                    try {
                        Gson gson = new Gson();
                        // Any other error message is read as JSON into ErrorMessage, and its
                        // message field is passed on.
                        ErrorMessage errorMessage = gson.fromJson(e.getMessage(), ErrorMessage.class);
                        message = errorMessage.message;
                        mAccountinformationActivity.updateFail(message);

                    } catch (Exception e2) {
                        // Any exception while parsing or reading the body, such as a message that
                        // is not JSON, falls back to a fixed generic error text.
                        mAccountinformationActivity.updateFail("Đã có lõi xảy ra xin thử lại");
                    }


                }
            }
        });
    }
}
