/*
 * Parses a K-line series from the ibm.json asset with Gson, runs KLineDataHelper.calculate over it
 * once and caches the result in a static field. Later getIbmList calls return that same list, and
 * getIbmPage cuts pages from its tail.
 */
package app.statistics.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.chart.kline.KLineDataHelper;
import app.chart.kline.KLineEntity;

public class IbmDataLoader {

    /**
     * Null until the first getIbmList call; after that, this class never resets it.
     */
    private static List<KLineEntity> ibmList;

    public static List<KLineEntity> getIbmList(Context context) {
        if (ibmList == null) {
            String json = readAsset(context, "ibm.json");
            Gson gson = new Gson();
            List<KLineEntity> list = gson.fromJson(json, new TypeToken<List<KLineEntity>>() {
            }.getType());
            // Runs before caching, so every caller gets entries that already hold the calculated
            // values.
            KLineDataHelper.calculate(list);
            ibmList = list;
        }
        return ibmList;
    }

    /**
     * @param offset 偏移
     * @param limit  条数
     */
    public static List<KLineEntity> getIbmPage(Context context, int offset, int limit) {
        List<KLineEntity> list = getIbmList(context);
        List<KLineEntity> page = new ArrayList<>();
        // Pages count back from the end of the list, so offset skips the last entries. With 100
        // entries, offset 0 and limit 20, this reads indices 80 to 99.
        int start = Math.max(0, list.size() - offset - limit);
        // If offset is larger than the size, for example 120 with 100 entries, end is -20 and
        // start is 0, so the page comes back empty.
        int end = Math.min(list.size(), list.size() - offset);
        for (int i = start; i < end; i++) {
            page.add(list.get(i));
        }
        return page;
    }


    public static String readAsset(Context context, String fileName) {
        // The stream closes on every path; any exception is printed and the method returns an
        // empty string.
        try (InputStream is = context.getResources().getAssets().open(fileName)) {
            // The buffer is sized from available(), and a single read call fills it.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            return new String(buffer, 0, size, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
