/*
 * Shows a list of journal suggestions inside a chat message. It inflates a card layout, adds one
 * AiChatJournalItemView per bean into the linearlayout container, and sets the footer text to the
 * number of journals. Tapping an item opens JournalDetailsActivity with that bean's id as a
 * string. All building happens in the constructor.
 */
package com.example.infoxmed_android.weight.chat.journal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.JournalDetailsActivity;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.yf.module_base.weight.chat.journal.AiChatJournalItemView;
import com.yf.module_data.home.ai.WSResponseJournalBean;

import java.util.List;

public class AiChatJournalListView extends FrameLayout {
    /**
     * Kept as a field because each click handler reads the bean at its index when tapped, not when
     * it was built.
     */
    List<WSResponseJournalBean> wsResponseJournalBeanList;

    public AiChatJournalListView(@NonNull Context context, List<WSResponseJournalBean> mWSResponseJournalBean) {
        super(context);
        wsResponseJournalBeanList = mWSResponseJournalBean;
        init();
    }

    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_msgfrom_journal_item,this,true);
        LinearLayout linearLayout = findViewById(R.id.linearlayout);
        TextView textView = findViewById(R.id.tv_more);
        // With a null or empty list no items are added, and tv_more keeps the text the layout
        // gives it.
        if(wsResponseJournalBeanList != null && wsResponseJournalBeanList.size() > 0){
            for (int i = 0; i < wsResponseJournalBeanList.size(); i++) {
                AiChatJournalItemView aiChatJournalItemView = new AiChatJournalItemView(getContext(),wsResponseJournalBeanList.get(i));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                // Loop-local copy of i, needed because the anonymous listener can only capture
                // effectively final locals.
                int finalI = i;
                // Debouncing listener, so quick repeat taps on one item do not open several detail
                // screens.
                aiChatJournalItemView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id",String.valueOf(wsResponseJournalBeanList.get(finalI).getId()));
                        IntentUtils.getIntents().
                                Intent(getContext(), JournalDetailsActivity.class,bundle);
                    }
                });

                // Start and end colours are the same, so the item gets a flat rounded background.
                aiChatJournalItemView.setBackground(ShapeUtils.createRoundRect(
                        ConvertUtils.dp2px(8),
                        getContext().getColor(R.color.color_F5F7FB),
                        getContext().getColor(R.color.color_F5F7FB),
                        0));

                aiChatJournalItemView.setLayoutParams(params);
                linearLayout.addView(aiChatJournalItemView);
            }
            // The count is put into the sentence; with three journals the number 3 appears in the
            // middle.
            textView.setText("以上"+wsResponseJournalBeanList.size()+"个期刊仅供您参考，祝您投稿顺利~");
        }

    }
}
