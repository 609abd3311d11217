package app.util;

import android.os.Environment;

import com.dorbedex.market.model.entity.CoinMarketListItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import common.lib.app.App;

public class StoragePaths {
    public static final String ANDROID_NAME_FORMAT = "android_%s";
    public static final String APP_FOLDER;
    public static int MAX_CACHE_SIZE = 10000;
    public static final String LEGACY_APP_DIR;
    public static final String CACHE_APP_DIR;
    public static final String EXTERNAL_APP_DIR;

    public static final String LOOP_REQUEST_EVENT = "loop_request_event";

    public static List<CoinMarketListItem> coinMarketList = new ArrayList();
    public static int currentPage = 0;
    public static final String IMAGE_DOWNLOAD_DIR;
    public static final String MARKDOWN_CACHE_DIR;
    public static List<String> searchHistory = new ArrayList();

    public static List<String> favoriteIds = new ArrayList();

    static {
        // Starts with a separator, so appending it to an absolute directory gives, for example,
        // "/data/x/cache" + "/marketapp".
        APP_FOLDER = (new StringBuilder(File.separator)).append("marketapp").toString();

        EXTERNAL_APP_DIR = (Environment.getExternalStorageDirectory().getAbsolutePath() + APP_FOLDER);
        // This runs during class initialization, so App.getInstance() must already return the
        // application when this class is first used.
        CACHE_APP_DIR = (App.getInstance().getCacheDir().getAbsolutePath() + APP_FOLDER);
        // Unlike the other directories, this one ends with a separator.
        LEGACY_APP_DIR = (Environment.getExternalStorageDirectory()+ File.separator +"acmesoft" +File.separator +"marketapp"+File.separator);

        IMAGE_DOWNLOAD_DIR = EXTERNAL_APP_DIR + File.separator + "image" + File.separator + "download";

        MARKDOWN_CACHE_DIR = CACHE_APP_DIR + File.separator + "markdown_cache";
    }
}
