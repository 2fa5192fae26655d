/*
 * Backs an expandable list of downloaded PDFs. Each DownLoadPdfBean in data_list is a group headed
 * by its download time, and the entries from its getData() are the children, drawn as swipeable
 * cards with a PDF icon before the title and the document's metadata. Group and child views are
 * recycled through holders kept in the view tag, so every bind rewrites text, visibility and click
 * listeners from the bean at that position. A tap on a child's trash view goes to the onListener
 * set through setListener with the group and child positions. A tap on its content opens
 * PlayStationActivity only once that child's progress is 100. refresh() redraws the list by
 * posting to a Handler rather than calling notifyDataSetChanged directly.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ditclear.swipelayout.SwipeDragLayout;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.PlayStationActivity;
import com.example.infoxmed_android.bean.DownLoadPdfBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.weight.CenterAlignImageSpan;
import com.hjq.toast.ToastUtils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ExPandableListViewAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<DownLoadPdfBean> data_list;//父View所绑定数据
    /**
     * Receives trash taps; it stays null until setListener is called, and while it is null trash
     * taps do nothing.
     */
    private ExPandableListViewAdapter.onListener listener;

    public ExPandableListViewAdapter(Context context, List<DownLoadPdfBean> data_list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.data_list = data_list;
    }

    /**
     * Built with the no-argument constructor while the adapter is being constructed, so it is
     * bound to the Looper of the constructing thread. handleMessage, and with it
     * notifyDataSetChanged, runs on that thread whichever thread calls refresh().
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };

    /**
     * Queues an empty message, so the redraw happens later when the looper handles it, not before
     * this method returns.
     */
    public void refresh() {
        handler.sendMessage(new Message());
    }

    // 获取分组的个数
    @Override
    public int getGroupCount() {
        return data_list.size();
    }

    // 获取指定分组中的子选项的个数
    @Override
    public int getChildrenCount(int groupPosition) {
        //该分组中没有子栏目
        if (data_list.get(groupPosition).getData() == null ||
                data_list.get(groupPosition).getData().size() <= 0)
            return 0;
        //返回子栏目大小
        else
            return data_list.get(groupPosition).getData().size();
    }

    // 获取指定的分组数据
    @Override
    public Object getGroup(int groupPosition) {
        return String.valueOf(data_list.get(groupPosition));
    }

    // 获取指定分组中的指定子选项数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    // 获取指定分组的ID, 这个ID必须是唯一的
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    // 获取子选项的ID, 这个ID必须是唯一的
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    // 分组和子选项是否持有稳定的ID, 就是说底层数据的改变会不会影响到它们
    @Override
    public boolean hasStableIds() {
        return true;
    }

    //获取显示指定分组的视图
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The group row holds a single TextView, found only when a fresh view is inflated and then
        // reused through the tag.
        HodlerViewFather holdView_father = null;
        if (convertView == null) {
            holdView_father = new HodlerViewFather();
            convertView = mInflater.inflate(R.layout.item_father, parent, false);
            holdView_father.name = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holdView_father);
        } else {
            holdView_father = (HodlerViewFather) convertView.getTag();
        }
        // Set on every bind, including for reused views, so a recycled header never keeps an
        // earlier group's time.
        holdView_father.name.setText("下载时间：" + data_list.get(groupPosition).getTime());
        return convertView;
    }

    //获取显示指定分组中的指定子选项的视图
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HolderView view;
        // Only a fresh view has its 13 child views looked up; a recycled convertView reuses the
        // lookups stored in its tag.
        if (convertView == null) {
            //加载布局           生成项的视图
            view = new HolderView();
            convertView = mInflater.inflate(R.layout.item_download_layout, parent, false);
            view.tv_title = convertView.findViewById(R.id.tv_title);
            view.trash = convertView.findViewById(R.id.trash);
            view.tv_type = convertView.findViewById(R.id.tv_type);
            view.mSwipeLayout = convertView.findViewById(R.id.swip_layout);
            view.content = convertView.findViewById(R.id.content);
            view.tv_keywords = convertView.findViewById(R.id.tv_keywords);
            view.tv_author = convertView.findViewById(R.id.tv_author);
            view.tv_journal = convertView.findViewById(R.id.tv_journal);
            view.tv_doo = convertView.findViewById(R.id.tv_doo);
            view.tv_time = convertView.findViewById(R.id.tv_time);
            view.tv_info = convertView.findViewById(R.id.tv_info);
            view.tv_citedBy = convertView.findViewById(R.id.tv_citedBy);
            view.tv_zky = convertView.findViewById(R.id.tv_zky);

            //给视图设置tag
            convertView.setTag(view);

        } else {
            //从tag中拿到项的视图从而设置数据
            view = (HolderView) convertView.getTag();
        }
        //设置当前位置的文本内容
        //绑定数据
        String docTitle = data_list.get(groupPosition).getData().get(childPosition).getName();
        String journal = data_list.get(groupPosition).getData().get(childPosition).getSourcejournal();
        String resource = data_list.get(groupPosition).getData().get(childPosition).getZkyArea();
        int citedBy = data_list.get(groupPosition).getData().get(childPosition).getCitedBy();
        String docAuthor = data_list.get(groupPosition).getData().get(childPosition).getAuthor();
        String docPublishType = data_list.get(groupPosition).getData().get(childPosition).getDocPublishType();
        String docKeywords = data_list.get(groupPosition).getData().get(childPosition).getDocKeywords();
        Drawable myDrawable = context.getDrawable(R.mipmap.icon_pdf_span);
        // A freshly obtained drawable has empty bounds, so they are set to its minimum width and
        // height to give it a real size when the span draws it.
        myDrawable.setBounds(0, 0, myDrawable.getMinimumWidth(), myDrawable.getMinimumHeight());
        CenterAlignImageSpan myImgSpan;

        SpannableStringBuilder ssb;
        // The leading '.' is a placeholder for the icon. For a title 'Foo' the text becomes
        // '.Foo', and the span over index 0 to 1 draws the icon in place of the dot.
        String contentStr = "." + docTitle;
        myImgSpan = new CenterAlignImageSpan(myDrawable, context);
        ssb = new SpannableStringBuilder(contentStr);
        ssb.setSpan(myImgSpan, 0, 1, 1);

        view.tv_title.setText(ssb);

        // A citation count of 0 hides that field, and a blank resource (null, empty or whitespace
        // only) hides the zone field. Their texts are still set below either way.
        view.tv_citedBy.setVisibility(citedBy == 0 ? View.GONE : View.VISIBLE);
        view.tv_zky.setVisibility(StringUtils.isNotBlank(resource) ? View.VISIBLE : View.GONE);
        view.tv_citedBy.setText("被引用：" + citedBy);
        view.tv_zky.setText("中科院分区：" + resource);

        view.tv_author.setText("作者：" + docAuthor);
        view.tv_journal.setText("来源期刊：" + journal);
        // A blank publish type or blank keywords fall back to '----' instead of hiding the row.
        view.tv_type.setText("文献类型：" + (StringUtils.isNotBlank(docPublishType) ? docPublishType : "----"));
        view.tv_keywords.setText("关键词：" + (StringUtils.isNotBlank(docKeywords) ? docKeywords : "----"));
        view.tv_doo.setText("DOI：" + data_list.get(groupPosition).getData().get(childPosition).getDocdoi());
        view.tv_info.setText("IF：" + data_list.get(groupPosition).getData().get(childPosition).getInfo());
        String time = data_list.get(groupPosition).getData().get(childPosition).getTime();
        if (time != null) {
            if (!time.isEmpty()) {
                // A value containing 'T' keeps only what comes before the first 'T', so 'abcTxyz'
                // is shown as 'abc'.
                if (time.contains("T")) {
                    view.tv_time.setText("发表时间：" + time.substring(0, time.indexOf("T")));
                } else {
                    // Otherwise the last three characters are dropped before DateUtils.times2
                    // formats the value, so a 13-character value reaches it as its first 10
                    // characters. This branch needs at least three characters, or substring
                    // throws.
                    String indate = time.substring(0, time.length() - 3);
                    view.tv_time.setText("发表时间：" + DateUtils.times2(indate));
                }
            }
        }
        // Copy of the holder captured by the trash listener so that the tap can close this row's
        // swipe layout.
        HolderView finalView = view;
        // Listeners are reattached on every bind so a recycled row reports the positions of the
        // child it now shows; the positions are the ones captured at bind time.
        view.trash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered the tap is ignored and the swipe layout stays open.
                // Otherwise the callback runs first and then the row is closed.
                if (listener != null) {
                    listener.OnListener(groupPosition, childPosition);
                    finalView.mSwipeLayout.close();
                }
            }
        });

        view.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Progress is read from data_list when the tap happens, not at bind time, so a
                // later change to that bean's progress is seen. Only exactly 100 opens the
                // document.
                if (data_list.get(groupPosition).getData().get(childPosition).getProgress() == 100L) {
                    // The Bundle passes the child's id, its name as 'title' and type 1 to
                    // PlayStationActivity through IntentUtils.
                    Bundle b = new Bundle();
                    b.putInt("id", data_list.get(groupPosition).getData().get(childPosition).getId());
                    b.putString("title", data_list.get(groupPosition).getData().get(childPosition).getName());
                    b.putInt("type", 1);
                    IntentUtils.getIntents().Intent(context, PlayStationActivity.class, b);
                } else {
                    ToastUtils.show("正在下载");
                }
            }
        });

        return convertView;
    }

    //子选项是否可以选中
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Replaces any earlier listener; passing null makes trash taps do nothing.
     */
    public void setListener(ExPandableListViewAdapter.onListener listener) {
        this.listener = listener;
    }

    /**
     * Child-row holder stored in the row's tag. trash and content are the tap targets, and
     * mSwipeLayout is closed after a trash callback.
     */
    private class HolderView {
        TextView trash;
        TextView tv_title, tv_type, tv_keywords, tv_author, tv_journal, tv_doo, tv_time, tv_info, tv_citedBy, tv_zky;


        SwipeDragLayout mSwipeLayout;
        RelativeLayout content;

    }

    private class HodlerViewFather {
        TextView name;
    }

    /**
     * Callback for trash taps: post is the group position and position is the child's index within
     * that group.
     */
    public interface onListener {
        void OnListener(int post, int position);
    }


}
