/*
 * Declares what a presenter may ask of its screen: toast text or a string resource, and read or
 * switch its content layer.
 */
package com.xh.lib.vp;

import common.lib.app.content.ContentHolder;

/**
 * A screen as presenters and observers see it: toasts, and its content state (null when the
 * screen has no content layout).
 */
public interface IContentView {
    void showToast(String text);

    void showToast(int resId);

    ContentHolder getContent();
}
