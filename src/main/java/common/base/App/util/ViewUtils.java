/*
 * Two stateless view helpers; hiding uses GONE, never INVISIBLE, so a hidden view frees its layout
 * space.
 */
package common.base.App.util;

import android.view.View;

/**
 * Small view helpers: visibility, and a view made ready to be drawn into a screenshot.
 */
public class ViewUtils {
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The view without focus or pressed highlights, as a screenshot should show it. */
    public static View prepareCapture(View view) {
        view.clearFocus();
        view.setPressed(false);
        return view;
    }
}
