/*
 * Checks how the base activity and fragment classes drive a ContentLayout: when they call their
 * load hooks, which layer they show offline, and which hook a tap on the error or no-network layer
 * reaches. Every page subclass appends to the shared static calls list, which tests clear before
 * asserting, so assertions compare the exact sequence of hook calls. PageBinding builds a bare
 * ContentLayout in place of an inflated layout, and PageFragmentV2 routes its inflation to that
 * same binding. Network state is switched through the shadow ConnectivityManager. The event-bus
 * page is checked for registration as its view comes and goes, and BaseViewModel.launch is polled
 * until its layer state settles.
 */
package com.xh.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.MainActivity;
import com.dorbedex.R;
import com.xh.lib.gui.BaseActivityV1;
import com.xh.lib.gui.BaseFragmentV1;
import com.xh.lib.gui.BaseFragmentV2;
import com.xh.lib.httplib.entity.BaseViewModel;
import com.xh.lib.httplib.entity.Result;
import com.xh.lib.view.ContentLayout;

import common.lib.app.util.UseEventBus;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The content-layer rules of the bases: when they load, and where retry and reload lead. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {
    /**
     * Static so that pages created by Robolectric and by the fragment manager can record into it;
     * it is cleared before assertions because its contents outlive a single page.
     */
    static final List<String> calls = new ArrayList<>();

    /** A page whose root is its content layout, as a screen's layout would give it. */
    public static class PageBinding implements ViewBinding {
        final ContentLayout root;

        PageBinding(ContentLayout root) {
            this.root = root;
        }

        /**
         * Ignores the parent and attach arguments and always returns a new, unattached layout. It
         * carries the content_layout id and one plain child view as its content.
         */
        public static PageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
            ContentLayout layout = new ContentLayout(inflater.getContext());
            layout.setId(R.id.content_layout);
            layout.addView(new View(inflater.getContext()));
            return new PageBinding(layout);
        }

        @NonNull
        @Override
        public View getRoot() {
            return root;
        }
    }

    public static class PageActivity extends BaseActivityV1<PageBinding> {
        @Override
        public void loadData() {
            calls.add("activity load");
        }

        @Override
        public void openNetworkSwitch() {
            calls.add("activity switch");
        }
    }

    public static class PageFragment extends BaseFragmentV1<PageBinding> {
        @Override
        public void loadData() {
            calls.add("fragment load");
        }

        @Override
        public void openNetworkSwitch() {
            calls.add("fragment switch");
        }
    }

    /** A page on the other base; its layout is the same content layout as PageBinding's. */
    public static class PageFragmentV2 extends BaseFragmentV2 {
        @NonNull
        @Override
        public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // Wraps the fragment's inflater. cloneInContext returns the wrapper itself so that any
            // clone keeps these overrides, and inflate ignores the resource id, so the 0 from
            // getLayoutId is never resolved.
            return new LayoutInflater(inflater, inflater.getContext()) {
                @Override
                public LayoutInflater cloneInContext(Context context) {
                    return this;
                }

                @Override
                public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                    return PageBinding.inflate(inflater, root, false).getRoot();
                }
            };
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public void reloadContent() {
            calls.add("v2 load");
        }

        @Override
        public void onReload() {
            calls.add("v2 reload");
        }
    }

    @UseEventBus
    public static class BusPageFragmentV2 extends PageFragmentV2 {
        @Subscribe
        public void onEvent(String event) {
            calls.add(event);
        }
    }

    private static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Changes the connection status of the application's active network info, which every page
        // created afterwards sees.
        shadowOf(manager.getActiveNetworkInfo()).setConnectionStatus(
                online ? android.net.NetworkInfo.State.CONNECTED : android.net.NetworkInfo.State.DISCONNECTED);
    }

    /**
     * Sets the layer, then clicks the last visible child, which the layer change is expected to
     * leave as the only visible one; if no child is visible, this throws NullPointerException.
     */
    private static void tap(ContentLayout layout, int layer) {
        layout.setViewLayer(layer);
        View shown = null;
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown = layout.getChildAt(i);
            }
        }
        shown.performClick();
    }

    @Test
    public void activityLoadsOnCreateAndShowsNoNetworkWhenOffline() {
        calls.clear();
        PageActivity online = Robolectric.buildActivity(PageActivity.class).setup().get();
        assertEquals(List.of("activity load"), calls);
        // On an online page, a tap on the no-network layer reaches openNetworkSwitch rather than
        // loadData.
        tap(online.getContentLayout(), ContentLayout.LAYER_NO_NETWORK);
        assertEquals("activity switch", calls.get(1));

        setOnline(false);
        calls.clear();
        PageActivity offline = Robolectric.buildActivity(PageActivity.class).setup().get();
        // Created offline, the page starts on the no-network layer. The single entry checked at
        // the end shows that loadData was not called here.
        assertEquals(ContentLayout.LAYER_NO_NETWORK, offline.getContentLayout().getCurrentLayer());
        tap(offline.getContentLayout(), ContentLayout.LAYER_ERROR);
        // A retry from the error layer while offline goes back to the no-network layer instead of
        // loading.
        assertEquals(ContentLayout.LAYER_NO_NETWORK, offline.getContentLayout().getCurrentLayer());
        setOnline(true);
        tap(offline.getContentLayout(), ContentLayout.LAYER_ERROR);
        // Once online, the same retry loads, giving the only entry recorded since the list was
        // cleared.
        assertEquals(List.of("activity load"), calls);
    }

    @Test
    public void fragmentLoadsOnceWhenFirstResumedAndAgainOnRetry() {
        calls.clear();
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
        PageFragment page = new PageFragment();
        host.get().getSupportFragmentManager().beginTransaction().replace(R.id.main_content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is resumed twice (once by commitNow and once by pause and resume), yet it
        // loads only once.
        host.pause().resume();
        assertEquals(List.of("fragment load"), calls);
        tap(page.getContentLayout(), ContentLayout.LAYER_ERROR);
        tap(page.getContentLayout(), ContentLayout.LAYER_NO_NETWORK);
        // A tap on the error layer loads again, and a tap on the no-network layer reaches the
        // switch hook.
        assertEquals(List.of("fragment load", "fragment load", "fragment switch"), calls);
    }

    @Test
    public void fragmentV2LoadsOnCreateAndANoNetworkTapReachesItsReload() {
        calls.clear();
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
        PageFragmentV2 page = new PageFragmentV2();
        host.get().getSupportFragmentManager().beginTransaction().replace(R.id.main_content, page).commitNow();
        tap(page.getContentLayout(), ContentLayout.LAYER_NO_NETWORK);
        // "v2 load" is already recorded from creation, before the tap, and the no-network tap
        // reaches onReload.
        assertEquals(List.of("v2 load", "v2 reload"), calls);
    }

    @Test
    public void anEventBusPageV2IsRegisteredWhileItsViewLives() {
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
        BusPageFragmentV2 page = new BusPageFragmentV2();
        host.get().getSupportFragmentManager().beginTransaction().replace(R.id.main_content, page).commitNow();
        host.get().getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        // Detaching destroys the fragment's view, and the page is then off the default bus.
        assertFalse(EventBus.getDefault().isRegistered(page));
        host.get().getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        // Cleared after reattaching, so entries from recreating the view are dropped and only the
        // posted event is compared.
        calls.clear();
        EventBus.getDefault().post("bus event");
        assertEquals(List.of("bus event"), calls);
        // Removing the page must unregister it; otherwise it would stay on the process-wide
        // default bus.
        host.get().getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        assertFalse(EventBus.getDefault().isRegistered(page));
    }

    @Test
    public void viewModelLaunchPostsTheDataAndEndsInContentOrError() throws Exception {
        BaseViewModel model = new BaseViewModel();
        MutableLiveData<String> data = new MutableLiveData<>();
        List<Integer> states = new ArrayList<>();
        model.getLayerState().observeForever(states::add);
        // The Java lambda takes the scope and continuation and returns its Result at once, so the
        // block never suspends.
        model.launch(data, (scope, continuation) -> new Result.Success<>("coins"));
        awaitState(model, 101);
        // A successful result posts its value into the given LiveData.
        assertEquals("coins", data.getValue());
        model.launch(data, (scope, continuation) -> new Result.Failure(500, "boom"));
        awaitState(model, 106);
        model.launch(data, (scope, continuation) -> {
            throw new IllegalStateException("broken");
        });
        awaitState(model, 106);
        // The value from the first launch is still there, so neither a Failure nor a thrown
        // exception overwrites the data.
        assertEquals("coins", data.getValue());
    }

    private static void awaitState(BaseViewModel model, int state) throws InterruptedException {
        // Polls up to 200 times with 10 ms sleeps (about two seconds), idling the main looper each
        // round so posted values are delivered; the final assert reports the last state if it
        // never arrives.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Integer value = model.getLayerState().getValue();
            if (value != null && value == state) {
                return;
            }
            Thread.sleep(10);
        }
        assertEquals(Integer.valueOf(state), model.getLayerState().getValue());
    }
}
