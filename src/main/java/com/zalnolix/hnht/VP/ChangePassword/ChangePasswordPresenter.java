/*
 * Checks the password-change input and, when it passes, asks AuthorServer to change the password
 * on an io thread. The outcome is reported to ChangePasswordActivity on the main thread.
 * Validation runs in a fixed order and stops at the first failure without any request. Each
 * started request is added to a CompositeDisposable, so dispose(), which the activity calls from
 * onDestroy, cancels it.
 */
package com.zalnolix.hnht.VP.ChangePassword;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Service.ErrorMessage;
import com.zalnolix.hnht.Model.Author.AuthorServer;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.Callable;

public class ChangePasswordPresenter implements IChangePassword.Presenter{
    private ChangePasswordActivity mChangePasswordActivity;
    /**
     * The requests still running. dispose() cancels them when the screen is destroyed, so none of
     * them calls back into it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ChangePasswordPresenter(ChangePasswordActivity changePasswordActivity) {
        this.mChangePasswordActivity = changePasswordActivity;
    }

    /**
     * The first failing check reports its message; for example current "a", new "b", retyped "c"
     * pass the emptiness checks but fail the equality check. Only newPass is sent, and reNewPass
     * is used just for that comparison.
     */
    @Override
    public void ChangePassword(final String currentPass, final String newPass, final String reNewPass, final String id) {
        if (currentPass == null || currentPass.length() == 0) {
            mChangePasswordActivity.ChangePassError("Xin nhập Password hiện tại.");
        } else if (newPass == null || newPass.length() == 0) {
            mChangePasswordActivity.ChangePassError("Xin nhập Password mới.");
        } else if (reNewPass == null || reNewPass.length() == 0) {
            mChangePasswordActivity.ChangePassError("Xin nhập lại Password mới.");
        } else if (!reNewPass.equals(newPass)) {
            mChangePasswordActivity.ChangePassError("Password và Nhập lại Pasword không giống nhau");
        } else {
            Single<String> changePassSingle = Single.fromCallable(new Callable<String>() {
                @Override
                public String call() throws IOException {
                    AuthorServer authorServer = new AuthorServer();
                    // The server call runs inside the callable, so an IOException from it ends up
                    // in onError.
                    return authorServer.changePassword(id, currentPass, newPass);
                }
            });
            changePassSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Tracked here so that dispose() can cancel the request before it calls back.
                    disposables.add(d);
                }

                @Override
                public void onSuccess(String message) {
                    mChangePasswordActivity.ChangePassSuccess();
                }

                @Override
                public void onError(Throwable e) {
                    // A connection failure is recognised by text in the exception's string form
                    // and gets a fixed network message.
                    if (e.toString().contains("Failed to connect")) {
                        mChangePasswordActivity.ChangePassError("Xin kiểm tra lại mạng");
                    } else {
                        String message;
                        try {
                            Gson gson = new Gson();
                            // Other errors are expected to carry a JSON error body as their
                            // message.
                            ErrorMessage errorMessage = gson.fromJson(e.getMessage(), ErrorMessage.class);
                            // A body without a message is shown as it came.
                            message = errorMessage.message != null ? errorMessage.message : e.getMessage();
                        } catch (Exception e2) {
                            // When the body cannot be parsed, the parsing exception's own text is
                            // shown instead.
                            message = e2.toString();
                        }
                        mChangePasswordActivity.ChangePassError(message);
                    }
                }
            });
        }
    }

    /**
     * clear() disposes every tracked request but, unlike CompositeDisposable.dispose(), leaves the
     * container usable, so requests started afterwards are still tracked.
     */
    public void dispose() {
        disposables.clear();
    }
}
