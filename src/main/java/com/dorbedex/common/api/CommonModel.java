/*
 * Runs two common requests for a screen, a follow edit and the app's about info, each through
 * commonService from the ApiModule.Services entry point. Both requests run on the io scheduler and
 * are answered on the main thread. Each reply becomes one callback: code 200 is a success, and any
 * other code or a thrown error is an error. The subscriptions are not held, so nothing here
 * cancels a request once it has started.
 */
package com.dorbedex.common.api;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AppCompatActivity;

import com.dorbedex.common.entity.FollowParam;
import com.dorbedex.market.contract.MarketMineContract;
import com.dorbedex.market.model.entity.FollowParams;
import com.dorbedex.mine.model.entity.AppAboutInfo;

import app.di.providers.ApiModule;
import common.lib.app.App;
import dagger.hilt.EntryPoints;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Common server calls for a screen, answered on the main thread.
 */
public class CommonModel {
    /** The app id the common request headers send. */
    private static final int APP_ID = 3;

    /**
     * Null when the model was built from a view.
     */
    private final AppCompatActivity activity;

    public interface AppAboutCallback {
        void onSuccess(AppAboutInfo appAboutInfo);

        void onError();
    }

    /** The outcome of a follow edit. */
    public interface FollowCallback {
        void onFollowSuccess(FollowParams.Item item);

        void onFollowError();
    }

    public CommonModel(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** For a page's presenter: only the calls that need no activity (follow). */
    public CommonModel(MarketMineContract.View view) {
        this.activity = null;
    }

    /** Follows (type 1) or unfollows (type 2) the coin; a refusal or a failed call is an error. */
    @SuppressLint("CheckResult")
    public void follow(int type, String code, String userName, FollowCallback callback) {
        // follow gets the application from App.getApplication rather than from activity, so it
        // also works on a model built from a view.
        EntryPoints.get(App.getApplication(), ApiModule.Services.class).commonService()
                .editCoinFocus(new FollowParam(type, code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        // The item repeats the requested code and type, not anything from the
                        // reply: type 2 for code "abc" reports an unfollow of abc.
                        callback.onFollowSuccess(new FollowParams.Item(code, type));
                    } else {
                        callback.onFollowError();
                    }
                }, error -> callback.onFollowError());
    }

    /** The newest version of the app; a refusal or a failed call is an error. */
    @SuppressLint("CheckResult")
    public void getAppAbout(AppAboutCallback callback) {
        // getAppAbout gets the application from the activity passed to the first constructor.
        EntryPoints.get(activity.getApplication(), ApiModule.Services.class).commonService()
                .getAppAbout(APP_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        // The result is passed on as the reply carried it, without a check.
                        callback.onSuccess(response.getResult());
                    } else {
                        callback.onError();
                    }
                }, error -> callback.onError());
    }
}
