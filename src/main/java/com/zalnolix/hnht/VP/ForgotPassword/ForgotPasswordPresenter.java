/*
 * Checks an email and asks the server to send a new password, reporting back to
 * ForgotPasswordActivity. A non-empty email goes through AuthorServer.forgotPassword on an io
 * thread, with the result observed on the main thread. An empty one fails at once. Each path hides
 * progress before calling forgotPasswordSuccess or forgotPasswordFail.
 */
package com.zalnolix.hnht.VP.ForgotPassword;

import android.util.Log;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Service.ErrorMessage;
import com.zalnolix.hnht.Entity.User.ForgotPasswordReq;
import com.zalnolix.hnht.Model.Author.AuthorServer;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.Callable;

public class ForgotPasswordPresenter implements IForgotPassword.Presenter {
    private ForgotPasswordActivity mForgotPasswordActivity;
    public ForgotPasswordPresenter(ForgotPasswordActivity mForgotPasswordActivity){
        this.mForgotPasswordActivity = mForgotPasswordActivity;
    }
    @Override
    public void forgotPassword(String email) {
        // Progress is shown before the empty check, so it appears on both branches and each hides it.
        mForgotPasswordActivity.showProgess();
        // This checks only the length, not the format: "a" is sent to the server and "" is not.
        // The caller has already trimmed, so blank input counts as empty.
        if (email.length()>0){
            Single<String> single  = Single.fromCallable(new Callable<String>() {
                @Override
                public String call() throws IOException {
                    AuthorServer mAuthorServer = new AuthorServer();
                    return mAuthorServer.forgotPassword(new ForgotPasswordReq(email));
                }
            });
            single.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String result) {
                            mForgotPasswordActivity.hideProgess();
                            mForgotPasswordActivity.forgotPasswordSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            mForgotPasswordActivity.hideProgess();
                            // A connection failure is recognised by text in the exception's
                            // toString, not by its type, and gets a fixed network message instead
                            // of being parsed.
                            if(e.toString().contains("Failed to connect")){
                                mForgotPasswordActivity.forgotPasswordFail("Xin kiểm tra lại mạng");
                            }else{
                                try{
                                    // Other errors are read as the server's JSON body in the
                                    // exception message. The message field of that body, such as
                                    // EMAIL_WRONG, is passed on for the activity to map to text.
                                    ErrorMessage error = new Gson().fromJson(e.getMessage(), ErrorMessage.class);
                                    Log.e("mira",error.message);
                                    mForgotPasswordActivity.forgotPasswordFail(error.message);
                                }catch(Exception ex){
                                    Log.e("mira",ex.toString());
                                    mForgotPasswordActivity.forgotPasswordFail("Có lỗi xảy ra xin thử lại");
                                }

                            }

                        }
                    });
        }else{
            // The empty case reports failure synchronously, before forgotPassword returns.
            mForgotPasswordActivity.hideProgess();
            mForgotPasswordActivity.forgotPasswordFail("Bạn chưa nhập email.");
        }



    }
}
