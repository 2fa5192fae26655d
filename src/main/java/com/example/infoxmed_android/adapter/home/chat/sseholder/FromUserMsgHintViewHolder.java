/*
 * Shows the assistant's greeting row on a white rounded background built once per holder. When the
 * message title is non-empty, the header shows a fixed prefix followed by the title. The content
 * string is split on '$': the part before it fills the main text and the part after it fills the
 * copy-writing text.
 */
package com.example.infoxmed_android.adapter.home.chat.sseholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.yf.module_data.home.ai.ChartMessageBean;

public class FromUserMsgHintViewHolder extends RecyclerView.ViewHolder {
    private ImageView mIvHead;
    private TextView mTvTitle;
    private TextView mTvContent;
    private LinearLayout mLinearlayout;
    private final TextView tvContentTitle;
    /**
     * Copy text of this holder's own row.
     */
    private TextView mTvCopyWriting;

    public FromUserMsgHintViewHolder(@NonNull View itemView) {
        super(itemView);
        mIvHead = itemView.findViewById(R.id.iv_head);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mTvContent = itemView.findViewById(R.id.tv_content);
        mLinearlayout = itemView.findViewById(R.id.linearlayout);
        mTvCopyWriting = itemView.findViewById(R.id.tv_copy_writing);
        tvContentTitle = itemView.findViewById(R.id.tv_content_title);
        //圆角
        mLinearlayout.setBackground(
                ShapeUtils.createRoundRect(ConvertUtils.dp2px(14),
                        ConvertUtils.dp2px(14),
                        ConvertUtils.dp2px(4),
                        ConvertUtils.dp2px(14),
                        itemView.getContext().getColor(R.color.color_FFFFFF),
                        itemView.getContext().getColor(R.color.color_FFFFFF),
                        0
                )
        );

    }

    /**
     * If the title is empty, or the content has no second part, those views are not reset and keep
     * their previous text.
     */
    public static void fromMsgUserHintLayout(@NonNull FromUserMsgHintViewHolder viewHolder, ChartMessageBean model, int position) {
        if (!StringUtils.isEmpty(model.getTitle())) {
            viewHolder.tvContentTitle.setText("Hi，我是"+model.getTitle());

        }
        if (model.getContent() != null) {
            // split takes a regex, so '$' must be escaped. "Welcome$Try asking" gives "Welcome"
            // and "Try asking", and any parts after a second '$' are ignored. "abc$" yields a
            // single element because split drops trailing empty strings, so neither view is
            // updated.
            String[] split1 = ((String) model.getContent()).split("\\$");
            if (split1.length >= 2) {  // 确保至少有两部分，避免数组越界
                String part1 = split1[0];  // $之前的内容
                String part2 = split1[1];  // $之后的内容
                // 显示到界面
                viewHolder.mTvContent.setText(part1);
                viewHolder.mTvCopyWriting.setText(part2);
            }
        }
    }
}
