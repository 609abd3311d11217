/*
 * Keeps a scroll bar pinned to its end as new content extends it, but only when the view already
 * reached the old end, within one unit increment.
 */
package app.ui.table;

import java.awt.Adjustable;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * Automatically scroll to the latest additions in the table.
 */
public class AutoScrollListener implements AdjustmentListener {

    public int lastMaximum = -1;

    @Override
    public void adjustmentValueChanged(final AdjustmentEvent event) {
        final Adjustable bar = event.getAdjustable();
        final int currentMaximum = bar.getMaximum();
        if (bar.getMaximum() == lastMaximum) {
            return;
        }
        // On the first change lastMaximum is -1, so a bar at a non-negative position jumps to the
        // new end; later, a user scrolled higher up keeps their place.
        if (bar.getValue() + bar.getVisibleAmount() + bar.getUnitIncrement() >= lastMaximum) {
            bar.setValue(bar.getMaximum());
        }
        lastMaximum = currentMaximum;
    }
}
