/*
 * Shows a list of names, each with the search term highlighted, grouped under sticky headers by
 * the first letter of its pinyin. Tapping a name opens FdaSecondActivity with the name under the
 * "title" key. getPositionForSection lets a caller find where a letter's group starts.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.FdaSecondActivity;
import com.example.infoxmed_android.bean.ContactsBean;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SearchHighlightUtile;

import java.util.List;

/**
 * 选择通用名
 */
public class GeneralMoreAdapter extends RecyclerView.Adapter<GeneralMoreAdapter.MyViewHolder>
        implements StickyHeaderAdapter<GeneralMoreAdapter.HeaderHolder> {
    private List<ContactsBean> namelist;
    private LayoutInflater mInflater;
    /**
     * Not used for header ids; getHeaderId depends only on the position it is given.
     */
    private char lastChar = '\0';
    private int DisplayIndex = 0;
    private Context c;
    /**
     * Term highlighted in each name; the two-argument constructor leaves it null.
     */
    private String trim;

    public GeneralMoreAdapter(Context context, List<ContactsBean> namelist) {
        mInflater = LayoutInflater.from(context);
        this.namelist = namelist;
        this.c = context;
    }

    public GeneralMoreAdapter(Context context, List<ContactsBean> namelist, String trim) {
        mInflater = LayoutInflater.from(context);
        this.namelist = namelist;
        this.trim = trim;
        this.c = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_generalmore, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int position) {
        myViewHolder.tv_title.setText(SearchHighlightUtile.getHighLightSs(namelist.get(position).name, this.trim));
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击跳转
                Bundle bundle=new Bundle();
                // The tapped name is passed under the key title; position is the one captured at
                // bind time.
                bundle.putString("title", namelist.get(position).name);
                IntentUtils.getIntents().Intent(c, FdaSecondActivity.class,bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every name is one row; headers are drawn by the sticky-header decoration and are not
        // counted here.
        return namelist.size();
    }

    /**
     * Each run of names with the same first pinyin letter gets one id, which is that letter's
     * value. For example, pinyin a, a, b, c gives 'a', 'a', 'b', 'c'. The list must be
     * sorted by pinyin, and each pinyin must not be empty.
     */
    @Override
    public long getHeaderId(int position) {
        return namelist.get(position).pinyin.charAt(0);
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The header layout's root must be a TextView, because HeaderHolder casts the whole item
        // view to one.
        View view = mInflater.inflate(R.layout.item_contacts_head, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder viewholder, int position) {
        // The header text is the single first pinyin character, so each group's label matches the
        // id from getHeaderId.
        viewholder.header.setText("" + namelist.get(position).pinyin.charAt(0));
    }
    //返回当前索引中首个字母所在的位置
    public int getPositionForSection(char c) {
        // Scans linearly for the first name whose pinyin starts with c. With pinyin a, b, b, c and
        // c = 'b' it returns 1, and it returns -1 when no name starts with c. The case must match
        // exactly.
        for (int i = 0; i < getItemCount(); i++) {
            char sortStr = namelist.get(i).pinyin.charAt(0);
            if (sortStr == c) {
                return i;
            }
        }
        return -1;
    }


    public class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView header;

        public HeaderHolder(View itemView) {
            super(itemView);
            header = (TextView) itemView;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }


}
