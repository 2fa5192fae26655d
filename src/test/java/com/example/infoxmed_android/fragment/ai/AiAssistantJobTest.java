/*
 * Exercises the AI tab's chat against the StandIn server. open signs in, hosts a fresh AiFragment
 * in a bare FragmentActivity and returns that user's record on the server, so tests can compare
 * what the adapter shows with what was stored. ask types a question, sends it and waits until a
 * new last message is marked stopped, which is how a finished streamed answer looks here. Answers
 * from this server end with the question's text, which ties each answer to its question.
 * waitAdvancing also moves the main looper's clock for steps driven by delayed posts, and close
 * tears the host down after every test.
 */
package com.example.infoxmed_android.fragment.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.Views;
import com.example.infoxmed_android.activity.home.chat.SearchConversationHistory;
import com.example.infoxmed_android.adapter.home.chat.RecyclerviewChatAdapter;
import com.example.infoxmed_android.weight.edittext.CustomChatEditTextBottomView;
import com.example.infoxmed_android.weight.popupwindow.AICallPhonePopupWindow;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yf.module_data.home.ai.AiChartMessageBean;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.server.Store;

/** Job 3 on the AI tab: ask, read the streamed answer, stop it, history, feedback, voice call, a file attached. */
@RunWith(RobolectricTestRunner.class)
public class AiAssistantJobTest {

    /**
     * Set by open; close destroys it after every test, so each test must call open first.
     */
    private ActivityController<FragmentActivity> host;
    /**
     * The fragment under test; the helpers read its input bar and chat list.
     */
    private AiFragment ai;

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @After
    public void close() {
        // Takes the host through pause, stop and destroy so that no fragment from this test stays
        // alive into the next.
        host.pause().stop().destroy();
    }

    @Test
    public void askedQuestionIsAnsweredInTheSameConversation() throws Exception {
        Store.User user = open("13900000301");
        ask("what lowers blood pressure");
        List<AiChartMessageBean> shown = adapter().getChatMessageList();
        // The question is the first row and the answer is the last, ending with the question and
        // longer than it.
        assertEquals("what lowers blood pressure", shown.get(0).getContent());
        assertTrue(answer().endsWith("what lowers blood pressure"));
        assertTrue(answer().length() > "what lowers blood pressure".length());

        ask("and salt");
        // Two questions and two answers give four rows.
        assertEquals(4, adapter().getItemCount());
        assertTrue(answer().endsWith("and salt"));
        assertEquals("both questions belong to one session", 1, user.chats.size());
        JsonObject chat = user.chats.values().iterator().next();
        // the stand-in keeps the answer once its stream has ended, after the app has shown it
        StandIn.waitFor("the answer kept", () -> chat.getAsJsonArray("records").size() == 4);
        // The last answer's message id is the session id the server assigned.
        assertEquals(chat.getAsJsonObject("session").get("sessionId").getAsString(), last().getMessageId());
    }

    @Test
    public void stopEndsTheAnswerWithTheTerminationMark() throws Exception {
        Store.User user = open("13900000302");
        // A long question gives a long answer, which is still streaming when stop is pressed.
        input().getEditText().setText("one two three four five six seven eight nine ten eleven twelve");
        send().performClick();
        StandIn.waitFor("the first delta", () -> !answer().isEmpty());
        // While an answer streams, the same send button stops it.
        send().performClick();
        // The stop mark arrives through the main looper's timeline, so the clock is advanced while
        // waiting.
        waitAdvancing("the stop", () -> answer().endsWith("[对话终止]"));
        assertTrue(last().isStop());
        JsonArray records = user.chats.values().iterator().next().getAsJsonArray("records");
        // Two records remain: the question and the part of the answer sent before the stop.
        StandIn.waitFor("the partial answer kept", () -> records.size() == 2);
        assertFalse("the stand-in stopped streaming", records.get(1).getAsJsonObject().get("message").getAsString().endsWith("twelve"));
        input().getEditText().setText("again");
        send().performClick();
        // its answer too: a stream still running would write into the next test's chat (one EventBus)
        StandIn.waitFor("the answer after the stop", () -> adapter().getItemCount() == 4 && last().isStop());
    }

    @Test
    public void aNewConversationDuringAnAnswerTakesTheNextQuestion() throws Exception {
        open("13900000308");
        input().getEditText().setText("one two three four five six seven eight nine ten eleven twelve");
        send().performClick();
        StandIn.waitFor("the first delta", () -> !answer().isEmpty());
        // Starting a new chat mid-stream must not let the old answer leak in; the next answer
        // still ends with its own question.
        ai.getView().findViewById(R.id.iv_new_chat).performClick();
        ask("and salt");
        assertTrue(answer().endsWith("and salt"));
    }

    @Test
    public void historyReopensAnEarlierConversation() throws Exception {
        open("13900000303");
        ask("aspirin dose");
        ai.getView().findViewById(R.id.iv_new_chat).performClick();
        // A new conversation shows a single row before any question.
        assertEquals(1, adapter().getItemCount());
        ask("ibuprofen dose");

        // title_left opens the history list inside the activity's window, so it is searched
        // through the decor view.
        ai.getView().findViewById(R.id.title_left).performClick();
        View decor = host.get().getWindow().getDecorView();
        StandIn.waitFor("both conversations listed", () -> decor.findViewById(R.id.mLevelTwoRecyclerView) != null
                && ((RecyclerView) decor.findViewById(R.id.mLevelTwoRecyclerView)).getChildCount() == 2);
        RecyclerView sessions = decor.findViewById(R.id.mLevelTwoRecyclerView);
        // Clicks the session whose title is the first question of the earlier conversation.
        for (int i = 0; i < sessions.getChildCount(); i++) {
            TextView title = sessions.getChildAt(i).findViewById(R.id.tvChild);
            if (title.getText().toString().equals("aspirin dose")) {
                sessions.getChildAt(i).performClick();
            }
        }
        StandIn.waitFor("the earlier conversation", () -> "aspirin dose".equals(adapter().getChatMessageList().get(0).getContent()));
        assertEquals(2, adapter().getItemCount());
        assertTrue(answer().endsWith("aspirin dose"));
        // A reopened conversation's answer is flagged as history.
        assertTrue(last().isHistory());
    }

    @Test
    public void searchedConversationReopensInTheTab() throws Exception {
        open("13900000306");
        ask("aspirin dose");
        ai.getView().findViewById(R.id.iv_new_chat).performClick();
        ask("ibuprofen dose");

        // Search runs in its own screen; clicking a result finishes it and loads that conversation
        // into the already open tab.
        SearchConversationHistory search = Robolectric.buildActivity(SearchConversationHistory.class).setup().get();
        ((EditText) search.findViewById(R.id.edit_search)).setText("aspirin");
        StandIn.waitFor("one conversation found", () -> search.findViewById(R.id.mLevelTwoRecyclerView) != null
                && ((RecyclerView) search.findViewById(R.id.mLevelTwoRecyclerView)).getChildCount() == 1);
        ((RecyclerView) search.findViewById(R.id.mLevelTwoRecyclerView)).getChildAt(0).performClick();
        StandIn.waitFor("the conversation in the tab", () -> "aspirin dose".equals(adapter().getChatMessageList().get(0).getContent()));
        assertEquals(2, adapter().getItemCount());
        assertTrue(search.isFinishing());
    }

    @Test
    public void likeCanBeTakenBackAndDislikeCarriesTheReason() throws Exception {
        Store.User user = open("13900000304");
        ask("statins");
        // The last row is the answer, and its iv_praise icon is the like.
        View like = holder(adapter().getItemCount() - 1).findViewById(R.id.iv_praise);
        like.performClick();
        StandIn.waitFor("the like", () -> last().getLikeOrDislikeId() != null);
        // The feedback record is keyed by the numeric id the app stored on the message.
        JsonObject feedback = user.chatFeedback.get(Integer.parseInt(last().getLikeOrDislikeId()));
        assertEquals("1", feedback.get("islike").getAsString());
        assertEquals(last().getMessageId(), feedback.get("messageId").getAsString());
        // A second click on the same like removes the record from the server.
        like.performClick();
        StandIn.waitFor("the like taken back", () -> user.chatFeedback.isEmpty());

        // iv_tread opens a dislike form in the window; the checked radio_bt2 is stored as type 2
        // and the typed text as feedback.
        holder(adapter().getItemCount() - 1).findViewById(R.id.iv_tread).performClick();
        View decor = host.get().getWindow().getDecorView();
        ((RadioGroup) decor.findViewById(R.id.radiogroup)).check(R.id.radio_bt2);
        ((EditText) decor.findViewById(R.id.edit_feedback)).setText("引用有误");
        decor.findViewById(R.id.tv_submit).performClick();
        StandIn.waitFor("the dislike", () -> user.chatFeedback.size() == 1);
        JsonObject dislike = user.chatFeedback.values().iterator().next();
        assertEquals("0", dislike.get("islike").getAsString());
        assertEquals("2", dislike.get("type").getAsString());
        assertEquals("引用有误", dislike.get("feedback").getAsString());
    }

    @Test
    public void voiceCallSendsWhatWasSaidAndListensAgain() throws Exception {
        open("13900000305");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The voice call hears the words held in this system property.
        System.setProperty("iflytek.speech.input", "阿司匹林的作用");
        send().performClick(); // nothing typed: the phone button
        waitAdvancing("the spoken question", () -> adapter().getItemCount() == 2);
        System.setProperty("iflytek.speech.input", "副作用呢"); // said once the answer has been read
        waitAdvancing("its answer", () -> last().isStop());
        assertEquals("阿司匹林的作用", adapter().getChatMessageList().get(0).getContent());
        assertTrue(answer().endsWith("阿司匹林的作用"));
        // After reading the answer the call listens again and sends the second value as a new
        // question.
        waitAdvancing("the second spoken question", () -> adapter().getItemCount() == 4 && last().isStop());
        assertEquals("副作用呢", adapter().getChatMessageList().get(2).getContent());
        // the call itself read the first answer out (it has no end mark) before the next question
        RecyclerView call = Views.first(host.get().getWindow().getDecorView(), AICallPhonePopupWindow.class).findViewById(R.id.chatRecyclerView);
        // Row 2 of the call's own list holds the first answer as it was read out, starting with
        // the server's fixed prefix.
        assertTrue(((TextView) Views.row(call, 2).findViewById(R.id.tv_question)).getText().toString().startsWith("（本服务没有可用的语言模型"));
    }

    @Test
    public void aPickedPdfIsUploadedAndTheQuestionCarriesIt() throws Exception {
        Store.User user = open("13900000307");
        Activity activity = host.get();
        // a PDF in the phone's Download folder (MediaStore); the user has allowed all files access and the camera before
        byte[] pdf = "%PDF-1.4\n1 0 obj <</Type /Catalog>> endobj\ntrailer <</Root 1 0 R>>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "guideline.pdf");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
        // Inserting into MediaStore.Downloads gives a content Uri like a real picker's; its DATA
        // column names the backing file, which is written by hand below.
        Uri picked = activity.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        File file;
        try (Cursor row = activity.getContentResolver().query(picked, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(row.moveToFirst());
            file = new File(row.getString(0)); // where MediaStore keeps it
        }
        // mkdirs runs only when the folder does not exist yet.
        assertTrue(file.getParentFile().isDirectory() || file.getParentFile().mkdirs());
        Files.write(file.toPath(), pdf);
        // Registers the emulated external root, which together with the MANAGE_EXTERNAL_STORAGE
        // app op set to allowed satisfies the app's all-files check.
        ShadowEnvironment.addExternalDir("emulated/0");
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                activity.getApplicationInfo().uid, activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Granting the camera here means choosing a file asks for nothing, unlike the next test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // iv_attachments opens the attachment panel, and tv_file asks for a document through
        // ACTION_GET_CONTENT.
        input().findViewById(R.id.iv_attachments).performClick();
        input().findViewById(R.id.tv_file).performClick();
        ShadowActivity.IntentForResult picking = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picking.intent.getAction());
        // Returning the Uri as the picker's result starts reading and uploading the file.
        shadowOf(activity).receiveResult(picking.intent, Activity.RESULT_OK, new Intent().setData(picked));

        TextView state = input().findViewById(R.id.tv_file_sub);
        List<String> shown = new ArrayList<>();
        // Records every text the status view shows, since the progress states pass too fast to
        // poll.
        state.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        StandIn.waitFor("the parsed file", () -> state.getText().toString().startsWith("PDF，"));
        // The first recorded text is a percentage and the parsing state comes later, so upload
        // progress was shown before parsing.
        assertTrue("progress before the parsing state: " + shown, shown.indexOf("解析中") > 0 && shown.get(0).endsWith("%"));
        String url = (String) attachments().get("url");
        // The upload is served from files/chatFile/ on this server, and its name ends with
        // -android- and the local file name.
        assertTrue(url, url.startsWith(StandIn.server().baseUrl() + "files/chatFile/") && url.endsWith("-android-" + file.getName()));
        // Downloading it back must give exactly the bytes that were written.
        try (Response got = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(Arrays.equals(pdf, got.body().bytes()));
        }

        ask("summarise the attached guideline");
        assertTrue(answer().endsWith("summarise the attached guideline"));
        // The question record keeps the attachment as a JSON string whose url is the uploaded one.
        JsonObject question = user.chats.values().iterator().next().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("summarise the attached guideline", question.get("message").getAsString());
        assertEquals(url, JsonParser.parseString(question.get("attachment").getAsString()).getAsJsonObject().get("url").getAsString());
    }

    @Test
    public void aFileCanBePickedWhenTheCameraIsDeclined() throws Exception {
        open("13900000309");
        Activity activity = host.get();
        ShadowEnvironment.addExternalDir("emulated/0");
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                activity.getApplicationInfo().uid, activity.getPackageName(), AppOpsManager.MODE_ALLOWED);

        input().findViewById(R.id.iv_attachments).performClick();
        input().findViewById(R.id.tv_file).performClick();
        // Without a camera grant, choosing a file first asks for the camera.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // Denying it must still open the file picker.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowActivity.IntentForResult picking = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(picking);
        assertEquals(Intent.ACTION_GET_CONTENT, picking.intent.getAction());
    }

    private Store.User open(String phone) throws Exception {
        StandIn.signIn(phone);
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ai = new AiFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, ai).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return StandIn.server().store().userByPhone(phone);
    }

    /**
     * Counts rows before sending, so the wait needs a new row and not just an earlier stopped one;
     * the last row must also be stopped, meaning its stream has ended.
     */
    private void ask(String question) {
        int before = adapter().getItemCount();
        input().getEditText().setText(question);
        send().performClick();
        StandIn.waitFor("the answer to " + question, () -> adapter().getItemCount() > before && last().isStop());
    }

    /**
     * Each poll advances the paused main looper by 100 ms before testing, which runs delayed posts
     * that plain idling would leave queued.
     */
    private static void waitAdvancing(String what, BooleanSupplier condition) {
        StandIn.waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private CustomChatEditTextBottomView input() {
        return ai.getView().findViewById(R.id.customAiEditTextView);
    }

    private View send() {
        return input().findViewById(R.id.iv_send);
    }

    private RecyclerView list() {
        return ai.getView().findViewById(R.id.recyclerviewChat);
    }

    private RecyclerviewChatAdapter adapter() {
        return (RecyclerviewChatAdapter) list().getAdapter();
    }

    private AiChartMessageBean last() {
        List<AiChartMessageBean> shown = adapter().getChatMessageList();
        return shown.get(shown.size() - 1);
    }

    private String answer() {
        // Content that is not a String reads as empty, so endsWith checks on it fail instead of
        // throwing.
        return last().getContent() instanceof String ? (String) last().getContent() : "";
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> attachments() throws ReflectiveOperationException {
        Field map = AiFragment.class.getDeclaredField("mAttachmentsMap");
        map.setAccessible(true);
        return (Map<String, Object>) map.get(ai);
    }

    /**
     * Idles first so the adapter's latest change is laid out, then fails with the position if that
     * row has no holder, for example when it lies off screen.
     */
    private View holder(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list().findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", holder);
        return holder.itemView;
    }
}
