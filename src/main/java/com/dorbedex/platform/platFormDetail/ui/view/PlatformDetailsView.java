/*
 * Builds its two rows in code inside a vertical LinearLayout, the name above the description, and
 * setData copies both texts from a PlatformDetails each time it is called.
 */
package com.dorbedex.platform.platFormDetail.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorbedex.platform.platFormDetail.model.entity.PlatformDetails;

/** The head of an exchange's summary: its name and description. */
public class PlatformDetailsView extends LinearLayout {
    private final TextView name;
    private final TextView desc;

    public PlatformDetailsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        name = new TextView(context);
        // The one-argument setTextSize takes scaled pixels, so the name follows the user's font
        // size.
        name.setTextSize(18);
        desc = new TextView(context);
        addView(name);
        addView(desc);
    }

    public void setData(PlatformDetails details) {
        name.setText(details.getName());
        desc.setText(details.getDesc());
    }
}
