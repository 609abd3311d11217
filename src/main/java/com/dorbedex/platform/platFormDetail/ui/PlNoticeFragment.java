/*
 * Builds the page with code and type in its arguments bundle under the keys "code" and "type",
 * which survive re-creation. type is stored as an int, so reading it back needs getInt with the
 * same key.
 */
package com.dorbedex.platform.platFormDetail.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** The news page of an exchange or a coin (by its code and type); it shows no content. */
public class PlNoticeFragment extends Fragment {
    public static PlNoticeFragment newInstance(String code, int type) {
        PlNoticeFragment fragment = new PlNoticeFragment();
        Bundle arguments = new Bundle();
        arguments.putString("code", code);
        arguments.putInt("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }
}
