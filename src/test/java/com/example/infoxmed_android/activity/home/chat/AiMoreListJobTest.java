package com.example.infoxmed_android.activity.home.chat;

import static com.example.infoxmed_android.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.Views;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.adapter.home.chat.RecyclerviewChatAdapter;
import com.example.infoxmed_android.fragment.home.chart.SurgicalVideoFragment;
import com.example.infoxmed_android.weight.chat.more.AiChatLiteratureMoreView;
import com.example.infoxmed_android.weight.edittext.CustomChatEditTextBottomView;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseNationalBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Job 4: the AI answer cards and the "more" lists behind them, opened with the extras each card puts, and the ASCO and surgery video screens. */
@RunWith(RobolectricTestRunner.class)
public class AiMoreListJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void literatureListShowsTheCardsSearchAndOpensAPaper() throws Exception {
        StandIn.signIn("13900000341");
        HashMap<String, String> arguments = new HashMap<>();
        arguments.put("keywords", "obesity");
        Intent intent = card(2, "文献搜索", arguments).putExtra("keyWordsContent", "obesity").putExtra("keyWords", "obesity")
                .putExtra("latest", "").putExtra("filter", "").putExtra("pageSize", 2);
        AiChaMoreListPagesActivity screen = Robolectric.buildActivity(AiChaMoreListPagesActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.frameLayout).findViewById(R.id.recyclerView);
        StandIn.waitFor("the papers", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        assertEquals("约2个", ((TextView) screen.findViewById(R.id.tv_search_num)).getText().toString());
        assertTrue(texts(list.getChildAt(0)).contains("Semaglutide and cardiovascular outcomes"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_analysi).getVisibility());

        list.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DocumentDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra(DocumentDetailsActivity.DOCUMENT_ID));
    }

    @Test
    public void literatureListsLastPageRepeatsNoPaper() throws Exception {
        StandIn.signIn("13900000344");
        // the card counts 25 papers: a page of 20, then a last page of 5 from the 21st on
        Intent intent = card(2, "文献搜索", new HashMap<>()).putExtra("keyWords", "").putExtra("latest", "")
                .putExtra("filter", "").putExtra("pageSize", 25);
        AiChaMoreListPagesActivity screen = Robolectric.buildActivity(AiChaMoreListPagesActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.frameLayout).findViewById(R.id.recyclerView);
        StandIn.waitFor("the papers", () -> list.getAdapter().getItemCount() == 9);
        Views.first(screen.findViewById(R.id.frameLayout), AiChatLiteratureMoreView.class).onLoadMore(); // the list pulled up at its end
        StandIn.answersIn();
        assertEquals(9, list.getAdapter().getItemCount()); // the stand-in's nine papers, none twice
    }

    @Test
    public void literatureAnswersCardOpensThePapersTheQuestionsWordsFind() throws Exception {
        StandIn.signIn("13900000343");
        // as the Home tab's AI literature search opens it
        ActivityController<AiChatRecycleViewActivity> opened = Robolectric.buildActivity(AiChatRecycleViewActivity.class,
                new Intent().putExtra("title", "文献搜索").putExtra("type", 111)).setup();
        AiChatRecycleViewActivity chat = opened.get();
        RecyclerView answers = chat.findViewById(R.id.recyclerviewChat);
        RecyclerviewChatAdapter adapter = (RecyclerviewChatAdapter) answers.getAdapter();
        StandIn.waitFor("the examples", () -> adapter.getItemCount() >= 2);
        CustomChatEditTextBottomView input = chat.findViewById(R.id.customAiEditTextView);
        input.getEditText().setText("lymphoma papers");
        input.findViewById(R.id.iv_send).performClick();
        StandIn.waitFor("the answer's card", () -> adapter.getChatMessageList().get(adapter.getItemCount() - 1).getMessageType() == 2);
        View card = row(answers, adapter.getItemCount() - 1);
        assertTrue(texts(card).contains("已为您检索4条 来源：文献数据库"));
        assertTrue(texts(card).contains("Glofitamab for relapsed or refractory large B-cell lymphoma"));

        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_more).getVisibility());
        card.findViewById(R.id.tv_more).performClick();
        Intent more = shadowOf(chat).getNextStartedActivity();
        assertEquals("lymphoma", more.getStringExtra("keyWords"));
        AiChaMoreListPagesActivity screen = Robolectric.buildActivity(AiChaMoreListPagesActivity.class, more).setup().get();
        RecyclerView list = screen.findViewById(R.id.frameLayout).findViewById(R.id.recyclerView);
        StandIn.waitFor("the papers", () -> list.getAdapter().getItemCount() == 4);
        assertEquals("约4个", ((TextView) screen.findViewById(R.id.tv_search_num)).getText().toString());
        opened.pause().stop().destroy(); // off the event bus, which later tests' answers of function 111 also reach
    }

    @Test
    public void eachCardsListShowsTheItemsOfItsKeywords() throws Exception {
        StandIn.signIn("13900000342");
        WSResponseNationalBean.CallFunctionArgsBean fund = new WSResponseNationalBean.CallFunctionArgsBean();
        fund.setXmmc("结直肠癌");
        Object[][] cards = {
                {9, new Intent().putExtra("keyWords", "脓毒").putExtra("departmentName", ""), "脓毒症"},
                {10, new Intent().putExtra("keyWords", "脓毒症"), "脓毒症早期抗菌治疗研究进展（示例）"},
                {11, new Intent().putExtra("keyWords", "脓毒症").putExtra("departmentName", ""), "脓毒症与脓毒性休克管理指南"},
                {12, new Intent().putExtra("keyWords", "司美格鲁肽"), "司美格鲁肽注射液"},
                {13, new Intent().putExtra("keyWords", "神经内科"), "阿尔茨海默病早期识别"},
                {14, new Intent().putExtra("keyWords", "肥胖").putExtra("year", "2024").putExtra("month", "6"), "国际肥胖大会2024（示例）"},
                {15, new Intent().putExtra("keyWords", "CAR"), "CAR-T细胞治疗毒性管理指南（示例）"},
                {16, new Intent().putExtra("keyWords", "肥胖").putExtra("category", ""), "示例医学会发布肥胖管理新共识"},
                {17, new Intent().putExtra("keyWords", "司美格鲁肽"), "司美格鲁肽注射液"},
                {18, new Intent().putExtra("keyWords", "semaglutide"), "SEMAGLUTIDE"},
                {21, new Intent().putExtra("keyWords", "GLP1R"), "Semaglutide"},
                {22, new Intent().putExtra("keyWords", "sepsis"), "床旁脓毒症集束化治疗（示例）"},
                {23, new Intent().putExtra("keyWords", "lymphoma"), "二线淋巴瘤CAR-T治疗（示例摘要）"},
                {29, new Intent().putExtra("keyWords", "obesity"), "腹腔镜袖状胃切除术（示例）"},
                {36, new Intent().putExtra("callFunctionArgs", fund), "早发性结直肠癌筛查策略研究"},
        };
        for (Object[] card : cards) {
            Intent intent = card((Integer) card[0], "更多", new HashMap<>()).putExtras((Intent) card[1]);
            AiChaMoreListPagesActivity screen = Robolectric.buildActivity(AiChaMoreListPagesActivity.class, intent).setup().get();
            View frame = screen.findViewById(R.id.frameLayout);
            StandIn.waitFor("type " + card[0] + " showing " + card[2], () -> texts(frame).contains((String) card[2]));
        }
    }

    @Test
    public void ascoAbstractsComeByCategoryAndTheirMeetingSplitsItsOwnByCategory() {
        AiChatAllASCOMeetingActivity all = Robolectric.buildActivity(AiChatAllASCOMeetingActivity.class).setup().get();
        StandIn.waitFor("the haematology abstracts", () -> page(all, "name", "血液肿瘤").contains("复发骨髓瘤的双特异性抗体治疗（示例摘要）"));
        assertTrue(page(all, "name", "血液肿瘤").contains("二线淋巴瘤CAR-T治疗（示例摘要）"));
        assertFalse(page(all, "name", "血液肿瘤").contains("HER2低表达乳腺癌"));

        RecyclerView list = list(all, "name", "血液肿瘤");
        row(list, 0).findViewById(R.id.tv_conference_affiliation).performClick();
        Intent next = shadowOf(all).getNextStartedActivity();
        ConferenceSummaryDetailsActivity meeting = Robolectric.buildActivity(ConferenceSummaryDetailsActivity.class, next).setup().get();
        StandIn.waitFor("the meeting's haematology abstracts", () -> list(meeting, "category", "Hematologic Malignancies") != null
                && list(meeting, "category", "Hematologic Malignancies").getAdapter().getItemCount() > 0);
        RecyclerView haematology = list(meeting, "category", "Hematologic Malignancies");
        assertEquals(1, haematology.getAdapter().getItemCount());
        assertEquals("二线淋巴瘤CAR-T治疗（示例摘要）", ((TextView) row(haematology, 0).findViewById(R.id.tv_sub_title)).getText().toString());
    }

    @Test
    public void surgeryVideosComeByTheChosenCategoryAndOpen() {
        AllSurgicalVideoActivity all = Robolectric.buildActivity(AllSurgicalVideoActivity.class).setup().get();
        StandIn.waitFor("the bariatric videos", () -> surgeryPage(all).contains("腹腔镜袖状胃切除术（示例）"));
        View tab = all.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView categories = tab.findViewById(R.id.recyclerView);
        categories.scrollToPosition(1);
        row(categories, 1).performClick();
        StandIn.waitFor("the hernia videos", () -> surgeryPage(all).contains("腹腔镜腹股沟疝修补术（示例）"));
        assertFalse(surgeryPage(all).contains("袖状胃"));

        row(Views.first(tab.findViewById(R.id.customRefreshRecyclerView), RecyclerView.class), 0).performClick();
        SurgicalVideoDetailPageActivity video = Robolectric.buildActivity(SurgicalVideoDetailPageActivity.class,
                shadowOf(all).getNextStartedActivity()).setup().get();
        TextView title = video.findViewById(R.id.tv_title);
        StandIn.waitFor("the video", () -> title.getText().length() > 0);
        assertEquals("Laparoscopic inguinal hernia repair (sample)", title.getText().toString());
        assertEquals("hernia; laparoscopy", ((TextView) video.findViewById(R.id.tv_keyWords)).getText().toString());
    }

    private static String surgeryPage(FragmentActivity screen) {
        List<Fragment> tabs = screen.getSupportFragmentManager().getFragments();
        return tabs.isEmpty() || tabs.get(0).getView() == null ? "" : texts(tabs.get(0).getView());
    }

    /** The texts of the pager's page whose fragment has this argument. */
    private static String page(FragmentActivity screen, String key, String value) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && fragment.getArguments() != null && value.equals(fragment.getArguments().getString(key))) {
                return texts(fragment.getView());
            }
        }
        return "";
    }

    private static RecyclerView list(FragmentActivity screen, String key, String value) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && fragment.getArguments() != null && value.equals(fragment.getArguments().getString(key))) {
                return Views.first(fragment.getView(), RecyclerView.class);
            }
        }
        return null;
    }

    private static Intent card(int messageType, String title, HashMap<String, String> arguments) {
        AiChartMessageBean bean = new AiChartMessageBean();
        bean.setMessageType(messageType);
        bean.setTitle(title);
        bean.setAttachment(arguments);
        return new Intent().putExtra("data", bean);
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void aSurgeryVideoTabWithoutCategoriesShowsTheEmptyView() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SurgicalVideoFragment tab = SurgicalVideoFragment.newInstance(new ArrayList<>());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(tab.getView().findViewById(R.id.noDataLin).isShown());
    }
}
