/*
 * Reaches the push-setting screen as a user would: a tap on the mine page's push row starts an
 * intent, and SettingPushActivity is built from it. That screen is checked for its injected
 * repository and also serves as the owner of a MineViewModel. The view model's requests go to the
 * AppServer rule, and awaitRequests blocks until they have finished. LiveData values and the
 * server's newest recorded call are then compared. The refused-request test relies on the server
 * rejecting group 99.
 */
package com.dorbedex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.awaitRequests;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dorbedex.MainActivity;
import com.dorbedex.MineFragment;
import com.dorbedex.R;
import com.dorbedex.common.entity.PagingKt;
import com.dorbedex.market.model.entity.OptionGroupBean;
import com.dorbedex.mine.model.MineViewModel;
import com.dorbedex.mine.ui.AppealActivity;
import com.dorbedex.mine.ui.SettingPushActivity;
import com.dorbedex.zoom.entity.UpdateUserInfoParams;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import standin.AppServer;
import standin.StandInServer;

/** The push-setting and appeal screens and MineViewModel, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    /**
     * One server for the class; lastQuery reads its newest call, whichever test made it.
     */
    @ClassRule
    public static final AppServer server = new AppServer();

    /**
     * Assumes MineFragment fills main_content right after launch; the idle lets the fragment
     * attach before its binding is used.
     */
    private static SettingPushActivity openPushSettingFromTheMinePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        mine.getBinding().rlMsgPush.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SettingPushActivity.class, started).setup().get();
    }

    /**
     * Returns the query of the newest call of any method or path, so it must be read right after
     * the request being checked.
     */
    private static Map<String, String> lastQuery() {
        List<StandInServer.Call> calls = server.calls();
        return calls.get(calls.size() - 1).query;
    }

    @Test
    public void pushRowOpensThePushSettingScreenInjectedWithItsRepository() {
        SettingPushActivity screen = openPushSettingFromTheMinePage();
        assertNotNull(screen.notifyRepository);
        assertEquals("Push settings", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void appealScreenIsInjectedWithTheUserServiceWhenStarted() {
        assertNotNull(Robolectric.buildActivity(AppealActivity.class).setup().get().mineService);
    }

    @Test
    public void mineViewModelShowsTheFavouritesGroupsAndProfileTheServerComputed() throws Exception {
        // Scoping the ViewModelProvider to the push-setting activity gives a fresh MineViewModel
        // for each test.
        MineViewModel model = new ViewModelProvider(openPushSettingFromTheMinePage()).get(MineViewModel.class);

        model.requestFavorList("12", "price", "asc", 1, 2, 0);
        awaitRequests(model);
        // Every argument reaches the query as a string, the numbers included.
        assertEquals(Map.of("groupid", "12", "sort", "price", "orderby", "asc", "page", "1", "per_page", "2", "isedit", "0"), lastQuery());
        PagingKt<?> page = model.getFavorList().getValue();
        // The fields are total_count 3, total_pages 2, page 1 and a list of 2. With per_page 2,
        // three favourites fill two pages and the first page holds two.
        assertEquals(List.of(3, 2, 1, 2), List.of(page.getTotal_count(), page.getTotal_pages(), page.getPage(), page.getList().size()));

        model.requestOptionGroups("tether");
        awaitRequests(model);
        // Groups are compared by equals, in the order the server returned them.
        assertEquals(List.of(new OptionGroupBean("0", "All favourites", 4, 1, true), new OptionGroupBean("12", "Layer 1", 3, 0, false)),
                model.getOptionGroups().getValue());

        UpdateUserInfoParams params = new UpdateUserInfoParams("satoshi", null);
        model.updateUserInfo(params);
        // The layer state is already 103 right after the call, before the request is answered; it
        // becomes 104 once awaitRequests returns.
        assertEquals(103, (int) model.getLayerState().getValue());
        awaitRequests(model);
        assertEquals(104, (int) model.getLayerState().getValue());
        // The LiveData holds the same params instance that was passed in, not a copy.
        assertSame(params, model.getUpdateParams().getValue());
        // The null second field is left out of the JSON body entirely.
        assertEquals("{\"username\":\"satoshi\"}", server.calls().get(server.calls().size() - 1).body);
    }

    @Test
    public void aRefusedRequestKeepsWhatTheViewModelHad() throws Exception {
        MineViewModel model = new ViewModelProvider(openPushSettingFromTheMinePage()).get(MineViewModel.class);
        // Group "0" with no sort or order yields four favourites.
        model.requestFavorList("0", null, null, 1, 10, 0);
        awaitRequests(model);
        PagingKt<?> all = model.getFavorList().getValue();
        assertEquals(4, all.getList().size());

        // The server refuses group 99. The LiveData keeps the earlier page instance instead of
        // being cleared or replaced.
        model.requestFavorList("99", null, null, 1, 10, 0);
        awaitRequests(model);
        assertSame(all, model.getFavorList().getValue());
        // Option groups were never requested in this test, and the refused favourites request did
        // not set them either.
        assertNull(model.getOptionGroups().getValue());
    }
}
