/*
 * Feeds HttpResponse objects, parsed by Gson from the JSON shape the server replies with, straight
 * into the observers' onChanged, then checks the layer, callbacks and toasts that follow.
 * NewContentObserver is bound to a ContentLayout whose current layer decides how a failure shows.
 * A page not yet showing content is replaced by the no-network or error layer, while shown content
 * stays and only a toast appears. NewBaseObserver is checked both called directly and through
 * LiveData, with and without its toast.
 */
package com.xh.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import org.robolectric.RuntimeEnvironment;

import com.dorbedex.R;
import com.xh.lib.httplib.NewBaseObserver;
import com.xh.lib.httplib.NewContentObserver;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.view.ContentLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The observers' handling of result codes: 200, -1001 (no network) and other errors. */
@RunWith(RobolectricTestRunner.class)
public class ObserversTest {
    /**
     * JUnit creates a new test instance for each test, so the recorded calls and the layout start
     * empty every time.
     */
    private final List<String> calls = new ArrayList<>();
    private final ContentLayout layout = new ContentLayout(RuntimeEnvironment.getApplication());

    private final NewContentObserver<String> contentObserver = new NewContentObserver<String>(layout) {
        @Override
        public void onSuccess(String result) {
            calls.add("success " + result);
        }

        @Override
        public void onFailure(int code, String msg) {
            calls.add("failure " + code);
        }

        @Override
        public void onFinish() {
            calls.add("finish");
        }
    };

    /** A reply as the server sends it. */
    @SuppressWarnings("unchecked")
    private static HttpResponse<String> reply(int code, String msg, String data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        json.addProperty("data", data);
        // Parsing into the raw class gives an unparameterized response; data comes through as a
        // string because it is a JSON string.
        return new Gson().fromJson(json, HttpResponse.class);
    }

    private String requestError() {
        return RuntimeEnvironment.getApplication().getString(R.string.request_error);
    }

    @Test
    public void successShowsTheContentBeforeOnSuccess() {
        layout.setViewLayer(ContentLayout.LAYER_LOADING);
        // onChanged is called directly, without LiveData, so the effects are checked
        // synchronously.
        contentObserver.onChanged(reply(200, "", "data"));
        assertEquals(ContentLayout.LAYER_CONTENT, layout.getCurrentLayer());
        // On success the content layer is shown, and onFinish follows onSuccess.
        assertEquals(List.of("success data", "finish"), calls);
    }

    @Test
    public void failureBeforeContentReplacesThePage() {
        layout.setViewLayer(ContentLayout.LAYER_LOADING);
        contentObserver.onChanged(reply(-1001, "offline", null));
        // Code -1001 selects the no-network layer, while code 500 below selects the error layer;
        // neither shows a toast while the page has no content.
        assertEquals(ContentLayout.LAYER_NO_NETWORK, layout.getCurrentLayer());
        contentObserver.onChanged(reply(500, "boom", null));
        assertEquals(ContentLayout.LAYER_ERROR, layout.getCurrentLayer());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("failure -1001", "finish", "failure 500", "finish"), calls);
    }

    @Test
    public void failureOverShownContentOnlyToasts() {
        layout.setViewLayer(ContentLayout.LAYER_CONTENT);
        contentObserver.onChanged(reply(500, "boom", null));
        assertEquals("boom", ShadowToast.getTextOfLatestToast());
        contentObserver.onChanged(reply(-1001, "offline", null));
        // Over shown content, the server message is toasted for 500, but -1001 toasts the generic
        // request_error text instead of its own message.
        assertEquals(requestError(), ShadowToast.getTextOfLatestToast());
        assertEquals(ContentLayout.LAYER_CONTENT, layout.getCurrentLayer());
    }

    @Test
    public void baseObserverToastsUnlessToldNotTo() {
        MutableLiveData<HttpResponse<String>> data = new MutableLiveData<>();
        // Passing false turns the observer's failure toast off.
        NewBaseObserver<String> quiet = new NewBaseObserver<String>(false) {
            @Override
            public void onSuccess(String result) {
            }
        };
        quiet.onChanged(reply(400, "bad", null));
        assertNull(ShadowToast.getTextOfLatestToast());

        NewBaseObserver<String> loud = new NewBaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                calls.add(result);
            }
        };
        data.observeForever(loud);
        data.setValue(reply(400, "", null));
        // An empty message falls back to the request_error text.
        assertEquals(requestError(), ShadowToast.getTextOfLatestToast());
        // Code 200 reaches onSuccess even with a null message.
        data.setValue(reply(200, null, "ok"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ok"), calls);
    }
}
