/*
 * Renders a chat reply holding grant-database results as a header, up to three item cards, a
 * "more" link and an analysis button. Each card opens a detail screen with that result's id. The
 * "more" link opens an advanced search prefilled from the call arguments. The analysis button
 * opens a web page whose query is built from the chat message's attachment map. The constructor
 * stores both beans before init, which reads them immediately and also from its click handlers.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.NaturalSearchActivity;
import com.example.infoxmed_android.activity.home.NaturalrelevantpapersActivity;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.WSResponseNationalBean;

import java.util.List;
import java.util.Map;

public class AiChatNationalListView extends FrameLayout {
    WSResponseNationalBean wsResponseNationalBean;

    AiChartMessageBean chartMessage;

    public AiChatNationalListView(Context context, WSResponseNationalBean wsResponseNationalBean, AiChartMessageBean chartMessage) {
        super(context);
        this.wsResponseNationalBean = wsResponseNationalBean;
        this.chartMessage = chartMessage;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_national_list_layout, this, true);
        List<WSResponseNationalBean.CallFunctionResultBean> callFunctionResult = wsResponseNationalBean.getCallFunctionResult();
        LinearLayout linearLayout = findViewById(R.id.linearlayout);
        TextView tvNumber = findViewById(R.id.tv_number);
        TextView tvMore = findViewById(R.id.tv_more);
        TextView tvAnalysi = findViewById(R.id.tv_analysi);

        // Gives the header a white rounded background with three 14 dp corner values and one 4 dp
        // value, passed in the argument order ShapeUtils expects.
        tvNumber.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(4), ConvertUtils.dp2px(14), getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF), 0));
        // With a null or empty list no cards are added, the header text is left unset and the
        // "more" link gets no handler; only the analysis-button setup after this block still runs.
        if (callFunctionResult != null && callFunctionResult.size() > 0) {
            int np = 0;
            // Caps the card count at three, so 5 results give 3 cards and 2 results give 2.
            if (callFunctionResult.size() > 3) {
                np = 3;
            } else {
                np = callFunctionResult.size();
            }
            for (int i = 0; i < np; i++) {
                AiChatNationalItemView aiChatNationalItemView = new AiChatNationalItemView(getContext(), callFunctionResult.get(i));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The loop index is copied into a final local so the anonymous listener can
                // capture the position of its own card.
                final int finalI = i;
                aiChatNationalItemView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        // The result is fetched from the bean again at click time by the captured
                        // index, which addresses the same item the card was built from.
                        WSResponseNationalBean.CallFunctionResultBean callFunctionResultBean =
                                wsResponseNationalBean.getCallFunctionResult().get(finalI);
                        Bundle bundle = new Bundle();
                        // Only the result id is passed on, converted to a string under "gzrID".
                        bundle.putString("gzrID", String.valueOf(callFunctionResultBean.getId()));
                        IntentUtils.getIntents().Intent(getContext(), NaturalrelevantpapersActivity.class, bundle);
                    }
                });
                // With more than three results every shown card, including the third, gets a 10 dp
                // bottom margin. Otherwise the last card gets none, so 2 results give card 0 a
                // margin and card 1 none.
                if (callFunctionResult.size() > 3) {
                    layoutParams.bottomMargin = ConvertUtils.dp2px(10);
                } else {
                    if (i != callFunctionResult.size() - 1) {
                        layoutParams.bottomMargin = ConvertUtils.dp2px(10);
                    }
                }
                aiChatNationalItemView.setLayoutParams(layoutParams);
                linearLayout.addView(aiChatNationalItemView);
            }
            // Above three results the header omits the count; otherwise it includes it, for
            // example "已为您检索2条 来源：国自然数据库" for two results.
            tvNumber.setText(callFunctionResult.size() > 3 ? "已为您找到相关内容 来源：国自然数据库" : "已为您检索" + callFunctionResult.size() + "条 来源：国自然数据库");
            tvMore.setVisibility(callFunctionResult.size() > 3 ? View.VISIBLE : View.GONE);
            tvAnalysi.setVisibility(callFunctionResult.size() > 1 ? View.VISIBLE : View.GONE);
            tvMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the search arguments from the call. Each of unit name, project name
                    // and owner is put into the bundle only when it is non-empty, so the search
                    // screen receives just the fields that were given.
                    WSResponseNationalBean.CallFunctionArgsBean callFunctionArgs = wsResponseNationalBean.getCallFunctionArgs();
                    String dwmc = callFunctionArgs.getDwmc();
                    String fzr = callFunctionArgs.getFzr();
                    String xmmc = callFunctionArgs.getXmmc();
                    Bundle bundle = new Bundle();
                    if (!StringUtils.isEmpty(dwmc)) {
                        bundle.putString("etUnitName", dwmc);
                    }
                    if (!StringUtils.isEmpty(xmmc)) {
                        bundle.putString("etEnterProjectName", xmmc);
                    }
                    if (!StringUtils.isEmpty(fzr)) {
                        bundle.putString("etResponsiblePersonName", fzr);
                    }
                    // These flags are always sent so the search screen opens with its
                    // advanced-search mode enabled.
                    bundle.putBoolean("isShow", false);
                    bundle.putBoolean("isShowAdvancedSearch", true);
                    IntentUtils.getIntents().Intent(getContext(), NaturalSearchActivity.class, bundle);
                }
            });
        }
        // Made visible in every case, including a null or empty result list.
        tvAnalysi.setVisibility(View.VISIBLE);
        tvAnalysi.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(12), getContext().getColor(R.color.color_03D7FF), getContext().getColor(R.color.color_7F25FC), GradientDrawable.Orientation.LEFT_RIGHT));
        tvAnalysi.setOnClickListener(new OnClickListener() {
            // These fields are overwritten on every click, so they only hold the values from the
            // most recent tap.
            private String keywords;
            private String owner;
            private String organization;
            private String year_start;
            private String year_end;
            private String project_id;

            @Override
            public void onClick(View view) {
                // Treats the message attachment as a string map. Each key that is missing falls
                // back to an empty string and is then skipped when the query is built.
                Map<String, String> attachment = ((Map<String, String>) chartMessage.getAttachment());
                String mUrl = "";
                keywords = attachment.getOrDefault("keywords", "");
                owner = attachment.getOrDefault("owner", "");
                organization = attachment.getOrDefault("organization", "");
                year_start = attachment.getOrDefault("year_start", "");
                year_end = attachment.getOrDefault("year_end", "");
                project_id = attachment.getOrDefault("project_id", "");
                // Non-empty values are appended as "&name=value" in a fixed order. For example,
                // keywords "cancer" and year_start "2020" give "&keywords=cancer&year_start=2020",
                // which follows the empty "token=" parameter in the URL below.
                if (!StringUtils.isEmpty(keywords)) mUrl = mUrl + "&keywords=" + keywords;
                if (!StringUtils.isEmpty(owner)) mUrl = mUrl + "&owner=" + owner;
                if (!StringUtils.isEmpty(organization))
                    mUrl = mUrl + "&organization=" + organization;
                if (!StringUtils.isEmpty(year_start)) mUrl = mUrl + "&year_start=" + year_start;
                if (!StringUtils.isEmpty(year_end)) mUrl = mUrl + "&year_end=" + year_end;
                if (!StringUtils.isEmpty(project_id)) mUrl = mUrl + "&project_id=" + project_id;
                JumpUtil.mNewJump(getContext(), "https://h5.app.example/newH5pages/#/analysisResult?token=" + mUrl);
                // Records a user-action event under a fixed tag after the page is opened.
                DotUtile.addUserUA(getContext(), "AI$013$003");
            }
        });
    }
}
