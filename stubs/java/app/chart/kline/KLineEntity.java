package app.chart.kline;

/**
 * Stand-in for the K-line chart library's entry (the library is not served by any registry): one
 * period's prices and volume, filled by Gson from the keys of ibm.json.
 */
public class KLineEntity {
    public String date;
    public float open;
    public float high;
    public float low;
    public float close;
    public float volume;
}
