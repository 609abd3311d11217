/*
 * Only parses and builds: nothing is sent, and the request carries no headers or body.
 */
package app.net.fetch;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** Builds the GET request that fetches a URL. */
public class HttpFetcher {

    public Request buildUrl(String url) throws IOException {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IOException("not an http or https URL: " + url);
        }
        // Request.Builder defaults to GET when no method is set.
        return new Request.Builder().url(httpUrl).build();
    }
}
