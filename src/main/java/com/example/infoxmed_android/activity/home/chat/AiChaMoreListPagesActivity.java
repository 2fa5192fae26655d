/*
 * Shows the full list behind one AI chat answer card. initView reads search parameters and a
 * serialized AiChartMessageBean from the launching intent, sets the title from that bean and
 * records its message type. initData then uses that type to pick one list view and adds it to the
 * FrameLayout, passing only the parameters that view takes. initData depends on messageType being
 * set in initView, so initView has to run first. For literature lists the activity keeps a
 * reference to the view, so the analysis button and the view's own callback can act on it.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.weight.chat.AiChatInternationalConferenceMoreView;
import com.example.infoxmed_android.weight.chat.more.AiChatASCOMeetingMoreView;
import com.example.infoxmed_android.weight.chat.more.AiChatAscoGuidelinesMoreView;
import com.example.infoxmed_android.weight.chat.more.AiChatClinicalGuiDeLinesMoreView;
import com.example.infoxmed_android.weight.chat.more.AiChatClinicalVideoMoreView;
import com.example.infoxmed_android.weight.chat.more.AiChatDiseaseEncyclopediaMoreView;
import com.example.infoxmed_android.weight.chat.more.AiChatDrugManualMoreView;
import com.example.infoxmed_android.weight.chat.more.AiChatDrugMarketMoreView;
import com.example.infoxmed_android.weight.chat.more.AiChatLiteratureMoreView;
import com.example.infoxmed_android.weight.chat.more.AiChatLocalFundMoreView;
import com.example.infoxmed_android.weight.chat.more.AiChatNewDrugsWorldWideMoreView;
import com.example.infoxmed_android.weight.chat.more.AiChatRealTimeConsultationMoreView;
import com.example.infoxmed_android.weight.chat.more.AiChatSearchFDAMoreView;
import com.example.infoxmed_android.weight.chat.more.AiChatStudyCoursesSudMoreView;
import com.example.infoxmed_android.weight.chat.more.AiChatSurgeryVideoMoreView;
import com.example.infoxmed_android.weight.chat.more.AiChatTesearchProgressMoreView;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseNationalBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 更多列表界面
 */
public class AiChaMoreListPagesActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filter values copied from string extras in initView; each is null when the intent lacks it
     * and is handed unchanged to whichever list view uses it.
     */
    private String category;
    private String departmentName;
    private String keyWords;
    private String latest;
    private String filter;
    private String field;
    /**
     * Defaults to 0 when the extra is absent; like order, it is passed only to the literature
     * view.
     */
    private int pageSize;
    private String mKeyWordsContent;
    private int order;
    private String year;
    private String month;
    /**
     * Read from the "analysi" extra, defaulting to false, and forwarded only to the literature
     * view.
     */
    private boolean isAnalysi;
    /**
     * Source of the page title and message type; it stays null when the intent has no "data"
     * extra, and initView then stops early.
     */
    private AiChartMessageBean chartBean;
    /**
     * Set only in the LITERATURE_LIST branch; onClick checks it to decide whether the analysis
     * action applies.
     */
    private AiChatLiteratureMoreView aiChatLiteratureMoreView;
    /**
     * Stays 0 when chartBean is missing, because initView returns before assigning it; initData
     * then adds a view only if 0 matches one of its cases.
     */
    private int messageType;
    /**
     * Used only by the branch matched on the literal 36, in place of keyWords.
     */
    private WSResponseNationalBean.CallFunctionArgsBean mCallFunctionArgs;
    private FrameLayout frameLayout;

    @Override
    public int intiLayout() {
        return R.layout.activity_ai_cha_more_list_pages;
    }

    @Override
    public void initView() {
        mKeyWordsContent = getIntent().getStringExtra("keyWordsContent");
        keyWords = getIntent().getStringExtra("keyWords");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        departmentName = getIntent().getStringExtra("departmentName");
        category = getIntent().getStringExtra("category");
        filter = getIntent().getStringExtra("filter");
        latest = getIntent().getStringExtra("latest");
        field = getIntent().getStringExtra("field");
        pageSize = getIntent().getIntExtra("pageSize", 0);
        order = getIntent().getIntExtra("order", 0);
        isAnalysi = getIntent().getBooleanExtra("analysi", false);
        chartBean = (AiChartMessageBean) getIntent().getSerializableExtra("data");
        mCallFunctionArgs = (WSResponseNationalBean.CallFunctionArgsBean) getIntent().getSerializableExtra("callFunctionArgs");
        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);

        ImageView leftIco = (ImageView) findViewById(R.id.title_leftIco);
        TextView titleText = (TextView) findViewById(R.id.title_text);
        TextView analysi = (TextView) findViewById(R.id.tv_analysi);

        // Without a chart bean there is no title or message type, so the method returns before the
        // back icon and the analysis button get click listeners, and tapping them does nothing.
        if (chartBean == null) return;
        titleText.setText(chartBean.getTitle());

        leftIco.setOnClickListener(this);
        analysi.setOnClickListener(this);

        messageType = chartBean.getMessageType();
        // The analysis button is made visible only for literature lists, the one case in which
        // onClick has a view to act on.
        if (messageType == AIChatConstants.LITERATURE_LIST) {
            analysi.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void initData() {

        // Each case adds one view to the frame; a type with no matching case adds nothing and
        // leaves the frame empty.
        switch (messageType) {
            case AIChatConstants.SURGERY_VIDEO_LIST:
                //手术视频
                frameLayout.addView(new AiChatSurgeryVideoMoreView(this, keyWords));
                break;
            // Second-edition abstract lists use the same surgery video view and keyword as
            // SURGERY_VIDEO_LIST.
            case AIChatConstants.SECOND_EDITION_ABSTRACT_LIST:
                //手术视频
                frameLayout.addView(new AiChatSurgeryVideoMoreView(this, keyWords));
                break;
            case AIChatConstants.LITERATURE_LIST:
                //文献
                aiChatLiteratureMoreView = new AiChatLiteratureMoreView(this, keyWords, latest, filter, field, pageSize, chartBean, order, isAnalysi, mKeyWordsContent);
                // When the literature view fires its callback, SHOW_MESH_POPUPWINDOWN is posted on
                // the default bus for whichever subscriber handles it, and then this page closes.
                aiChatLiteratureMoreView.setListener(new AiChatLiteratureMoreView.onListener() {
                    @Override
                    public void OnListener() {
                        EventBus.getDefault().post(new EventMessageBean(EventBusCode.SHOW_MESH_POPUPWINDOWN));
                        finish();
                    }
                });
                frameLayout.addView(aiChatLiteratureMoreView);
                break;
            case AIChatConstants.DISEASE_LIST:
                //疾病百科
                frameLayout.addView(new AiChatDiseaseEncyclopediaMoreView(this, keyWords, departmentName));
                break;
            case AIChatConstants.RESEARCH_PROGRESS_LIST:
                //科研进展
                frameLayout.addView(new AiChatTesearchProgressMoreView(this, keyWords));
                break;
            case AIChatConstants.CLINICAL_GUIDELINE_LIST:
                //临床指南
                frameLayout.addView(new AiChatClinicalGuiDeLinesMoreView(this, keyWords, departmentName));
                break;
            case AIChatConstants.DRUG_INSTRUCTION_LIST:
                //药品说明书
                frameLayout.addView(new AiChatDrugManualMoreView(this, keyWords));
                break;
            case AIChatConstants.ACADEMY_VIDEO_LIST:
                //学习课程
                frameLayout.addView(new AiChatStudyCoursesSudMoreView(this, keyWords));
                break;
            case AIChatConstants.INTERNATIONAL_CONFERENCE_AGENDA_LIST:
                //国际学术会议
                frameLayout.addView(new AiChatInternationalConferenceMoreView(this, keyWords, year, month));
                break;
            case AIChatConstants.ASCO_GUIDELINE_LIST:
                //ASCO指南
                frameLayout.addView(new AiChatAscoGuidelinesMoreView(this, keyWords));
                break;
            case AIChatConstants.INFORMATION_LIST:
                //实时资讯
                frameLayout.addView(new AiChatRealTimeConsultationMoreView(this, keyWords, category));
                break;
            case AIChatConstants.NMPA_DRUG_LIST:
                //药品市场
                frameLayout.addView(new AiChatDrugMarketMoreView(this, keyWords));
                break;
            case AIChatConstants.FDA_DRUG_LIST:
                //FDA信息
                frameLayout.addView(new AiChatSearchFDAMoreView(this, keyWords));
                break;
            case AIChatConstants.GLOBAL_NEW_DRUG_LIST:
                //世界新药
                frameLayout.addView(new AiChatNewDrugsWorldWideMoreView(this, keyWords));
                break;
            case AIChatConstants.CLINICAL_VIDEO_LIST:
                //临床视频
                frameLayout.addView(new AiChatClinicalVideoMoreView(this, keyWords));
                break;
            case AIChatConstants.CONFERENCE_ABSTRACT_LIST:
                //ASCO会议
                frameLayout.addView(new AiChatASCOMeetingMoreView(this, keyWords));
                break;
            // Matched on a literal value rather than an AIChatConstants name, and built from the
            // call-function arguments instead of keyWords; if that extra was absent, the view
            // receives null.
            case 36:
                //本地基金
                frameLayout.addView(new AiChatLocalFundMoreView(this, mCallFunctionArgs));
                break;
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_leftIco) {
            finish();
        } else if (view.getId() == R.id.tv_analysi) {
            // Both checks must pass, so the tap does nothing unless initView found a chart bean
            // and initData built a literature view.
            if (chartBean == null || aiChatLiteratureMoreView == null) return;

            Bundle mBundle = new Bundle();
            // Only the keyword content is passed on, under "content"; the other filters are not
            // sent to the summary page.
            mBundle.putString("content", mKeyWordsContent);

            IntentUtils.getIntents().Intent(AiChaMoreListPagesActivity.this, SummaryAiLiteratureActivity.class, mBundle);
        }
    }
}
