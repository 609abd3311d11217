package com.dorbedex.common.api;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AppCompatActivity;

import com.dorbedex.mine.model.entity.AppAboutInfo;

import app.di.providers.ApiModule;
import dagger.hilt.EntryPoints;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Common server calls for a screen, answered on the main thread.
 */
public class CommonModel {
    /** The app id the common request headers send. */
    private static final int APP_ID = 3;

    private final AppCompatActivity activity;

    public interface AppAboutCallback {
        void onSuccess(AppAboutInfo appAboutInfo);

        void onError();
    }

    public CommonModel(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** The newest version of the app; a refusal or a failed call is an error. */
    @SuppressLint("CheckResult")
    public void getAppAbout(AppAboutCallback callback) {
        EntryPoints.get(activity.getApplication(), ApiModule.Services.class).commonService()
                .getAppAbout(APP_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        callback.onSuccess(response.getResult());
                    } else {
                        callback.onError();
                    }
                }, error -> callback.onError());
    }
}
