package com.xh.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dorbedex.R;
import com.xh.lib.view.ContentLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentLayoutTest {
    private final ContentLayout layout = new ContentLayout(RuntimeEnvironment.getApplication());
    private final View content = new View(RuntimeEnvironment.getApplication());

    private List<View> shown() {
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown.add(layout.getChildAt(i));
            }
        }
        return shown;
    }

    private TextView shownText() {
        return (TextView) shown().get(0);
    }

    @Test
    public void eachLayerHidesTheContentAndTheOtherLayers() {
        layout.addView(content);
        layout.setViewLayer(ContentLayout.LAYER_CONTENT);
        assertEquals(List.of(content), shown());

        layout.setViewLayer(ContentLayout.LAYER_EMPTY);
        assertEquals(1, shown().size());
        assertEquals(layout.getEmptyMainView(), shownText());
        layout.setViewLayer(ContentLayout.LAYER_ERROR);
        assertEquals(layout.getContext().getString(R.string.content_error), shownText().getText().toString());
        layout.setViewLayer(ContentLayout.LAYER_NO_NETWORK);
        assertEquals(layout.getContext().getString(R.string.content_no_network), shownText().getText().toString());
        assertEquals(ContentLayout.LAYER_NO_NETWORK, layout.getCurrentLayer());
    }

    @Test
    public void viewModelStatesPickTheLayerOrTheOverlay() {
        layout.addView(content);
        layout.setCurrentState(100);
        assertEquals(ContentLayout.LAYER_LOADING, layout.getCurrentLayer());
        layout.setCurrentState(101);
        layout.setCurrentState(103);
        assertEquals(ContentLayout.LAYER_CONTENT, layout.getCurrentLayer());
        assertTrue(layout.isLoading());
        layout.setCurrentState(105);
        assertFalse(layout.isLoading());
        layout.setCurrentState(102);
        assertEquals(ContentLayout.LAYER_EMPTY, layout.getCurrentLayer());
        layout.setCurrentState(106);
        assertEquals(ContentLayout.LAYER_ERROR, layout.getCurrentLayer());
    }

    @Test
    public void errorTapRetriesAndNoNetworkTapReloads() {
        List<String> taps = new ArrayList<>();
        layout.setOnReloadListener(new ContentLayout.OnReloadListener() {
            @Override
            public void onRetry() {
                taps.add("retry");
            }

            @Override
            public void onReload() {
                taps.add("reload");
            }
        });
        layout.setViewLayer(ContentLayout.LAYER_ERROR);
        shownText().performClick();
        layout.setViewLayer(ContentLayout.LAYER_NO_NETWORK);
        shownText().performClick();
        assertEquals(List.of("retry", "reload"), taps);
    }

    @Test
    public void ownEmptyViewTakesTheEmptyLayer() {
        TextView own = new TextView(layout.getContext());
        layout.setEmptyView(own);
        layout.setViewLayer(ContentLayout.LAYER_EMPTY);
        assertEquals(List.of(own), shown());
    }
}
