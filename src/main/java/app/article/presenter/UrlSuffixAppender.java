package app.article.presenter;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Request;
import app.net.fetch.HttpFetcher;

public class UrlSuffixAppender extends HttpFetcher {

    private String suffix;

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    // Appends the configured suffix, if any, to every requested URL.
    @Override
    public Request buildUrl(String url) throws IOException {
        // The suffix is joined as-is, with no separator, so it must bring its own '?' or '&'.
        return super.buildUrl(TextUtils.isEmpty(suffix) ? url : url + suffix);
    }
}
