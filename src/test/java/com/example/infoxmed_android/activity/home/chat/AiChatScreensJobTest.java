package com.example.infoxmed_android.activity.home.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.Views;
import com.example.infoxmed_android.activity.home.DocumentationActivity;
import com.example.infoxmed_android.adapter.ChatNewAdapter;
import com.example.infoxmed_android.adapter.home.chat.ChatAdapter;
import com.example.infoxmed_android.adapter.home.chat.RecyclerviewChatAdapter;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.fragment.ai.AiFragment;
import com.example.infoxmed_android.manager.chat.ChatWebSocketManager;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.weight.edittext.CustomChatEditTextBottomView;
import com.example.infoxmed_android.weight.popupwindow.PaperPolishingSubstitutionPopupWinDown;
import com.google.gson.JsonObject;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.NewAiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseLiteratureBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.server.Store;

/** Job 3 on the chat screens opened from the AI grids, search and history, and the saved writings. */
@RunWith(RobolectricTestRunner.class)
public class AiChatScreensJobTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @After
    public void close() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void searchQuestionIsAskedOnOpeningAndReopensFromHistory() throws Exception {
        Store.User user = StandIn.signIn("13900000311");
        AiChatRecycleViewActivity chat = open(AiChatRecycleViewActivity.class, chatIntent(111, "文献搜索")
                .putExtra("chatContent", "glp-1 weight loss"));
        RecyclerviewChatAdapter adapter = (RecyclerviewChatAdapter) list(chat).getAdapter();
        StandIn.waitFor("the answer's card", () -> last(adapter.getChatMessageList()).getMessageType() == 2);
        List<AiChartMessageBean> shown = adapter.getChatMessageList();
        assertEquals("glp-1 weight loss", shown.get(shown.size() - 2).getContent());
        assertEquals(1002, ((List<WSResponseLiteratureBean>) last(shown).getContent()).get(0).getId());
        JsonObject session = user.chats.values().iterator().next().getAsJsonObject("session");
        assertEquals(111, session.get("functionId").getAsInt());
        // the stand-in keeps the answer once its stream has ended, after the app has shown the card
        StandIn.waitFor("the answer kept", () -> user.chats.values().iterator().next().getAsJsonArray("records").size() == 2);

        // The AI tab's history opens a search conversation on its own screen, with its records.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        opened.add(host);
        AiFragment ai = new AiFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, ai).commitNow();
        ai.getView().findViewById(R.id.title_left).performClick();
        View decor = host.get().getWindow().getDecorView();
        StandIn.waitFor("the history", () -> decor.findViewById(R.id.mLevelTwoRecyclerView) != null
                && ((RecyclerView) decor.findViewById(R.id.mLevelTwoRecyclerView)).getChildCount() == 1);
        ((RecyclerView) decor.findViewById(R.id.mLevelTwoRecyclerView)).getChildAt(0).performClick();
        StandIn.waitFor("the history screen", () -> shadowOf(host.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(111, next.getIntExtra("type", 0));
        AiChatRecycleViewActivity reopened = open(AiChatRecycleViewActivity.class, next);
        RecyclerviewChatAdapter history = (RecyclerviewChatAdapter) list(reopened).getAdapter();
        StandIn.waitFor("the records", () -> history.getItemCount() >= 4);
        List<AiChartMessageBean> records = history.getChatMessageList();
        assertEquals("glp-1 weight loss", records.get(records.size() - 2).getContent());
        assertTrue(last(records).isHistory());
        assertEquals(1002, ((List<WSResponseLiteratureBean>) last(records).getContent()).get(0).getId());
    }

    @Test
    public void pptChatStreamsTheAnswer() throws Exception {
        StandIn.signIn("13900000312");
        ChatActivity chat = open(ChatActivity.class, chatIntent(813, "PPT生成"));
        ChatAdapter adapter = (ChatAdapter) list(chat).getAdapter();
        StandIn.waitFor("the examples", () -> adapter.getItemCount() == 2);
        CustomChatEditTextBottomView input = chat.findViewById(R.id.customAiEditTextView);
        type(chat, "heart failure slides");
        // "[stop]" ends the answer, the "[DONE]" after it unlocks sending (the send icon shows no difference)
        StandIn.waitFor("the answer", () -> adapter.getItemCount() == 4 && adapter.getLastItem().isStop()
                && ReflectionHelpers.<Boolean>getField(input, "isCanSend"));
        assertTrue(((String) adapter.getLastItem().getContent()).endsWith("heart failure slides"));
        type(chat, "shorter");
        StandIn.waitFor("the second answer", () -> adapter.getItemCount() == 6 && adapter.getLastItem().isStop());
        assertEquals("one session", 1, StandIn.server().store().userByPhone("13900000312").chats.size());
    }

    @Test
    public void aRefusedChatStreamEndsTheWaitAndUnlocksSending() throws Exception {
        StandIn.signIn("13900000315");
        ChatActivity chat = open(ChatActivity.class, chatIntent(813, "PPT生成"));
        ChatAdapter adapter = (ChatAdapter) list(chat).getAdapter();
        StandIn.waitFor("the examples", () -> adapter.getItemCount() == 2);
        SpzUtils.putString("token", "expired"); // the stand-in answers the stream with 401
        type(chat, "heart failure slides");
        CustomChatEditTextBottomView input = chat.findViewById(R.id.customAiEditTextView);
        StandIn.waitFor("the failure", () -> "链接超时".equals(adapter.getLastItem().getContent())
                && ReflectionHelpers.<Boolean>getField(input, "isCanSend"));
    }

    @Test
    public void paperWritingGoesOverTheSocket() throws Exception {
        StandIn.signIn("13900000313");
        NewChatActivity chat = open(NewChatActivity.class, chatIntent(213, "论文撰写"));
        ChatNewAdapter adapter = (ChatNewAdapter) list(chat).getAdapter();
        StandIn.waitFor("the socket and the examples", () -> ChatWebSocketManager.getInstance().isConnected()
                && adapter.getItemCount() == 2);
        type(chat, "sepsis review outline");
        StandIn.waitFor("the answer", () -> adapter.getItemCount() == 4 && adapter.getLastItem().isStop());
        assertEquals("sepsis review outline", adapter.getChatMessageList().get(2).getContent());
        assertTrue(((String) adapter.getLastItem().getContent()).endsWith("sepsis review outline"));
    }

    @Test
    public void theSubstitutionSheetIsReleasedWithItsScreen() throws Exception {
        StandIn.signIn("13900000315");
        ActivityController<AiChatRecycleViewActivity> screen = Robolectric.buildActivity(AiChatRecycleViewActivity.class,
                chatIntent(211, "论文润色")).setup();
        // what the answer's substitution button posts
        EventBus.getDefault().post(new EventMessageBean("Aspirin lowers fever.", 1043));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup decor = (ViewGroup) screen.get().getWindow().getDecorView();
        View sheet = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(sheet instanceof PaperPolishingSubstitutionPopupWinDown);
        assertTrue(EventBus.getDefault().isRegistered(sheet));
        screen.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(sheet));
    }

    @Test
    public void savedWritingsAreListedNewestFirstAndALongPressDeletesOne() throws Exception {
        Store.User user = StandIn.signIn("13900000314");
        List<Object> saved = new ArrayList<>();
        for (String writing : new String[] {"<p>第一篇综述草稿</p>", "<p>第二篇综述草稿</p>"}) {
            int count = saved.size() + 1;
            OkHttpUtil.saveDocuments(writing, "{}", new NetworkCallback() {
                @Override
                public void onSuccess(Object bean) {
                    saved.add(bean);
                }

                @Override
                public void onError(Exception e) {
                    saved.add(e);
                }
            });
            StandIn.waitFor("the saved writing", () -> saved.size() == count);
        }
        DocumentationActivity history = open(DocumentationActivity.class, new Intent());
        RecyclerView list = Views.first(history.findViewById(R.id.customRefreshRecyclerView), RecyclerView.class);
        StandIn.waitFor("the saved writings", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("第二篇综述草稿", ((TextView) Views.row(list, 0).findViewById(R.id.tv_title)).getText().toString());

        Views.row(list, 0).performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_del).performClick();
        StandIn.waitFor("the deletion", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, user.canvases.size());
        assertEquals("第一篇综述草稿", ((TextView) Views.row(list, 0).findViewById(R.id.tv_title)).getText().toString());
    }

    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static Intent chatIntent(int type, String title) {
        return new Intent().putExtra("type", type).putExtra("title", title)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    private static RecyclerView list(android.app.Activity screen) {
        return screen.findViewById(R.id.recyclerviewChat);
    }

    private static void type(android.app.Activity screen, String text) {
        CustomChatEditTextBottomView input = screen.findViewById(R.id.customAiEditTextView);
        input.getEditText().setText(text);
        input.findViewById(R.id.iv_send).performClick();
    }

    private static AiChartMessageBean last(List<AiChartMessageBean> list) {
        return list.get(list.size() - 1);
    }

    @Test
    public void aSentMessageWithoutAFileShowsNoneInARowThatShowedOne() throws Exception {
        StandIn.signIn("13900000316");
        NewChatActivity chat = open(NewChatActivity.class, chatIntent(213, "论文撰写"));
        ChatNewAdapter adapter = (ChatNewAdapter) list(chat).getAdapter();
        StandIn.waitFor("the socket and the examples", () -> ChatWebSocketManager.getInstance().isConnected()
                && adapter.getItemCount() == 2);
        File file = new File(chat.getCacheDir(), "guideline.pdf");
        Files.write(file.toPath(), "%PDF-1.4".getBytes(StandardCharsets.US_ASCII));
        RecyclerView.ViewHolder row = adapter.createViewHolder(list(chat), AIChatConstants.TO_USER_MSG);
        for (Object attachment : new Object[] {Collections.singletonMap("path", file.getPath()), null}) {
            NewAiChartMessageBean sent = new NewAiChartMessageBean();
            sent.setFunctionType(AIChatConstants.TO_USER_MSG);
            sent.setContent("sepsis review outline");
            sent.setAttachment(attachment);
            adapter.addChatMessageList(sent);
            adapter.bindViewHolder(row, adapter.getItemCount() - 1); // the row recycled for the next message
        }
        assertEquals(0, ((ViewGroup) row.itemView.findViewById(R.id.frameLayoutAttachments)).getChildCount());
    }
}
