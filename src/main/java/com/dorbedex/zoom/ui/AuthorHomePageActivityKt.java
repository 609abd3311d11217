/*
 * The user id is put into an intent under AuthorHomePageActivity.EXTRA_USERID, and that activity
 * is started from the given context. The singleton navigator holds no state.
 */
package com.dorbedex.zoom.ui;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Opens an author's home page: INSTANCE.openHomePage(context, userid).
 */
public final class AuthorHomePageActivityKt {
    @NotNull
    public static final AuthorHomePageNavigator INSTANCE = new AuthorHomePageNavigator();

    private AuthorHomePageActivityKt() {
    }

    public static final class AuthorHomePageNavigator {
        /**
         * The private constructor leaves INSTANCE as the only navigator.
         */
        private AuthorHomePageNavigator() {
        }

        public final void openHomePage(@NotNull Context context, int userid) {
            context.startActivity(new Intent(context, AuthorHomePageActivity.class).putExtra(AuthorHomePageActivity.EXTRA_USERID, userid));
        }
    }
}
