/*
 * Runs the find-user requests for FindUserActivity. Each request makes a blocking server call
 * inside Single.fromCallable on an RxJava io thread, then delivers the outcome on the Android main
 * thread. FindUser looks up accounts that match an AccountCreate. It passes the returned list of
 * strings to loadFindUser, or calls loadFindUserError on any failure. createAccountPassword sends
 * a ForgotPasswordReq for one email and only acts if the call fails, raising an alert of type 1.
 */
package com.zalnolix.hnht.VP.FindUser;

import android.util.Log;

import com.zalnolix.hnht.Entity.User.AccountCreate;
import com.zalnolix.hnht.Entity.User.ForgotPasswordReq;
import com.zalnolix.hnht.Model.Account.AccountServer;
import com.zalnolix.hnht.Model.Author.AuthorServer;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public class FindUserPresenter implements IFindUser.Presenter {
    /**
     * The one view that every callback reports to; observeOn runs those callbacks on the main
     * thread, so they may touch its widgets.
     */
    private FindUserActivity findUserActivity;
    public FindUserPresenter(FindUserActivity findUserActivity){
        this.findUserActivity = findUserActivity;
    }

    @Override
    public void FindUser(AccountCreate accountCreate) {
        // fromCallable defers the work: nothing reaches the server until subscribe below, and an
        // IOException from findUser arrives as onError instead of escaping this method.
        Single<List<String>> single  = Single.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() throws IOException {
                AccountServer mAccountServer = new AccountServer();
                return mAccountServer.findUser(accountCreate);
            }
        });
        // subscribeOn moves the network call off the main thread, and observeOn brings the result
        // back so the activity can update its views.
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("erre","mira1");
                    }

                    @Override
                    public void onSuccess(List<String> result) {
                        // The list goes to the activity exactly as returned, including when it is
                        // empty; no filtering happens here.
                        findUserActivity.loadFindUser(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        findUserActivity.loadFindUserError();
                        Log.e("erre","mira1");
                    }
                });
    }

    @Override
    public void createAccountPassword(String email) {
        // A fresh AuthorServer is built for each call, and the request wraps only the email.
        Single<String> single  = Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws IOException {
                AuthorServer mAuthorServer = new AuthorServer();
                return mAuthorServer.createAccountPassword(new ForgotPasswordReq(email));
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

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The screen has already said the mail is on its way, so it now says it is not.
                        findUserActivity.showAlert(findUserActivity, "Thông Báo", "Chưa gửi được email. Có lỗi xảy ra xin thử lại", 1);
                    }
                });
    }
}
