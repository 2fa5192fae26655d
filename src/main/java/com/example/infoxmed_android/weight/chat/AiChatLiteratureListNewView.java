/*
 * Builds a chat card summarizing the literature attached to a message: a title giving the number
 * of documents with that number highlighted, a horizontal list of the documents, and a link that
 * collapses or expands the list. The message's attachment is read as a LiteratureBean, and its
 * data list feeds both the count and the adapter. All setup runs once from the constructor.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_data.home.ai.NewAiChartMessageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AiChatLiteratureListNewView extends FrameLayout {
    private final String TAG = "AiChatLiteratureListNewView";
    private NewAiChartMessageBean message;
    public AiChatLiteratureListNewView(Context context, NewAiChartMessageBean message) {
        super(context);
        this.message = message;
        init();
    }
    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_new_literaturec_list_layout , this, true);
        LinearLayout mLinearLayout =  findViewById(R.id.linearlayout_father);
        RecyclerView mRecyclerView =  findViewById(R.id.recyclerView);
        TextView mTvTitle =  findViewById(R.id.tv_title);
        TextView mTvSee =  findViewById(R.id.tv_see);

        mLinearLayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14),  ConvertUtils.dp2px(14),  ConvertUtils.dp2px(14),  ConvertUtils.dp2px(14),getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF), 0));
        // The attachment must be a LiteratureBean with a non-null data list; the raw list goes to
        // the adapter unchanged.
        LiteratureBean literatureBean = (LiteratureBean) message.getAttachment();
        List data = literatureBean.getData();

        // The count is kept as its own part because displayColoredText colors every digit run, and
        // only this part has digits; e.g. 12 documents give "总结 12篇 相关文献" with only 12
        // highlighted.
        List<String> textParts = new ArrayList<>();
        textParts.add("总结 ");
        textParts.add(""+data.size());
        textParts.add("篇 相关文献");
        displayColoredText(mTvTitle, textParts);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        IntelligentDialogueLiteratureAdapter adapter = new IntelligentDialogueLiteratureAdapter(getContext(), data);
        // White 10dp gaps between the horizontally scrolling items.
        mRecyclerView.addItemDecoration(new ItemDecorationPowerful(RecyclerView.HORIZONTAL, getContext().getColor(R.color.color_FFFFFF), DensityUtil.dip2px(getContext(), 10)));
        mRecyclerView.setAdapter(adapter);


        mTvSee.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link text always names the next action: after showing the list it reads 折叠
                // (collapse), after hiding it 展开 (expand). An INVISIBLE list matches neither
                // branch and is left as is.
                if(mRecyclerView.getVisibility() == GONE){
                    mRecyclerView.setVisibility(VISIBLE);
                    mTvSee.setText("折叠");
                }else if(mRecyclerView.getVisibility() == VISIBLE){
                    mRecyclerView.setVisibility(GONE);
                    mTvSee.setText("展开");
                }
            }
        });
    }

    /**
     * Joins the parts into one text and colors each run of digits 4B639F, while the rest takes
     * 333333 from setTextColor; spans override the view's text color, so the order of the two
     * calls doesn't matter. E.g. parts "a12" and "b3" give "a12b3" with 12 and 3 colored.
     */
    public void displayColoredText(TextView textView, List<String> textParts) {
        int color333333 = ContextCompat.getColor(textView.getContext(), R.color.color_333333); // 设置你想要的颜色资源
        int color4B639F = ContextCompat.getColor(textView.getContext(), R.color.color_4B639F); // 设置你想要的颜色资源

        // 创建SpannableStringBuilder来构建最终的文本
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // 正则表达式用于匹配数字
        Pattern pattern = Pattern.compile("\\d+");

        // 遍历每个文本部分，应用颜色
        for (String textPart : textParts) {
            SpannableString spannableString = new SpannableString(textPart);

            // 使用正则表达式查找数字
            Matcher matcher = pattern.matcher(textPart);
            while (matcher.find()) {
                spannableString.setSpan(new ForegroundColorSpan(color4B639F),
                        matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // 将带有颜色的部分添加到SpannableStringBuilder中
            spannableStringBuilder.append(spannableString);
        }

        // 设置SpannableStringBuilder到TextView
        textView.setText(spannableStringBuilder);

        // 设置整个TextView的颜色
        textView.setTextColor(color333333);
    }

}
