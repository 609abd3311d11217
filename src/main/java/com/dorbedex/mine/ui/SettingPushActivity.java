/*
 * Calls super.onCreate first, which injects the repository through the Hilt base, and then sets a
 * lone title bar as the content.
 */
package com.dorbedex.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dorbedex.R;
import com.xh.lib.view.BaseTitle;

import javax.inject.Inject;

import app.notification.api.NotificationRepository;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * The push-setting screen, opened from the mine page's push row and the push history's settings
 * link: SettingPushActivity_GeneratedInjector fills its notification repository. The project has
 * no page for it yet, so it shows its title bar.
 */
@AndroidEntryPoint
public class SettingPushActivity extends Hilt_SettingPushActivity {
    /**
     * Public, because field injection cannot set a private field.
     */
    @Inject
    public NotificationRepository notifyRepository;

    /**
     * Starts the screen with no extras and no intent flags.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingPushActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseTitle title = new BaseTitle(this);
        title.setTitle(R.string.mine_push);
        // The bar becomes the whole content: full width and only as tall as it needs to be.
        setContentView(title, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
