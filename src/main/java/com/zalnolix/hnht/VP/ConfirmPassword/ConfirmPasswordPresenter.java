/*
 * Both requests run as RxJava Singles. The blocking AuthorServer call is wrapped in fromCallable,
 * run on the io scheduler, and its outcome delivered on the main thread. There the progress
 * indicator is hidden before the activity hears of success or failure. A failure of either request
 * goes through errorMessage and ends in validateFail.
 */
package com.zalnolix.hnht.VP.ConfirmPassword;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Service.ErrorMessage;
import com.zalnolix.hnht.Entity.User.SendCode;
import com.zalnolix.hnht.Entity.User.ValidateUser;
import com.zalnolix.hnht.Model.Author.AuthorServer;

import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Activates the account with the code mailed at registration, or asks for a new code.
 */
public class ConfirmPasswordPresenter implements IConfirmPassword.Presenter {
    /**
     * The presenter reports only to this activity, which it receives in its constructor.
     */
    private ConfirmPasswordActivity mConfirmPasswordActivity;

    public ConfirmPasswordPresenter(ConfirmPasswordActivity confirmPasswordActivity) {
        this.mConfirmPasswordActivity = confirmPasswordActivity;
    }

    @Override
    public void validateUser(final String email, final String code) {
        // An empty code is refused here, before any call.
        if (code.length() == 0) {
            mConfirmPasswordActivity.validateFail("Xin nhập mã kích hoạt.");
            return;
        }
        // Progress is shown only after the empty check, so each show is matched by one hide in
        // onSuccess or onError.
        mConfirmPasswordActivity.showProgess();
        // fromCallable defers the request until subscription, and an IOException thrown inside
        // call reaches onError.
        Single<String> validateSingle = Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws IOException {
                // Each request builds a new AuthorServer, and with it a new Retrofit service.
                AuthorServer authorServer = new AuthorServer();
                return authorServer.validateUser(new ValidateUser(email, code));
            }
        });
        // subscribeOn moves the network call off the main thread. observeOn brings the result
        // back, so the callbacks may touch views.
        validateSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(String message) {
                        // The returned message is not read; any successful reply counts as
                        // activation.
                        mConfirmPasswordActivity.hideProgess();
                        mConfirmPasswordActivity.validateSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mConfirmPasswordActivity.hideProgess();
                        mConfirmPasswordActivity.validateFail(errorMessage(e));
                    }
                });
    }

    @Override
    public void reSendMail(final String email) {
        mConfirmPasswordActivity.showProgess();
        Single<String> sendSingle = Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws IOException {
                AuthorServer authorServer = new AuthorServer();
                return authorServer.reSendMail(new SendCode(email));
            }
        });
        sendSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(String message) {
                        mConfirmPasswordActivity.hideProgess();
                        mConfirmPasswordActivity.reSendMailSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mConfirmPasswordActivity.hideProgess();
                        // A resend failure reuses validateFail, so it shows the same error title
                        // as a wrong code.
                        mConfirmPasswordActivity.validateFail(errorMessage(e));
                    }
                });
    }

    /**
     * The server's code, "Xin kiểm tra lại mạng" for a failed connection, or a retry text.
     */
    private String errorMessage(Throwable e) {
        // A connection failure is recognised by this text in the exception, before any parsing is
        // tried.
        if (e.toString().contains("Failed to connect")) {
            return "Xin kiểm tra lại mạng";
        }
        try {
            // Otherwise the exception message is read as JSON with a message field. For example,
            // {"message":"CODE_WRONG"} yields CODE_WRONG, which the activity turns into readable
            // text.
            return new Gson().fromJson(e.getMessage(), ErrorMessage.class).message;
        } catch (Exception ex) {
            // Any parse failure lands here. A null exception message does too: fromJson then
            // returns null, and reading its field throws.
            return "Có lỗi xảy ra xin thử lại";
        }
    }
}
