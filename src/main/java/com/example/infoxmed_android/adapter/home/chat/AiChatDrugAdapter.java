/*
 * Binds drug result rows that show the original name and company, with a five-tab strip below
 * each. A tab tap writes the row's drug id into the shared id field, then calls the adapter's own
 * OnListener. OnListener maps the tab label to a tab key and opens the drug-details H5 page for
 * that id. A row tap opens the same page with no tab, behind a 500 ms double-click guard.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.weight.chat.AiChatLiteraturePdfBottomView;
import com.yf.module_data.home.ai.WSResponseDrugBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName AiChatDrugAdapter
 * @Description 药物
 */
public class AiChatDrugAdapter extends BaseAdapter<WSResponseDrugBean> implements AiChatLiteraturePdfBottomView.onListener {

    String content;
    /**
     * This is shared by all rows. It holds whichever id bind or a tab tap wrote last, and
     * OnListener reads it, so it must be set just before OnListener runs.
     */
    private int id;

    public AiChatDrugAdapter(Context context, int layoutResId, Object data) {
        super(context, layoutResId, data);
    }

    @Override
    public void bind(BaseViewHolder holder, WSResponseDrugBean itemData, int position) {

        holder.setText(R.id.tv_tilte, itemData.getOrigin_name());
        holder.setText(R.id.tv_sub_title, itemData.getCompany_name());
        FrameLayout frameLayout = holder.getView(R.id.frameLayout);
        // After binding, this holds only the last bound row's id. The tab callback overwrites it
        // with its own row's id before delegating.
        id=itemData.getId();
        AiChatLiteraturePdfBottomView aiChatLiteraturePdfBottomView = new AiChatLiteraturePdfBottomView(getContext(), getLists());
        aiChatLiteraturePdfBottomView.setListener(new AiChatLiteraturePdfBottomView.onListener() {
            @Override
            public void OnListener(int position) {
                // use the id of the item whose tab was clicked, not the last bound one
                id = itemData.getId();
                AiChatDrugAdapter.this.OnListener(position);
            }
        });
        frameLayout.removeAllViews();
        frameLayout.addView(aiChatLiteraturePdfBottomView);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap within 500 ms is dropped, so a fast double tap opens the page once.
                if (NoDoubleClick.check(500)) {
                    return;
                }
                JumpUtil.mH5Jump(getContext(), "https://h5.medapp.example/h5pages/#/drugDetails?entryMode=list&token=&drugId=" + itemData.getId());
            }
        });


    }

    /**
     * This also satisfies the strip's listener interface. In bind, though, it is only reached
     * through the per-row wrapper, which sets id first.
     */
    @Override
    public void OnListener(int position) {

        // This is the key used when a label matches no case. The position must be 0 to 4, matching
        // the five entries in getLists().
        content = "overview";

        switch (getLists().get(position)) {
            case "药品信息":
                content = "overview";
                break;
            case "功能主治":
                content = "symptoms";
                break;
            case "用法用量":
                content = "pathogenesis";
                break;
            case "注意事项":
                content = "examination";
                break;
            case "药理作用":
                content = "medicalCare";
                break;
        }

        // For example, tapping index 1 on a row whose id is 42 sends drugId=42 and
        // selectDetailsTab=symptoms.
        JumpUtil.mH5Jump(getContext(), "https://h5.medapp.example/h5pages/#/drugDetails?entryMode=list&token=&drugId=" + id + "&selectDetailsTab=" + content);


    }


    /**
     * Builds a new list on each call. Its order decides which key each tab index maps to in
     * OnListener.
     */
    private List<String> getLists() {

        List<String> list = new ArrayList<>();
        list.add("药品信息");
        list.add("功能主治");
        list.add("用法用量");
        list.add("注意事项");
        list.add("药理作用");
        return list;
    }
}
