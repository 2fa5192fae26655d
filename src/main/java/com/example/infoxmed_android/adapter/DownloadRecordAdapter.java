/*
 * Feeds an expandable list with download records grouped by day. Each DataBean is a group headed
 * by its download day, and the items of its sub-list are the child rows, each showing one record's
 * title, Chinese title, author, journal, DOI, PMID, citation count, zone, type, keywords, publish
 * time and IF. Both kinds of row keep their views in a holder stored as the convert view's tag, so
 * inflation and findViewById run only for new views. A child's title starts with a TagSpan, an
 * inline badge drawn from one of two small layouts chosen by the record's channel. Tapping a child
 * row reports the record id as a string to the onListener set through setListener.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.question.QuestionSearchActivity;
import com.example.infoxmed_android.bean.DownloadRecordsBean;
import com.example.infoxmed_android.util.DateUtils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DownloadRecordAdapter extends BaseExpandableListAdapter {
    /**
     * Set by setListener; child taps do nothing while it is null.
     */
    private onListener listener;
    private LayoutInflater mInflater;
    /**
     * Holds the caller's list itself, and every count and view call reads it directly.
     */
    private List<DownloadRecordsBean.DataBean> data_list;
    /**
     * Also used by TagSpan to inflate its badge layouts.
     */
    private Context context;
    private Drawable drawable;

    public DownloadRecordAdapter(Context context, List<DownloadRecordsBean.DataBean> datas) {
        this.context = context;
        this.data_list = datas;
        this.mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getGroupCount() {
        return data_list.size();

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty sub-list gives zero children, so that day shows as a group with nothing
        // to expand.
        return (data_list.get(groupPosition).getSubList() != null && data_list.get(groupPosition).getSubList().size() > 0) ? data_list.get(groupPosition).getSubList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Groups and children are identified only by position: callers get back the index, not the
        // record.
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
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        HodlerViewFather hodlerView = null;
        // A new holder is built only when no convert view is passed in; otherwise the one saved in
        // the tag is reused.
        if (convertView == null) {
            hodlerView = new HodlerViewFather();
            convertView = mInflater.inflate(R.layout.item_father, parent, false);
            hodlerView.name = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(hodlerView);
        } else {
            hodlerView = (HodlerViewFather) convertView.getTag();
        }
        // The header text is the download day after the 下载时间： prefix.
        hodlerView.name.setText("下载时间：" + data_list.get(groupPosition).getDay());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        HolderView holder = null;
        if (convertView == null) {
            holder = new HolderView();
            convertView = mInflater.inflate(R.layout.item_homeliterature, parent, false);
            holder.content = convertView.findViewById(R.id.content);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_zh_title = (TextView) convertView.findViewById(R.id.tv_zh_title);
            holder.tv_sbtitle = (TextView) convertView.findViewById(R.id.tv_sbtitle);
            holder.tv_journal = (TextView) convertView.findViewById(R.id.tv_journal);
            holder.tv_doo = (TextView) convertView.findViewById(R.id.tv_doo);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_info = (TextView) convertView.findViewById(R.id.tv_info);
            holder.tv_pmid = (TextView) convertView.findViewById(R.id.tv_pmid);

            holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            holder.tv_keywords = (TextView) convertView.findViewById(R.id.tv_keywords);
            holder.tv_zky = convertView.findViewById(R.id.tv_zky);
            holder.tv_citedBy = convertView.findViewById(R.id.tv_citedBy);
            convertView.setTag(holder);
        } else {
            holder = (HolderView) convertView.getTag();

        }

        // Each child is item childPosition in the sub-list of group groupPosition; the same lookup
        // chain is repeated for every field below.
        final String doc_title = data_list.get(groupPosition).getSubList().get(childPosition).getDoc_title();
        // The leading . is the placeholder character at index 0 that the TagSpan replaces with the
        // channel badge.
        SpannableString tags = new SpannableString("." + doc_title);
        // SPAN_INCLUSIVE_EXCLUSIVE over [0, 1) covers only that first character.
        tags.setSpan(new TagSpan(data_list.get(groupPosition).getSubList().get(childPosition).getChannel()), 0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_title.setText(tags);
        holder.tv_zh_title.setText(data_list.get(groupPosition).getSubList().get(childPosition).getDoc_title_zh());
        // Author, journal, DOI and PMID are joined to their prefixes without checks, so a null
        // value shows as the text null.
        holder.tv_sbtitle.setText("作者：" + data_list.get(groupPosition).getSubList().get(childPosition).getDoc_author());
        holder.tv_journal.setText("来源期刊：" + data_list.get(groupPosition).getSubList().get(childPosition).getDoc_source_journal());
        holder.tv_doo.setText("DOI：" + data_list.get(groupPosition).getSubList().get(childPosition).getDoc_doi());
        holder.tv_pmid.setText("PMID：" + data_list.get(groupPosition).getSubList().get(childPosition).getPmid());
        //被引用
        holder.tv_citedBy.setVisibility(data_list.get(groupPosition).getSubList().get(childPosition).getCitedBy() == 0 ? View.GONE : View.VISIBLE);
        //被引用
        holder.tv_citedBy.setText("被引用：" + data_list.get(groupPosition).getSubList().get(childPosition).getCitedBy());
        //中科分区
        String zkyArea = data_list.get(groupPosition).getSubList().get(childPosition).getZkyArea();
        //中科分区
        holder.tv_zky.setVisibility(StringUtils.isNotBlank(zkyArea) ? View.VISIBLE : View.GONE);
        // The zone view's visibility and text both follow StringUtils.isNotBlank; a blank zone is
        // hidden and its earlier text is left unchanged.
        if (StringUtils.isNotBlank(zkyArea)) {
            holder.tv_zky.setText("中科院分区：" + zkyArea);
        }

        //文献类型
        if (data_list.get(groupPosition).getSubList().get(childPosition).getDocPublishType() == null || data_list.get(groupPosition).getSubList().get(childPosition).getDocPublishType().trim().isEmpty()) {
            // A blank type or keyword list hides its view. Each branch sets the visibility
            // explicitly, so a reused row is reset in both cases.
            holder.tv_type.setVisibility(View.GONE);
        } else {
            holder.tv_type.setVisibility(View.VISIBLE);
            holder.tv_type.setText("文献类型：" + data_list.get(groupPosition).getSubList().get(childPosition).getDocPublishType());
        }

        //关键字
        if (data_list.get(groupPosition).getSubList().get(childPosition).getDocKeywords() == null || data_list.get(groupPosition).getSubList().get(childPosition).getDocKeywords().trim().isEmpty()) {
            holder.tv_keywords.setVisibility(View.GONE);
        } else {
            holder.tv_keywords.setVisibility(View.VISIBLE);
            holder.tv_keywords.setText("关键词：" + data_list.get(groupPosition).getSubList().get(childPosition).getDocKeywords());
        }


        String doc_publish_time = data_list.get(groupPosition).getSubList().get(childPosition).getDoc_publish_time();

        // With a T present, only the date part before it is shown.
        if (doc_publish_time.contains("T")) {
            int indexOf = doc_publish_time.indexOf("T");
            holder.tv_time.setText("发表时间：" + doc_publish_time.substring(0, indexOf));
        } else {
            // Without a T, the last three characters are dropped before DateUtils.times2, so a
            // 13-character value keeps its first 10 characters.
            String substring = doc_publish_time.substring(0, doc_publish_time.length() - 3);
            holder.tv_time.setText("发表时间：" + DateUtils.times2(substring));
        }
        // When IF is 0 the text is cleared, so a recycled row does not keep an earlier record's
        // IF.
        if (data_list.get(groupPosition).getSubList().get(childPosition).getDoc_if() != 0) {
            holder.tv_info.setText("IF：" + data_list.get(groupPosition).getSubList().get(childPosition).getDoc_if());
        } else {
            holder.tv_info.setText("");
        }
        // A new listener is set on every bind and captures this row's positions, so a reused view
        // reports the record it currently shows.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    //回调到 Activity实现
                    listener.OnListener(data_list.get(groupPosition).getSubList().get(childPosition).getId() + "");
                }
            }
        });
        return convertView;
    }

    //响应activity的方法
    public void setListener(final onListener listener) {
        // Replaces any earlier listener; passing null makes child taps do nothing.
        this.listener = listener;
    }

    //回调的接口
    public interface onListener {
        /**
         * Receives the tapped record's id, turned into a string by joining it with an empty
         * string.
         */
        void OnListener(String id);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is reported as selectable, so the list also handles child clicks itself.
        return true;
    }

    /**
     * Holder for the group header's text view, kept in the convert view's tag.
     */
    private class HodlerViewFather {

        TextView name;

    }

    /**
     * Holder for a child row's views, filled once for each newly inflated view.
     */
    private class HolderView {
        RelativeLayout content;
        TextView tv_title;
        TextView tv_zh_title;
        TextView tv_sbtitle;
        TextView tv_journal;
        TextView tv_doo;
        TextView tv_time;
        TextView tv_info;
        TextView tv_pmid;
        TextView tv_type;
        TextView tv_keywords;
        TextView tv_zky;
        TextView tv_citedBy;
    }


    /**
     * Replaces its character range with a picture of an inflated badge layout. The layout is
     * measured once in the constructor and turned into a bitmap on each draw.
     */
    public class TagSpan extends ReplacementSpan {

        private View view;
        /**
         * A 3 dp gap after the badge, converted to pixels by QuestionSearchActivity.dp2px.
         */
        private final int marginEnd = QuestionSearchActivity.dp2px(3);
        private final int mWidth;


        public TagSpan(int text) {

            // Channel 0 picks layout_app and channel 1 picks layout_web; no other value assigns a
            // layout.
            if (text == 0) {
                view = LayoutInflater.from(context).inflate(R.layout.layout_app, null);
            } else if (text == 1) {
                view = LayoutInflater.from(context).inflate(R.layout.layout_web, null);
            }
            // UNSPECIFIED specs with size 0 let the view take its natural size, and that width is
            // what the span reserves.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            mWidth = view.getMeasuredWidth();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int at, Paint.FontMetricsInt fm) {
            // The span claims the badge width plus the gap. fm is left unchanged, so the line
            // height stays that of the text.
            return mWidth + marginEnd;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            paint.setAntiAlias(true);
            //  画标签
            Bitmap bitmap = QuestionSearchActivity.view2Bitmap(view);
            // y is the baseline and paint.ascent() is negative, so the bitmap's top sits at the
            // text's ascent line. The bitmap is rebuilt from the view on every draw.
            canvas.drawBitmap(bitmap, x, y + paint.ascent(), paint);

        }
    }
}
