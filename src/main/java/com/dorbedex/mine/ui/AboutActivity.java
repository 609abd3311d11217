/*
 * Builds its page in code, with no layout file: a vertical column holding the title bar and one
 * version line. start is the way in.
 */
package com.dorbedex.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dorbedex.R;
import com.xh.lib.view.BaseTitle;

import app.update.UpdateManager;

/**
 * The about page: the app's name and version under its title bar.
 */
public class AboutActivity extends AppCompatActivity {
    /**
     * Adds no intent flags or extras, so the caller's context decides which task the page opens
     * in.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        BaseTitle title = new BaseTitle(this);
        title.setTitle(R.string.mine_about_app);
        page.addView(title);
        TextView version = new TextView(this);
        // The format string takes the app name first and then the package's versionName, which is
        // read on every create.
        version.setText(getString(R.string.about_version, getString(R.string.app_name),
                UpdateManager.getPackageInfo(getPackageName()).versionName));
        page.addView(version);
        // The column becomes the whole content, so the title and the version line stack from the
        // top.
        setContentView(page);
    }
}
