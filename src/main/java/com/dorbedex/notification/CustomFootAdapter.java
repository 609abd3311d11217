/*
 * Narrows FootAdapter so the footer row appears only while a page loads, and never for the end of
 * the list.
 */
package com.dorbedex.notification;

import androidx.annotation.NonNull;
import androidx.paging.LoadState;

/** A footer that only shows the loading row; the end of the list goes unmarked. */
public class CustomFootAdapter extends FootAdapter {
    @Override
    public boolean displayLoadStateAsItem(@NonNull LoadState loadState) {
        return loadState instanceof LoadState.Loading;
    }
}
