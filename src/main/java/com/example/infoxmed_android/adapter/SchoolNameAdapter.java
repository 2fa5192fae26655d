/*
 * Binds school names into BaseAdapter rows. When a keyword is set, SearchHighlightUtile colours it
 * within each name; otherwise the plain name is shown.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.SchoolNameBean;
import com.example.infoxmed_android.util.SearchHighlightUtile;

public class SchoolNameAdapter extends BaseAdapter<SchoolNameBean.DataBean> {
    /**
     * Only stores the keyword; rows pick it up at their next bind.
     */
    public void setmKeywords(String mKeywords) {
        this.mKeywords = mKeywords;
    }

    private String mKeywords;

    public SchoolNameAdapter(Context context, int itemLayoutRes, Object type) {
        super(context, itemLayoutRes, type);
    }

    @Override
    public void bind(BaseViewHolder viewHolder, SchoolNameBean.DataBean itemData, int position) {
        // A null or empty keyword skips highlighting, so the helper is never asked to match an
        // empty string.
        if(mKeywords!=null && !mKeywords.isEmpty()){
            SpannableString spannableString = SearchHighlightUtile.getHighLightSs(itemData.getSchoolName(), mKeywords);
            TextView textView = viewHolder.getView(R.id.tv_school_name);
            textView.setText(spannableString);
        }else{
            viewHolder.setText(R.id.tv_school_name, itemData.getSchoolName());
        }

    }
}
