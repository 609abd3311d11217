/*
 * Maps any int index, negative ones included, onto one of six fixed colours.
 */
package shared.app.ui.color;

import android.graphics.Color;

/** The colours that tell a chart's parts apart, one per index, repeating after the last. */
public final class ChartColors {
    private static final int[] COLORS = {
            Color.parseColor("#1E5EFF"), Color.parseColor("#FF8A00"), Color.parseColor("#16A870"),
            Color.parseColor("#E5484D"), Color.parseColor("#8E4EC6"), Color.parseColor("#00A2C7")};

    private ChartColors() {
    }

    public static int colorForIndex(int index) {
        // floorMod keeps the slot in range: index 7 gives slot 1, and index -1 gives slot 5, the
        // last colour.
        return COLORS[Math.floorMod(index, COLORS.length)];
    }
}
