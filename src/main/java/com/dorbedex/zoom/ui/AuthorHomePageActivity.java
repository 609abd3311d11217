/*
 * The whole view is built in code from a single BaseTitle, with no layout file.
 */
package com.dorbedex.zoom.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dorbedex.R;
import com.xh.lib.view.BaseTitle;

/**
 * An author's home page, opened with the author's user id (EXTRA_USERID) through
 * AuthorHomePageActivityKt. The project has no page for it yet, so it shows its title bar.
 */
public class AuthorHomePageActivity extends AppCompatActivity {
    public static final String EXTRA_USERID = "userid";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseTitle title = new BaseTitle(this);
        title.setTitle(R.string.author_home_page);
        // WRAP_CONTENT height keeps the title bar at its own height instead of filling the screen.
        setContentView(title, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
