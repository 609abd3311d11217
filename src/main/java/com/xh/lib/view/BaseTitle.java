/*
 * Title bar built entirely in code, with no layout file. The constructor creates the back arrow,
 * the centred title and two right-hand views that share one slot, all sized from a 48dp base.
 * setRightBtn and setRightIcon each show one right view and hide the other, and getRightBtn
 * returns whichever is visible.
 */
package com.xh.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorbedex.R;

/**
 * A page's title bar: back arrow (finishes the activity), the title (R.id.tv_title) and an
 * optional right-hand button, as text or as an icon.
 */
public class BaseTitle extends RelativeLayout {
    private final ImageView backView;
    private final TextView titleView;
    private final TextView rightText;
    private final ImageView rightIcon;

    public BaseTitle(Context context) {
        this(context, null);
    }

    public BaseTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp in pixels, rounded: 144 at density 3.0 and 132 at 2.75. It is the bar's minimum
        // height, the back arrow's square and the right views' height.
        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        setMinimumHeight(size);
        backView = new ImageView(context);
        // The ids let other code reach the back arrow and the title with findViewById.
        backView.setId(R.id.iv_back);
        backView.setImageResource(R.drawable.ic_back);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        backView.setOnClickListener(v -> {
            // If the context is not itself an Activity, for example a wrapping
            // ContextThemeWrapper, the tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        addView(backView, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setId(R.id.tv_title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.main_text_color));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar, not on the space between the back arrow and the right view.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        rightParams.addRule(ALIGN_PARENT_END);
        rightText = new TextView(context);
        rightText.setGravity(Gravity.CENTER);
        // A quarter of the base size on each side: 36px at density 3.0.
        rightText.setPadding(size / 4, 0, size / 4, 0);
        rightText.setVisibility(GONE);
        addView(rightText, rightParams);
        rightIcon = new ImageView(context);
        rightIcon.setScaleType(ImageView.ScaleType.CENTER);
        rightIcon.setVisibility(GONE);
        // A copy of the same params, so both right views occupy one slot at the end; only one is
        // VISIBLE at a time.
        addView(rightIcon, new LayoutParams(rightParams));
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    /** A text button on the right, in the given colour resource. */
    public void setRightBtn(String text, int colorRes, View.OnClickListener listener) {
        rightText.setText(text);
        // greyed out while the button is disabled
        rightText.setTextColor(new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {}},
                new int[]{Color.GRAY, ContextCompat.getColor(getContext(), colorRes)}));
        rightText.setOnClickListener(listener);
        rightText.setVisibility(VISIBLE);
        rightIcon.setVisibility(GONE);
    }

    /** An icon button on the right. */
    public void setRightIcon(int iconRes, View.OnClickListener listener) {
        rightIcon.setImageResource(iconRes);
        rightIcon.setOnClickListener(listener);
        rightIcon.setVisibility(VISIBLE);
        rightText.setVisibility(GONE);
    }

    /** The right-hand button that is shown, text or icon. */
    public View getRightBtn() {
        // When neither right view has been set, both are GONE and the hidden text view is
        // returned.
        return rightIcon.getVisibility() == VISIBLE ? rightIcon : rightText;
    }
}
