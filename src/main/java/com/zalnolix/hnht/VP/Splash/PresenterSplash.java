/*
 * Compares the installed app with the version the server reports, and tells the splash screen the
 * result. CheckVersion wraps the server call in a Single that runs on the IO scheduler and
 * delivers to the main thread. There the server string is compared with the package's versionName
 * and one of the two view callbacks is invoked. The presenter holds the concrete SplashActivity
 * and uses it both as the view and as the source of package information.
 */
package com.zalnolix.hnht.VP.Splash;

import android.content.pm.PackageManager;

import com.zalnolix.hnht.Model.Author.AuthorServer;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.Callable;

public class PresenterSplash implements ISplash.Presenter {
    private SplashActivity splashActivity;

    public  PresenterSplash(SplashActivity splashActivity){
        this.splashActivity = splashActivity;
    }
    @Override
    public void CheckVersion() {
        // The callable runs only once subscribed, on an IO thread; if getVersion returns null,
        // RxJava 2 reports an error, so the flow ends in checkVersionFail.
        Single<String> single = Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws IOException {
                AuthorServer authorServer = new AuthorServer();
                return authorServer.getVersion();
            }
        });
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(String version) {
                        try {
                            // The match is exact and case-sensitive, so any other string, even one
                            // with extra whitespace, leads to checkVersionFail.
                            String versionName = splashActivity.getPackageManager().getPackageInfo(splashActivity.getPackageName(), 0).versionName;
                            // "-1" from the server means the version check is skipped
                            if (version.equals(versionName)||version.equals("-1")) {
                                splashActivity.checkVersionSuccess();
                            } else {
                                splashActivity.checkVersionFail();
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, from the network or the server, is shown to the user the
                        // same way as an outdated version.
                        splashActivity.checkVersionFail();
                    }

                });
    }
}
