/*
 * Lays out one clickable chip per string in the given list inside a ZFlowAiLayout and reports taps
 * to a listener. Taps at positions 1 through 7 first record an analytics event through DotUtile,
 * while other positions are only forwarded. When no listener is set, a tap does nothing at all.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.weight.searchhistory.flowlayout.ZFlowAiLayout;

import java.util.ArrayList;
import java.util.List;

public class AiChatLiteraturePdfBottomView extends FrameLayout {
    private Context mContext;

    private List<String> mList;
    private LayoutInflater inflater;
    private ZFlowAiLayout mZFlowLayout;

    /**
     * Callback for chip taps; id is the position reported by ZFlowAiLayout, whose children follow
     * the order of the list passed to the constructor.
     */
    public interface onListener {
        public void OnListener(int id);
    }

    private onListener listener;
    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public AiChatLiteraturePdfBottomView(Context context, List<String> mList) {
        super(context);
        this.mContext = context;
        this.mList = mList;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ai_chart_literature_pdf_bottom, this, true);
        // Must be assigned before getListChildren() runs two lines below, since that method
        // inflates every chip with it.
        inflater = LayoutInflater.from(mContext);
        mZFlowLayout = findViewById(R.id.zflowLayout);
        mZFlowLayout.setChildren(getListChildren());
        mZFlowLayout.setOnTagClickListener((view, position) -> {
            // The analytics call sits inside the null check, so taps made without a listener are
            // not logged either.
            if (listener != null) {
                switch (position) {
                    case 1:
                        DotUtile.addUserUA(getContext(), "AI$011$007");
                        break;
                    case 2:
                        DotUtile.addUserUA(getContext(), "AI$011$008");
                        break;
                    case 3:
                        DotUtile.addUserUA(getContext(), "AI$011$009");
                        break;
                    case 4:
                        DotUtile.addUserUA(getContext(), "AI$011$010");
                        break;
                    case 5:
                        DotUtile.addUserUA(getContext(), "AI$011$011");
                        break;
                    case 6:
                        DotUtile.addUserUA(getContext(), "AI$011$012");
                        break;
                    case 7:
                        DotUtile.addUserUA(getContext(), "AI$011$013");
                        break;
                    default:
                        break;
                }
                listener.OnListener(position);
            }
        });
    }

    /**
     * Builds the chip views in list order; an empty list yields no children. Example: for three
     * strings, only the chip at index 2 has its view_shape hidden, and the first two keep it.
     */
    private List<View> getListChildren() {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            View view = inflater.inflate(R.layout.layout_ai_chart_pdf_bottom, mZFlowLayout, false);
            TextView tvCondition = view.findViewById(R.id.tv_condition);
            View viewShape = view.findViewById(R.id.view_shape);
            tvCondition.setText(mList.get(i));
            if (i == mList.size() - 1) {
                viewShape.setVisibility(GONE);
            }
            list.add(view);
        }
        return list;
    }
}
