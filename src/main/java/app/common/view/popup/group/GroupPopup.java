/*
 * A focusable PopupWindow whose content is a vertical LinearLayout of text rows rebuilt by
 * setData. The chosen flag links row clicks to the dismiss listener. showAsDropDown clears it, a
 * row click sets it, and the dismiss listener reports onCancel only while it is still false. A row
 * click rebuilds the list to move the highlight but doesn't dismiss the popup.
 */
package app.common.view.popup.group;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorbedex.R;
import com.dorbedex.market.model.entity.OptionGroupBean;

import java.util.List;

import common.base.App.util.DensityUtils;

/**
 * A drop-down list of the favourites groups, the chosen one in the primary colour. Tapping a
 * group hands it to the listener; closing the list without a choice cancels.
 */
public class GroupPopup extends PopupWindow {
    public interface OnGroupSelectedListener {
        void onGroupSelected(OptionGroupBean options);

        void onCancel();
    }

    private final LinearLayout list;
    private OnGroupSelectedListener listener;
    private String selectedId;
    /**
     * Scoped to one showing. Once any row is tapped it is true, so a later dismiss doesn't count
     * as a cancel.
     */
    private boolean chosen;

    /** type: the caller's kind of list (1: the push choices); every kind shows the same list. */
    public GroupPopup(Context context, int type) {
        // Passing focusable as true, together with outside touches, lets back presses and taps
        // outside the list dismiss it.
        super(new LinearLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        list = (LinearLayout) getContentView();
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        setOutsideTouchable(true);
        // Runs on every dismissal, including one the caller triggers after a choice, and the flag
        // tells the two apart.
        setOnDismissListener(() -> {
            if (!chosen && listener != null) {
                listener.onCancel();
            }
        });
    }

    public void setOnGroupSelectedListener(OnGroupSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the groups, the one whose id is selectedId marked. */
    public void setData(String selectedId, List<OptionGroupBean> groups) {
        this.selectedId = selectedId;
        // Rows are rebuilt from scratch on each call, so repeated calls never duplicate rows.
        list.removeAllViews();
        for (OptionGroupBean group : groups) {
            TextView row = new TextView(list.getContext());
            int padding = DensityUtils.dp2px(12);
            row.setPadding(padding, padding, padding, padding);
            row.setText(group.getGroupname());
            // Each group needs a non-null id, since getGroupid() is dereferenced. A null
            // selectedId simply marks no row.
            row.setTextColor(ContextCompat.getColor(list.getContext(),
                    group.getGroupid().equals(this.selectedId) ? R.color.colorPrimary : R.color.main_text_color));
            row.setOnClickListener(v -> {
                chosen = true;
                // Rebuilding with the tapped id recolours the rows, reusing the same groups list
                // the lambda captured.
                setData(group.getGroupid(), groups);
                if (listener != null) {
                    // The listener hears of the group after the list has been redrawn.
                    listener.onGroupSelected(group);
                }
            });
            list.addView(row);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only this overload resets the flag, so showing through showAtLocation or another
        // showAsDropDown overload keeps the earlier value.
        chosen = false;
        super.showAsDropDown(anchor);
    }
}
