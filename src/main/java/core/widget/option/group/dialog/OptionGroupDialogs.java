/*
 * Holds only OptionGroupCallback, the interface through which a host hears of a chosen group, an
 * add-group request or a page reset.
 */
package core.widget.option.group.dialog;

import com.dorbedex.market.model.entity.OptionGroupBean;

/** The favourites-group choice, as a page that shows a group's coins answers it. */
public final class OptionGroupDialogs {
    private OptionGroupDialogs() {
    }

    public interface OptionGroupCallback {
        /** A group was chosen (null: none). */
        void onOptionGroupSelected(OptionGroupBean options);

        /** The user asked to add a group. */
        void showAddGroupDialog();

        void onPageReset();
    }
}
