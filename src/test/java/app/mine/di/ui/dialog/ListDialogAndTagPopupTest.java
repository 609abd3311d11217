/*
 * Shows the single-choice ListSelectDialog and the TagPopupWindow over a fully set-up
 * MainActivity. It checks the rows the dialog builds, radio state and dividers, the row index
 * reported on a click and the dismissal that follows, and the tag strings the popup reports for
 * its views.
 */
package app.mine.di.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorbedex.MainActivity;
import com.dorbedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The single-choice list dialog and the two-tag popup, shown over the launcher. */
@RunWith(RobolectricTestRunner.class)
public class ListDialogAndTagPopupTest {
    /**
     * JUnit creates a new instance per test, so each test gets its own launched MainActivity.
     */
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Idling the main looper lets the dialog lay out. populateItems then makes the ListView create
     * its child rows, so that getChildAt returns views.
     */
    private ListView shown(ListSelectDialog dialog) {
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = dialog.findViewById(R.id.listview);
        shadowOf(list).populateItems();
        return list;
    }

    @Test
    public void listDialogMarksTheChoiceAndReportsThePickedRowThenCloses() {
        List<Integer> picked = new ArrayList<>();
        // The selected index is 1, so only the "CNY" row starts out checked.
        ListSelectDialog dialog = new ListSelectDialog(activity, "Currency", List.of("USD", "CNY", "BTC"), 1, picked::add);
        ListView list = shown(dialog);
        assertEquals("Currency", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("BTC", ((TextView) list.getChildAt(2).findViewById(R.id.text)).getText().toString());
        assertFalse(((RadioButton) list.getChildAt(0).findViewById(R.id.radio)).isChecked());
        assertTrue(((RadioButton) list.getChildAt(1).findViewById(R.id.radio)).isChecked());
        // every row but the last has a divider below it
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.divider).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.divider).getVisibility());

        // Clicking the third row reports index 2 and dismisses the dialog.
        shadowOf(list).performItemClick(2);
        assertEquals(List.of(2), picked);
        assertFalse(dialog.isShowing());

        // with no listener a pick still closes the dialog
        ListSelectDialog silent = new ListSelectDialog(activity, "Currency", List.of("USD"), -1, null);
        // This dialog has no listener and index -1, which no row has. A click must still close it
        // rather than fail on the missing listener.
        shadowOf(shown(silent)).performItemClick(0);
        assertFalse(silent.isShowing());
    }

    @Test
    public void tagPopupReportsTheTagOfEachTappedView() {
        TagPopupWindow popup = new TagPopupWindow(activity);
        List<String> tags = new ArrayList<>();
        popup.setListener(tags::add);
        // The popup has to be shown, anchored to the tab bar, before its content views can be
        // clicked.
        popup.showAsDropDown(activity.findViewById(R.id.main_tabs));
        popup.getContentView().findViewById(R.id.tv_weekly).performClick();
        popup.getContentView().findViewById(R.id.tv_trends).performClick();
        // Tags are reported in click order.
        assertEquals(List.of("Weekly", "Trends"), tags);
    }
}
