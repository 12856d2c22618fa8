/*
 * Sends the username and password to the login server on an IO thread and reports the outcome to
 * LoginActivity on the main thread. On success it stores the token, opens the main screen and
 * hides the progress indicator, in that order. On error it hides the progress and turns the
 * exception into a failure text, which LoginActivity matches against known codes.
 */
package com.zalnolix.hnht.VP.Login;

import android.util.Log;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Service.ErrorMessage;
import com.zalnolix.hnht.Entity.User.UserToken;
import com.zalnolix.hnht.Model.Author.AuthorServer;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.Callable;

public class PresenterLogin implements ILogin.Presenter {
    private LoginActivity loginActivity;
    public PresenterLogin(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void CheckLogin(final String username, final String password) {
        loginActivity.showProgess();
        Single<UserToken> tokenSingle = Single.fromCallable(new Callable<UserToken>() {
            @Override
            public UserToken call() throws IOException {
                AuthorServer authorServer = new AuthorServer();
                return authorServer.Login(username, password);
            }
        });

        tokenSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<UserToken>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(UserToken userToken) {
                // Storing the token first means row 1 is written before MainActivity is started.
                loginActivity.UpdateUserData(userToken.token);
                loginActivity.LoginSuccess();
                loginActivity.hideProgess();
            }

            @Override
            public void onError(Throwable e) {
                loginActivity.hideProgess();

                // A connection failure is recognised by text in the exception's toString, not by
                // the exception's type.
                if (e.toString().contains("Failed to connect")) {
                    loginActivity.LoginFail("Xin kiểm tra lại mạng");
                } else {
                    try {
                        // The exception message is read as the server's JSON error body, and its
                        // message field becomes the code passed on, for example NOT_ACTIVATION. A
                        // null message, or one Gson cannot read into ErrorMessage, throws inside
                        // this block, and the catch then reports the generic retry text.
                        ErrorMessage err = new Gson().fromJson(e.getMessage(), ErrorMessage.class);
                        Log.e("devlog", err.message);
                        loginActivity.LoginFail(err.message);
                    } catch (Exception ex) {
                        Log.e("devlog", ex.toString());
                        loginActivity.LoginFail("Có lỗi xảy ra xin thử lại");
                    }
                }
            }
        });
    }
}
