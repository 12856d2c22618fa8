/*
 * Runs the registration and password-mail requests off the main thread with RxJava and reports
 * back to RegisterActivity on the main thread. Each method wraps a blocking server call in
 * Single.fromCallable, subscribes on the io scheduler and observes on the Android main thread. A
 * successful registration calls RegisterSuccess. A failed one is parsed as a JSON ErrorMessage
 * taken from the exception text, and its message field goes to RegisterFail. The password request
 * reports only failures.
 */
package com.zalnolix.hnht.VP.Register;

import android.util.Log;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Service.ErrorMessage;
import com.zalnolix.hnht.Entity.User.AccountCreate;
import com.zalnolix.hnht.Entity.User.AccountCreateRes;
import com.zalnolix.hnht.Entity.User.ForgotPasswordReq;
import com.zalnolix.hnht.Model.Account.AccountServer;
import com.zalnolix.hnht.Model.Author.AuthorServer;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.Callable;

public class RegisterPresenter implements IRegister.Presenter {
    /**
     * Held directly and called back on the main thread after each request completes.
     */
    private RegisterActivity registerActivity;

    public RegisterPresenter(RegisterActivity registerActivity){
        this.registerActivity=registerActivity;
    }
    @Override
    public void Resiter(final AccountCreate accountCreate){
        // fromCallable defers the server call until subscription, and an IOException it throws is
        // delivered to onError.
        Single<AccountCreateRes> createSingle = Single.fromCallable(new Callable<AccountCreateRes>() {
            @Override
            public AccountCreateRes call() throws IOException {
                AccountServer accountServer = new AccountServer();
                return accountServer.create(accountCreate);
            }
        });
        createSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AccountCreateRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(AccountCreateRes accountCreateRes) {
                        registerActivity.RegisterSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try{
                            // Non-JSON exception text makes Gson throw, and the catch below then
                            // sends a generic retry message instead.
                            ErrorMessage errorMessage = new Gson().fromJson(e.getMessage(), ErrorMessage.class);
                            String mess = errorMessage.message;
                            registerActivity.RegisterFail(mess);
                        }catch(Exception ex){
                            Log.e("dev",ex.toString());
                            registerActivity.RegisterFail("Có lỗi xảy ra xin thử lại");
                        }

                    }
                });
    }

    @Override
    public void createAccountPassword(final String email){
        Single<String> single = Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws IOException {
                AuthorServer authorServer = new AuthorServer();
                return authorServer.createAccountPassword(new ForgotPasswordReq(email));
            }
        });
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(String message) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The screen has already said the password was mailed, so it now says it was not.
                        registerActivity.RegisterFail("Chưa gửi được mật khẩu qua email. Có lỗi xảy ra xin thử lại");
                    }
                });
    }
}
