/*
 * Shows the literature behind an AI summary. The bean's attachment is read as a LiteratureBean,
 * and its entry count goes into a title such as "总结 5篇 相关文献" with the number highlighted. The
 * entries fill a horizontal RecyclerView through IntelligentDialogueLiteratureAdapter. A "see"
 * button toggles the list between shown and hidden and swaps its label to match. Everything is
 * built once in the constructor.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.IntelligentDialogueLiteratureAdapter;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.bean.home.SummaryAiLiteratureBean;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 智能AI总结进去内容显示
 */
public class LiteratureSummaryAiLiteratureView extends FrameLayout {

    private final String TAG = "AiChatLiteratureListNewView";
    private SummaryAiLiteratureBean summaryBean;
    /**
     * summaryBean must be assigned before init runs, because init reads its attachment right away.
     */
    public LiteratureSummaryAiLiteratureView(Context context, SummaryAiLiteratureBean data) {
        super(context);
        summaryBean=data;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_new_literaturec_list_layout, this, true);
        LinearLayout mLinearLayout = findViewById(R.id.linearlayout_father);
        // 显示文献
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        TextView mTvTitle = findViewById(R.id.tv_title);
        TextView mTvSee = findViewById(R.id.tv_see);

        mLinearLayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF),0));
        // The attachment must be a LiteratureBean with non-null data. The list goes to the adapter
        // by reference, and its size at this moment fixes the title count.
        List<LiteratureBean.DataBean> list = ((LiteratureBean) summaryBean.getAttachment()).getData();
        List<String> colorTextData = new ArrayList<>();
        colorTextData.add("总结 ");
        // The count is a separate piece so displayColoredText colors it; the surrounding pieces
        // have no digits and keep the default color.
        colorTextData.add("" + list.size());
        colorTextData.add("篇 相关文献");
        displayColoredText(mTvTitle, colorTextData);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        IntelligentDialogueLiteratureAdapter literatureAdapter = new IntelligentDialogueLiteratureAdapter(getContext(), list);
        // Puts a 10dp white gap between the horizontal items.
        mRecyclerView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.HORIZONTAL_DIV, getContext().getColor(R.color.color_FFFFFF), DensityUtil.dip2px(getContext(), 10)));
        mRecyclerView.setAdapter(literatureAdapter);
        mTvSee.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only GONE and VISIBLE are toggled, so a tap leaves an INVISIBLE list unchanged.
                // The label reads "折叠" while expanded and "展开" while collapsed.
                if (mRecyclerView.getVisibility() == GONE) {
                    mRecyclerView.setVisibility(VISIBLE);
                    mTvSee.setText("折叠");
                } else if (mRecyclerView.getVisibility() == VISIBLE) {
                    mRecyclerView.setVisibility(GONE);
                    mTvSee.setText("展开");
                }
            }
        });
    }


    /**
     * 拼接文本并将其中的数字部分着色后显示
     *
     * @param mTvTitle 目标文本控件
     * @param data     遍历数组
     */
    public void displayColoredText(TextView mTvTitle, List<String> data) {
        // 获取颜色资源
        int defaultColor = ContextCompat.getColor(mTvTitle.getContext(), R.color.color_333333);
        int numberColor = ContextCompat.getColor(mTvTitle.getContext(), R.color.color_4B639F);
        // Each piece becomes its own SpannableString, each digit run in it gets a numberColor
        // span, and the pieces are appended in order. For ["总结 ", "5", "篇 相关文献"] only "5" is
        // colored, and the later setTextColor affects only the characters without a span.
        SpannableStringBuilder finalText = new SpannableStringBuilder(); // 创建一个用于存放最终文本的SpannableStringBuilder
        // 正则表达式来匹配连续的数字
        Pattern pattern = Pattern.compile("\\d+");

        for (String input : data) {
            // 创建一个 SpannableString 用于设置单个字符串的颜色
            SpannableString spannableString = new SpannableString(input);

            // 使用正则表达式查找匹配的数字，并将其颜色设置为 numberColor
            Matcher matcher = pattern.matcher(input);
            // Every digit run in a piece is colored, not just the first; "12篇3" would get two
            // spans.
            while (matcher.find()) {
                // 为匹配的数字部分设置前景色
                spannableString.setSpan(new ForegroundColorSpan(numberColor), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // 将处理后的字符串添加到最终的SpannableStringBuilder中
            finalText.append(spannableString);
        }

        // 设置最终文本到 TextView 中
        mTvTitle.setText(finalText);

        // 设置默认文字颜色
        mTvTitle.setTextColor(defaultColor);
    }
}
