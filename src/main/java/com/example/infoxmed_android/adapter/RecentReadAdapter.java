/*
 * Shows reading history as an expandable list: each group is one day with its reading date as the
 * header, and each child is one document row with its title, metadata and a tap that opens the
 * document's details. The group list is held by reference. setData_list, addDataList and
 * addSendDataList change it and then call notifyDataSetChanged so the list redraws. Group and
 * child rows are recycled through holder objects kept in each view's tag.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.RecentReadBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.weight.MxgsaTagHandler;
import com.example.infoxmed_android.weight.PdfSpan;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class RecentReadAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Each group supplies getDay for its header and getSubList for its children. The constructor
     * keeps the caller's list without copying it, so addDataList also grows the caller's list.
     */
    private List<RecentReadBean.DataBean> data_list;
    private LayoutInflater mInflater;


    public RecentReadAdapter(Context context, List<RecentReadBean.DataBean> dataList) {
        this.context =context;
        this.data_list=dataList;
        // The inflater is created once here and reused by every getGroupView and getChildView
        // call.
        mInflater = LayoutInflater.from(context);
    }

    public void setData_list(List<RecentReadBean.DataBean> mDataList) {
        // Replaces the whole list reference rather than merging, so any earlier groups are dropped
        // from view.
        this.data_list = mDataList;
        notifyDataSetChanged();
    }
    public void addDataList(List<RecentReadBean.DataBean> mDataList) {
        // Appends whole day groups after the existing ones; data_list must already be non-null.
        this.data_list.addAll(mDataList);
        notifyDataSetChanged();
    }

    public void addSendDataList(List<RecentReadBean.DataBean.SubListBean> mDataList) {
        // New documents go into the first group only, so at least one group with a non-null
        // sub-list must already exist.
        data_list.get(0).getSubList().addAll(mDataList);
        notifyDataSetChanged();
    }
    @Override
    public int getGroupCount() {
        return data_list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty sub-list gives zero children, so the day header still shows but expands
        // to nothing.
        if (data_list.get(groupPosition).getSubList() != null && data_list.get(groupPosition).getSubList().size() > 0) {
            return data_list.get(groupPosition).getSubList().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the position itself, not the bean, so code that needs the data must index
        // data_list directly.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Stable ids hold only while items keep their positions, because both id methods return
        // plain positions.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HodlerViewFather father;
        // Only inflates when there is no recycled view; the holder saved in the tag skips repeated
        // findViewById calls on reuse.
        if (convertView == null) {
            father = new HodlerViewFather();
            convertView = mInflater.inflate(R.layout.item_father, parent, false);
            father.name = convertView.findViewById(R.id.name);
            convertView.setTag(father);
        } else {
            father = (HodlerViewFather) convertView.getTag();
        }
        father.name.setText("阅读时间：" + data_list.get(groupPosition).getDay());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition,final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HolderView view;
        if (convertView == null) {
            view = new HolderView();
            convertView = mInflater.inflate(R.layout.item_homeliterature, parent, false);

            view.content =  convertView.findViewById(R.id.content);
            view.tv_title = convertView.findViewById(R.id.tv_title);
            view.tv_zh_title = convertView.findViewById(R.id.tv_zh_title);
            view.tv_sbtitle = convertView.findViewById(R.id.tv_sbtitle);
            view.tv_journal = convertView.findViewById(R.id.tv_journal);
            view.tv_doo = convertView.findViewById(R.id.tv_doo);
            view.tv_time = convertView.findViewById(R.id.tv_time);
            view.tv_info = convertView.findViewById(R.id.tv_info);
            view.tv_pmid = convertView.findViewById(R.id.tv_pmid);
            view.tv_type = convertView.findViewById(R.id.tv_type);
            view.tv_keywords = convertView.findViewById(R.id.tv_keywords);
            view.tv_zky = convertView.findViewById(R.id.tv_zky);
            view.tv_citedBy = convertView.findViewById(R.id.tv_citedBy);

            convertView.setTag(view);
        } else {
            view = (HolderView) convertView.getTag();
        }
        // These values are read once for the emptiness checks below; the setText calls further
        // down read the same fields from the list again.
        String doc_title = data_list.get(groupPosition).getSubList().get(childPosition).getDoc_title();
        String doc_publish_type = data_list.get(groupPosition).getSubList().get(childPosition).getDoc_publish_type();
        String doc_keywords = data_list.get(groupPosition).getSubList().get(childPosition).getDoc_keywords();
        String doc_author = data_list.get(groupPosition).getSubList().get(childPosition).getDoc_author();
        String doc_source_journal = data_list.get(groupPosition).getSubList().get(childPosition).getDoc_source_journal();
        String doc_doi = data_list.get(groupPosition).getSubList().get(childPosition).getDoc_doi();
        double doc_if = data_list.get(groupPosition).getSubList().get(childPosition).getDoc_if();
        String doc_publish_time = data_list.get(groupPosition).getSubList().get(childPosition).getDoc_publish_time();
        int citedBy=data_list.get(groupPosition).getSubList().get(childPosition).getCited_by();
        String zky_area=data_list.get(groupPosition).getSubList().get(childPosition).getZky_area();
        // Only a qiniu_url of exactly "1" gets the PDF marker; null, empty or any other value
        // falls through to the plain title.
        if (data_list.get(groupPosition).getSubList().get(childPosition).getQiniu_url() != null &&
                !data_list.get(groupPosition).getSubList().get(childPosition).getQiniu_url().isEmpty() &&
                data_list.get(groupPosition).getSubList().get(childPosition).getQiniu_url().equals("1")) {
            // A "." is put before the HTML title as a placeholder, and PdfSpan covers just that
            // first character [0,1), so the marker is drawn in its place.
            SpannableString string = new SpannableString("."+Html.fromHtml(doc_title));
            string.setSpan(new PdfSpan(context, data_list.get(groupPosition).getSubList().get(childPosition).getQiniu_url(),
                    data_list.get(groupPosition).getSubList().get(childPosition).getDoc_publish_type()), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            view.tv_title.setText(string);
        }else {
            // Without the marker, the title is rendered as HTML with MxgsaTagHandler handling any
            // tags Html does not know.
            view.tv_title.setText(Html.fromHtml(doc_title,null,new MxgsaTagHandler(context)));
        }
        //中文标题
        view.tv_zh_title.setText(data_list.get(groupPosition).getSubList().get(childPosition).getDoc_title_zh());
        //被引用
        view.tv_citedBy.setText("被引用：" + citedBy);
        //中科院分区
        if (StringUtils.isNotBlank(zky_area)) {
            // isNotBlank treats whitespace-only text as missing, so "  " shows 无.
            view.tv_zky.setText("中科院分区：" + zky_area);
        } else {
            view.tv_zky.setText("中科院分区：无");
        }
        //类型
        if (doc_publish_type != null && !doc_publish_type.trim().isEmpty()) {
            // Type and keywords count as missing when null or whitespace-only, since they are
            // trimmed. Author, journal and DOI below count as missing only when null or empty, so
            // a whitespace-only author prints as blank text.
            view.tv_type.setText("文献类型：" + data_list.get(groupPosition).getSubList().get(childPosition).getDoc_publish_type());
        } else {
            view.tv_type.setText("文献类型：---");
        }
        //关键词
        if (doc_keywords != null && !doc_keywords.trim().isEmpty() ) {
            view.tv_keywords.setText("关键词：" + data_list.get(groupPosition).getSubList().get(childPosition).getDoc_keywords());
        } else {
            view.tv_keywords.setText("关键词：---");
        }
        //作者
        if (doc_author != null && !doc_author.isEmpty() ) {
            view.tv_sbtitle.setText("作者：" + data_list.get(groupPosition).getSubList().get(childPosition).getDoc_author());
        } else {
            view.tv_sbtitle.setText("作者：---");
        }
        //来源期刊
        if (doc_source_journal != null && !doc_source_journal.isEmpty() ) {
            view.tv_journal.setText("来源期刊：" + data_list.get(groupPosition).getSubList().get(childPosition).getDoc_source_journal());
        } else {
            view.tv_journal.setText("来源期刊：---");
        }
        //doi
        if (doc_doi != null && !doc_doi.isEmpty() ) {
            view.tv_doo.setText("DOI：" + data_list.get(groupPosition).getSubList().get(childPosition).getDoc_doi());
        } else {
            view.tv_doo.setText("DOI：---");
        }
        //if
        if (doc_if!=0.0) {
            // Only a nonzero IF reaches here; an IF of exactly 0.0 is treated as absent and shown
            // as ---.
            view.tv_info.setText("IF：" + data_list.get(groupPosition).getSubList().get(childPosition).getDoc_if());
        } else {
            view.tv_info.setText("IF：---");
        }
        //时间
        if (doc_publish_time == null) {
            view.tv_time.setText("发表时间：---");
        } else if (doc_publish_time.contains("T")) {
            // A time containing "T" keeps only the part before it, e.g. "2021-03-04T10:00" shows
            // as "2021-03-04".
            view.tv_time.setText("发表时间：" + doc_publish_time.substring(0, doc_publish_time.indexOf("T")));
        } else {
            // Other time strings lose their last three characters before DateUtils.times2, e.g.
            // "123456" becomes "123"; this needs at least three characters.
            String times = doc_publish_time.substring(0, doc_publish_time.length() - 3);
            view.tv_time.setText("发表时间：" + DateUtils.times2(times));
        }
        // The listener is set again on every bind, so a recycled row opens the document at its
        // current group and child position.
        view.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getIntents().toDocumentDetailsActivity(context, String.valueOf(data_list.get(groupPosition).getSubList().get(childPosition).getId()),null);
            }
        });


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the child row's views so a recycled row can be rebound without looking them up again.
     */
    private class HolderView {
       TextView tv_zh_title, tv_title, tv_sbtitle, tv_pmid, tv_doo, tv_journal, tv_time, tv_info,tv_type,
                tv_keywords,tv_zky,tv_citedBy;
        RelativeLayout content;
    }

    private class HodlerViewFather {
        TextView  name;
    }
}
