/*
 * Tests SuggestActivity, the feedback form. Its feedback types come from the AppServer rule and
 * fill typeContainer, and its send button posts to api/v2/feedback/advice. Its text draft survives
 * the screen being destroyed. openWithTypes waits until the three type views exist, because
 * selection and the sent typeid depend on them. advicesSent counts only that path among the
 * recorded calls, so a refused send can be shown to make no request.
 */
package com.dorbedex.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;

import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.widget.TextView;

import com.dorbedex.MainActivity;
import com.dorbedex.MineFragment;
import com.dorbedex.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import standin.AppServer;
import standin.StandInServer;

/** The feedback form, from the mine page's row, against the stand-in server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class SuggestActivityTest {
    /**
     * One server for the class; tests compare call counts before and after rather than absolute
     * numbers.
     */
    @ClassRule
    public static final AppServer server = new AppServer();

    /**
     * setup starts loading the types; the wait ensures all three type views exist before any is
     * read or clicked.
     */
    private static SuggestActivity openWithTypes(ActivityController<SuggestActivity> controller) throws InterruptedException {
        SuggestActivity form = controller.setup().get();
        await(() -> form.typeContainer.getChildCount() == 3);
        return form;
    }

    /**
     * Counts only feedback posts, so other requests made while the screen loads do not disturb the
     * comparison.
     */
    private static long advicesSent() {
        return server.calls().stream().filter(c -> c.path.equals("api/v2/feedback/advice")).count();
    }

    @Test
    public void theFeedbackRowOpensTheFormAndTheTypedFeedbackReachesTheServer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        mine.getBinding().itemFeedback.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The form is built from the intent the mine page's feedback row started, not from a bare
        // intent.
        SuggestActivity form = openWithTypes(Robolectric.buildActivity(SuggestActivity.class, started));

        assertEquals("Bug", ((TextView) form.typeContainer.getChildAt(0)).getText().toString());
        assertEquals("Data error", ((TextView) form.typeContainer.getChildAt(2)).getText().toString());
        // Selects the second type; the body later carries typeid "2" for it.
        form.typeContainer.getChildAt(1).performClick();
        form.etSuggest.setText("The price chart stays empty on slow networks");
        form.etEmail.setText("reader@example.org");
        form.toolbar.getRightBtn().performClick();
        // A successful send finishes the activity, so waiting for that also means the server has
        // answered.
        await(form::isFinishing);

        assertEquals(form.getString(R.string.msg_send_success), ShadowToast.getTextOfLatestToast());
        StandInServer.Call call = server.calls().get(server.calls().size() - 1);
        assertEquals("api/v2/feedback/advice", call.path);
        JsonObject sent = JsonParser.parseString(call.body).getAsJsonObject();
        assertEquals("The price chart stays empty on slow networks", sent.get("content").getAsString());
        assertEquals("reader@example.org", sent.get("email").getAsString());
        // Every body field is compared as a string, typeid included.
        assertEquals("2", sent.get("typeid").getAsString());
        assertEquals("Android", sent.get("platform").getAsString());
    }

    @Test
    public void theCounterFollowsTheTextAndTheSendButtonIsOnlyEnabledWithText() throws Exception {
        // Built without waiting for the types, since the counter and the button depend only on the
        // text.
        SuggestActivity form = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        assertFalse(form.toolbar.getRightBtn().isEnabled());
        form.etSuggest.setText("twelve chars");
        // "twelve chars" is 12 characters, shown against the limit of 150.
        assertEquals("12/150", form.txtCount.getText().toString());
        assertTrue(form.toolbar.getRightBtn().isEnabled());
        form.etSuggest.setText("");
        assertEquals("0/150", form.txtCount.getText().toString());
        assertFalse(form.toolbar.getRightBtn().isEnabled());
        // The email field uses the text class with the email-address variation.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, form.etEmail.getInputType());
    }

    @Test
    public void shortFeedbackAndABadEmailAreRefusedWithoutACall() throws Exception {
        SuggestActivity form = openWithTypes(Robolectric.buildActivity(SuggestActivity.class));
        long before = advicesSent();
        // Padded short text is refused with the content-limit toast, and no request is made.
        form.etSuggest.setText("  short  ");
        form.toolbar.getRightBtn().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(form.getString(R.string.suggest_content_limit), ShadowToast.getTextOfLatestToast());

        form.etSuggest.setText("long enough to be sent");
        // Long enough text with an invalid email is refused with the email toast instead.
        form.etEmail.setText("not an address");
        form.toolbar.getRightBtn().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(form.getString(R.string.mine_input_correct_email), ShadowToast.getTextOfLatestToast());
        // Neither refusal finishes the form or adds a feedback call.
        assertFalse(form.isFinishing());
        assertEquals(before, advicesSent());
    }

    @Test
    public void theDraftLeftBehindIsRestoredOnReturn() throws Exception {
        ActivityController<SuggestActivity> first = Robolectric.buildActivity(SuggestActivity.class).setup();
        // The trailing space shows how the draft is trimmed when it comes back.
        first.get().etSuggest.setText("half a thought ");
        // Destroying the screen keeps the draft for the next instance.
        first.pause().stop().destroy();

        SuggestActivity again = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        // The draft returns trimmed: "half a thought " comes back without its trailing space, and
        // the counter reads 14, the trimmed length.
        assertEquals("half a thought", again.etSuggest.getText().toString());
        assertEquals("14/150", again.txtCount.getText().toString());
        assertTrue(again.toolbar.getRightBtn().isEnabled());
    }

    @Test
    public void selectingAnotherTypeDeselectsTheFirst() throws Exception {
        SuggestActivity form = openWithTypes(Robolectric.buildActivity(SuggestActivity.class));
        // The first type is selected by default, and each click below leaves exactly one type
        // selected.
        assertTrue(form.typeContainer.getChildAt(0).isSelected());
        form.typeContainer.getChildAt(2).performClick();
        assertFalse(form.typeContainer.getChildAt(0).isSelected());
        assertTrue(form.typeContainer.getChildAt(2).isSelected());
        form.typeContainer.getChildAt(1).performClick();
        assertFalse(form.typeContainer.getChildAt(2).isSelected());
        assertTrue(form.typeContainer.getChildAt(1).isSelected());
    }
}
