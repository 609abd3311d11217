/*
 * A getter and setter pair over one Paging LoadState; each implementer stores the value itself.
 */
package app.notification.api;

import androidx.paging.LoadState;

/** A list footer that shows the list's load state: loading, more to come, or the end. */
public interface LoadStateCallback {
    LoadState getLoadState();

    void setLoadState(LoadState loadState);
}
