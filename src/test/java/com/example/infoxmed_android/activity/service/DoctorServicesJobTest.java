package com.example.infoxmed_android.activity.service;

import static com.example.infoxmed_android.activity.my.AccountSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.Views;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.server.Store;

/** Job 26: the recent reads list shows a paper just read; a research service request is sent. */
@RunWith(RobolectricTestRunner.class)
public class DoctorServicesJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void paperReadShowsInRecentReadsAndAServiceRequestIsRegistered() throws Exception {
        Store.User user = StandIn.signIn("13800000026");
        ExpandableListView list = recentReadsAfterAPaper();
        ExpandableListAdapter days = list.getExpandableListAdapter();
        assertEquals(1, days.getGroupCount());
        assertEquals(1, days.getChildrenCount(0));
        View read = days.getChildView(0, 0, true, null, list);
        assertTrue(((TextView) read.findViewById(R.id.tv_title)).getText().toString().contains("Tirzepatide"));

        SubmitActivity form = Robolectric.buildActivity(SubmitActivity.class).setup().get();
        form.findViewById(R.id.tv_service).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup content = picker.findViewById(android.R.id.content);
        Views.first(content, NumberPicker.class).setValue(1);
        text(content, "确定").performClick();
        assertEquals("临床科研服务", ((TextView) form.findViewById(R.id.tv_service)).getText().toString());
        ((EditText) form.findViewById(R.id.et_name)).setText("王医生");
        ((EditText) form.findViewById(R.id.et_email)).setText("wang@hospital.example");
        ((EditText) form.findViewById(R.id.et_wx)).setText("wang_md");
        ((EditText) form.findViewById(R.id.et_field)).setText("心血管");
        ((EditText) form.findViewById(R.id.et_hospital_name)).setText("第一医院");
        form.findViewById(R.id.tv_sub).performClick();
        StandIn.waitFor("the service request", form::isFinishing);
        assertEquals(1, user.serviceRequests.size());
        assertEquals("临床科研服务", user.serviceRequests.get(0).get("serviceName").getAsString());
        assertEquals("13800000026", user.serviceRequests.get(0).get("phone").getAsString());
    }

    /** Opens a paper, then the recent reads, and waits for their list. */
    private static ExpandableListView recentReadsAfterAPaper() {
        Intent paper = new Intent().putExtra(DocumentDetailsActivity.DOCUMENT_ID, "1002");
        DocumentDetailsActivity details = Robolectric.buildActivity(DocumentDetailsActivity.class, paper).setup().get();
        StandIn.waitFor("the paper", () -> details.findViewById(R.id.title_collect).hasOnClickListeners());
        HelpDoctorActivity reads = Robolectric.buildActivity(HelpDoctorActivity.class).setup().get();
        ExpandableListView list = reads.findViewById(R.id.expandablelistview);
        StandIn.waitFor("the recent reads", () -> list.getExpandableListAdapter() != null);
        return list;
    }

    static View text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pullingUpPastTheLastRecentReadStopsTheSpinner() throws Exception {
        StandIn.signIn("13800003601");
        ExpandableListView list = recentReadsAfterAPaper();
        list.scrollListBy(100); // to its end
        View refresh = list.getRootView().findViewById(R.id.smarrefresh);
        pullUp(refresh);
        StandIn.waitFor("the last page", () -> "暂无更多".equals(toast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("finishLoadMore brings the list back", 0f, list.getTranslationY(), 0f);
    }

    @Test
    public void aFailedLoadMoreStopsTheSpinner() throws Exception {
        StandIn.signIn("13800003602");
        ExpandableListView list = recentReadsAfterAPaper();
        list.scrollListBy(100); // to its end
        View refresh = list.getRootView().findViewById(R.id.smarrefresh);
        StandIn.server().dropConnections("user/getRecentRead", true);
        try {
            pullUp(refresh);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("the footer shows", list.getTranslationY() != 0f);
            StandIn.answersIn(); // the failed page
        } finally {
            StandIn.server().dropConnections("user/getRecentRead", false);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("finishLoadMore brings the list back", 0f, list.getTranslationY(), 0f);
    }

    /** Drags the list's refresh layout up past its end and lets go, as a finger does to load more. */
    private static void pullUp(View refresh) {
        long now = SystemClock.uptimeMillis();
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 260}, {MotionEvent.ACTION_MOVE, -100}, {MotionEvent.ACTION_UP, -100}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, touch[0], refresh.getWidth() / 2f, touch[1], 0));
        }
    }
}
