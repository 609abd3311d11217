/*
 * A fixed palette of eight ARGB ints with a lookup that wraps by modulo.
 */
package app.core.adapter.colors;

import java.util.Arrays;
import java.util.List;

/**
 * The colours of a chart's series by position: series i has COLOR_LIST's colour i, in the bars,
 * the marker's dots and the legend alike.
 */
public final class SeriesColors {
    /**
     * Arrays.asList gives a fixed-size list, so add throws.
     */
    public static final List<Integer> COLOR_LIST = Arrays.asList(
            0xFF1E5EFF, 0xFFFF8A00, 0xFF16A870, 0xFFE5484D, 0xFF8E4EC6, 0xFF00A2C7, 0xFFD6409F, 0xFF8A94A6);

    private SeriesColors() {
    }

    /** The colour of series position; the list repeats past its end. */
    public static int getColor(int position) {
        // For example, position 10 gives 10 % 8 = 2, the third colour. A negative position gives a
        // negative index and throws.
        return COLOR_LIST.get(position % COLOR_LIST.size());
    }
}
