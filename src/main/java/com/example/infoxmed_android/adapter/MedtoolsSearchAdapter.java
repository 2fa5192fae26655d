package com.example.infoxmed_android.adapter;

import android.content.Context;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.MedtoolsSearchBean;

/**
 * Maps each search hit to one row showing its title and a label for its numeric type.
 */
public class MedtoolsSearchAdapter extends BaseAdapter<MedtoolsSearchBean.DataBean> {

    public MedtoolsSearchAdapter(Context context, int resId, Object listeners) {
        super(context, resId, listeners);
    }

    @Override
    public void bind(BaseViewHolder holder, MedtoolsSearchBean.DataBean data, int position) {
        holder.setText(R.id.tv_name, data.getTitle());
        // A type outside 1 to 5 sets no label, so a recycled row keeps the label of whatever item
        // it showed before.
        switch (data.getType()) {
            case 5:
                // 类型  1:常规用药 2:国产药品 3:进口药品 4:疾病百科  5:临床试验
                 holder.setText(R.id.tv_type, "临床试验");
                break;
            case 4:
                // 类型  1:常规用药 2:国产药品 3:进口药品 4:疾病百科  5:临床试验
                holder.setText(R.id.tv_type, "疾病百科");
                break;

            case 3:
                // 类型  1:常规用药 2:国产药品 3:进口药品 4:疾病百科  5:临床试验
                holder.setText(R.id.tv_type, "NMPA进口");
                break;

            case 2:
                // 类型  1:常规用药 2:国产药品 3:进口药品 4:疾病百科  5:临床试验
                holder.setText(R.id.tv_type, "NMPA国产");
                break;

            case 1:
                // 类型  1:常规用药 2:国产药品 3:进口药品 4:疾病百科  5:临床试验
                holder.setText(R.id.tv_type, "常规用药");
                break;
        }

    }
}
