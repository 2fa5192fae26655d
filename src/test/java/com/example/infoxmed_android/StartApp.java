/*
 * Runs the app's main paths inside one Robolectric test, in a fixed order: launcher, main screen
 * before login, login, main screen after login, then the AI chat. Each step depends on the one
 * before it. The main screen is rebuilt from the launcher's Intent after LoginActivity finishes,
 * so it starts with what the login stored, and the chat is reached by a tap on that screen's bar.
 * Every wait goes through StandIn.waitFor, so a step that never completes fails after ten seconds
 * with the step's name.
 */
package com.example.infoxmed_android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.activity.NavigationActivity;
import com.example.infoxmed_android.activity.my.AccountSteps;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.adapter.home.chat.RecyclerviewChatAdapter;
import com.example.infoxmed_android.fragment.home.LiteratureFragment;
import com.example.infoxmed_android.weight.BottomBar;
import com.example.infoxmed_android.weight.edittext.CustomChatEditTextBottomView;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.home.ai.AiChartMessageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The README's start command, not a test of its own (surefire runs it only when named:
 * -Dtest=StartApp): the app under Robolectric against the stand-in server that -Dapp.baseUrl names
 * (and -Dapp.qiniuHost for its uploads), or one of its own when none is named. It opens
 * SplashActivity and prints what the first screen holds, logs in on LoginActivity with a phone and
 * the code the stand-in sent to it, prints the Home tab's list, and asks the AI tab a question and
 * prints the streamed answer.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static final String PHONE = "13600000001";
    private static final String QUESTION = "What lowers blood pressure?";

    @Test
    public void run() throws IOException {
        // A server named with -Dapp.baseUrl is used as it is. Only when none is named does StandIn
        // start one and set both properties.
        if (System.getProperty("app.baseUrl") == null) {
            StandIn.server();
        }
        System.out.println("Server: " + System.getProperty("app.baseUrl") + ", uploads: " + System.getProperty("app.qiniuHost"));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Printed before the OK tap, so the agreement's texts are read while the dialog is
        // showing.
        print("SplashActivity, first run: the agreement", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        // Moves the looper's clock four seconds so the launcher's delayed messages come due and it
        // starts the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent main = shadowOf(splash).getNextStartedActivity();
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class, main).setup().get();
        RecyclerView hot = literature(home);
        // The list fills from a reply that arrives on OkHttp's threads, so the print waits until
        // an adapter exists with at least one row.
        StandIn.waitFor("the Home tab's list", () -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0);
        print("NavigationActivity, the Home tab", home.getWindow().getDecorView());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        login.findViewById(R.id.countDownTimerTextView).performClick();
        AccountSteps.passCaptcha();
        // The wait treats an empty inbox body as meaning no code has been sent yet.
        StandIn.waitFor("the code sent to " + PHONE, () -> !inbox().isEmpty());
        String code = inbox();
        System.out.println("\n== LoginActivity: the stand-in sent the code " + code + " to " + PHONE);
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        ((CheckBox) login.findViewById(R.id.checkBoxAgree)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        // The login ends by finishing its activity, and the wait holds until that happens.
        StandIn.waitFor("the login", login::isFinishing);
        System.out.println("Logged in as user " + SpzUtils.getUserID() + ", member: " + login.isVip());

        // A new main screen from the same Intent, built after the login so it starts from the
        // signed-in state.
        NavigationActivity signedIn = Robolectric.buildActivity(NavigationActivity.class, main).setup().get();
        RecyclerView list = literature(signedIn);
        StandIn.waitFor("the Home tab's list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        print("The Home tab's hot literature", list);

        BottomBar bar = signedIn.findViewById(R.id.bottomBar);
        long now = SystemClock.uptimeMillis();
        // The centre of the first of four equal slots, e.g. 1080 / 8 = 135 on a 1080 px bar.
        // AppStartTest's TABS lists the AI tab first.
        int x = bar.getWidth() / 8;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        CustomChatEditTextBottomView input = signedIn.findViewById(R.id.customAiEditTextView);
        input.getEditText().setText(QUESTION);
        input.findViewById(R.id.iv_send).performClick();
        RecyclerView chat = signedIn.findViewById(R.id.recyclerviewChat);
        List<AiChartMessageBean> messages = ((RecyclerviewChatAdapter) chat.getAdapter()).getChatMessageList();
        // Ends only when there are exactly two messages and the second one's text ends with the
        // question, so a partly streamed answer does not count.
        StandIn.waitFor("the streamed answer", () -> messages.size() == 2 && messages.get(1).getContent() instanceof String
                && ((String) messages.get(1).getContent()).endsWith(QUESTION));
        System.out.println("\n== The AI tab\nQuestion: " + messages.get(0).getContent() + "\nAnswer: " + messages.get(1).getContent());
    }

    private static RecyclerView literature(NavigationActivity main) {
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiteratureFragment) {
                return fragment.getView().findViewById(R.id.recycleView);
            }
        }
        throw new AssertionError("the Home tab has no literature page");
    }

    private static String inbox() {
        Request request = new Request.Builder().url(System.getProperty("app.baseUrl") + "standin/sms?phone=" + PHONE).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Prints the texts the screen shows, in order, and the first rows of its lists. */
    private static void print(String title, View root) {
        System.out.println("\n== " + title);
        // Width fixed at 1080 px and height capped at 4000, so views never laid out on screen get
        // sizes and lists lay out rows to print.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        texts(root, "");
    }

    private static void texts(View view, String indent) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView is checked first, so EditTexts and buttons print their text. An empty one
        // prints nothing and is not searched further.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText().toString().replace('\n', ' '));
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            System.out.println(indent + "[list of " + ((RecyclerView) view).getAdapter().getItemCount() + "]");
            // The child count covers only the rows laid out within the 4000 px height, which can
            // be fewer than the adapter's items.
            for (int i = 0; i < Math.min(3, ((RecyclerView) view).getChildCount()); i++) {
                texts(((RecyclerView) view).getChildAt(i), indent + "  - ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
