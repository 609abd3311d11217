package app.chart.kline;

import java.util.List;

/**
 * Stand-in for the K-line chart library's data preparation (the library, a chart renderer, is not
 * served by any registry). The library adds the indicator values that its chart view draws; no
 * such view is rebuilt here, so the entries are left as loaded.
 */
public class KLineDataHelper {

    public static void calculate(List<KLineEntity> list) {
    }
}
