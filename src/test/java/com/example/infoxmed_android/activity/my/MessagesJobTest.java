/*
 * Covers the message centre end to end. Feedback sent from FeedBackActivity is stored, shows up as
 * a row in MessageActivity and opens MessageFeedbackActivity. Opening it there marks it read, and
 * its answer is shown in MessageDetailsActivity. Each later screen is built by Robolectric from
 * the Intent the screen before it started, taken with getNextStartedActivity, so the test follows
 * the app's own navigation and extras. The second test feeds a push frame straight into
 * PushMessageManager and follows the banner it opens back to the message centre.
 */
package com.example.infoxmed_android.activity.my;

import static com.example.infoxmed_android.Views.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.my.message.InfoTeamActivity;
import com.example.infoxmed_android.activity.my.message.MessageDialog;
import com.example.infoxmed_android.activity.my.message.MessageFeedbackActivity;
import com.example.infoxmed_android.service.PushMessageManager;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.Store;

/** Job 22: send feedback, read the message centre, its feedback list and the answer, and a pushed system message. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void feedbackSentIsListedInTheMessageCentre() throws Exception {
        Store.User user = StandIn.signIn("13800000022");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((RadioButton) feedback.findViewById(R.id.radio_bt2)).setChecked(true);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("检索结果页闪退");
        feedback.findViewById(R.id.tv_submit).performClick();
        // The feedback screen finishes once the submission is done, so isFinishing is the
        // condition to wait on.
        StandIn.waitFor("the feedback", feedback::isFinishing);
        assertEquals("软件错误", user.feedback.get(0).get("feedbackType").getAsString());

        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView rows = centre.findViewById(R.id.recyclerview);
        // The test treats a set adapter as a sign that the message list has loaded.
        StandIn.waitFor("the message centre", () -> rows.getAdapter() != null);
        // Row 0 is the team's row: one unread item, with 欢迎使用 as its latest text. Row 1 is the
        // feedback row, which shows the feedback type as its subtitle.
        View team = row(rows, 0);
        assertEquals("1", ((TextView) team.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("欢迎使用", ((TextView) team.findViewById(R.id.tv_sub_title)).getText().toString());
        assertEquals("软件错误", ((TextView) row(rows, 1).findViewById(R.id.tv_sub_title)).getText().toString());

        // Tapping the team row opens InfoTeamActivity with its title extra and hides the row's
        // unread count; the row is fetched again to see the change.
        team.performClick();
        Intent teamPage = shadowOf(centre).getNextStartedActivity();
        assertEquals(InfoTeamActivity.class.getName(), teamPage.getComponent().getClassName());
        assertEquals("Info 团队", teamPage.getStringExtra("title"));
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.tv_number).getVisibility());

        row(rows, 1).performClick();
        Intent feedbackPage = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageFeedbackActivity.class.getName(), feedbackPage.getComponent().getClassName());
        // Building the list from the started Intent passes along any extras the centre put in it.
        MessageFeedbackActivity list = Robolectric.buildActivity(MessageFeedbackActivity.class, feedbackPage).setup().get();
        RecyclerView notes = list.findViewById(R.id.recyclerview);
        StandIn.waitFor("the feedback list", () -> notes.getAdapter() != null);
        assertEquals(1, notes.getAdapter().getItemCount());
        // The single note names the feedback type in brackets.
        assertEquals("您反馈的问题【软件错误】已有处理结果，请点击查看",
                ((TextView) row(notes, 0).findViewById(R.id.tv_content)).getText().toString());
        // R.id.view stays visible while the note is unread.
        assertEquals(View.VISIBLE, row(notes, 0).findViewById(R.id.view).getVisibility());

        // One tap both marks the note read in the Store (isRead becomes 1) and starts
        // MessageDetailsActivity. The row's mark hides only after that change, so the test waits
        // for it.
        row(notes, 0).performClick();
        StandIn.waitFor("the read mark", () -> row(notes, 0).findViewById(R.id.view).getVisibility() == View.GONE);
        assertEquals(1, user.feedback.get(0).get("isRead").getAsInt());
        MessageDetailsActivity answer = Robolectric.buildActivity(MessageDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The answer quotes both the feedback type and the submitted text.
        assertEquals("感谢您的反馈（软件错误）：“检索结果页闪退”，我们已收到并会尽快处理。",
                ((TextView) answer.findViewById(R.id.reback_question_content)).getText().toString());
    }

    @Test
    public void pushedSystemMessageShowsItsBannerWhichOpensTheMessageCentre() {
        // Takes the first stored message under 活动福利 and wraps it as a frame with type "1", holding
        // the message as a JSON string, which is the shape handleMessage receives.
        JsonObject message = StandIn.server().store().object("messages").getAsJsonArray("活动福利").get(0).getAsJsonObject();
        JsonObject frame = new JsonObject();
        frame.addProperty("type", "1");
        frame.addProperty("message", message.toString());
        PushMessageManager.getInstance().handleMessage(frame.toString()); // as the push socket delivers it

        // The banner is started from the application context, so it is read from the application's
        // shadow rather than from an activity's.
        Intent banner = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageDialog.class.getName(), banner.getComponent().getClassName());
        MessageDialog dialog = Robolectric.buildActivity(MessageDialog.class, banner).setup().get();
        // The banner's title is the category under which the message was stored, and its subtitle
        // comes from the message itself.
        assertEquals("活动福利", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("签到领积分", ((TextView) dialog.findViewById(R.id.tv_sub_title)).getText().toString());
        // Tapping the banner body opens the message centre.
        dialog.findViewById(R.id.lin).performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
    }
}
