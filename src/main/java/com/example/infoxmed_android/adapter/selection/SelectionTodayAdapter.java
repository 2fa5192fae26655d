/*
 * Shows one category of the day's selection feed in a RecyclerView, all driven by a single
 * TodayBean. The categories are hot papers, hot journals, latest journals, latest guides, latest
 * news and drugs. The bean's type code picks both the list to read and the row layout.
 * getItemCount sizes the matching getDataBean* list, getItemViewType returns that same code for
 * every row, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * fills the holder from that list at the given position. Each bound row gets a click listener that
 * first logs a user-action event through DotUtile and then opens a detail screen or web page for
 * that item.
 */
package com.example.infoxmed_android.adapter.selection;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.ConsultingDetailsActivity;
import com.example.infoxmed_android.activity.home.GuideDetailsActivity;
import com.example.infoxmed_android.activity.home.JournalDetailsActivity;
import com.example.infoxmed_android.activity.home.LatestIssueActivity;
import com.example.infoxmed_android.bean.selection.TodayBean;
import com.example.infoxmed_android.bean.selection.TodayDrugsBean;
import com.example.infoxmed_android.bean.selection.TodayHotDocumentBean;
import com.example.infoxmed_android.bean.selection.TodayHotJournalBean;
import com.example.infoxmed_android.bean.selection.TodayLatestGuideBean;
import com.example.infoxmed_android.bean.selection.TodayLatestJournalBean;
import com.example.infoxmed_android.bean.selection.TodayLatestNewsBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.JumpUtil;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Every row in one adapter instance shares a single view type, because the type comes from the
 * bean as a whole and not from the row position.
 */
public class SelectionTodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Used to inflate rows, load cover images, read the event-name string resources and start the
     * detail screens.
     */
    private Context mContext;
    /**
     * The six codes serve both as the values expected from TodayBean.getType() and as RecyclerView
     * view types, so each must stay equal to the code the bean carries for its category.
     */
    private final int TODAY_HOT_DOCUMENT = 1;//今日热门文献
    private final int TODAY_HOT_JOURNAL = 2;//今日热门期刊
    private final int TODAY_LATEST_JOURNAL = 3;//今日最新期刊
    private final int TODAY_LATEST_GUIDE = 4;//今日最新指南
    private final int TODAY_LATEST_NEWS = 5;//今日最新资讯
    private final int TODAY_DRUGS = 6;//今日药品

    /**
     * Read on every count, view-type and bind call; it must not be null while the adapter is
     * attached, since getItemCount dereferences it directly.
     */
    private TodayBean todayBean;

    /**
     * The bean reference is stored as given, so later changes to its lists show up on the next
     * bind or refresh.
     */
    public SelectionTodayAdapter(Context mContext, TodayBean todayBean) {
        this.mContext = mContext;
        this.todayBean = todayBean;
    }

    /**
     * Replacing the bean and calling notifyDataSetChanged makes RecyclerView query count and view
     * type again. This is how a switch to another category, for example from type 1 to type 4,
     * gets the new layout and not holders of the old type.
     */
    public void setTodayBean(TodayBean todayBean) {
        this.todayBean = todayBean;
        notifyDataSetChanged();
    }

    /**
     * Maps a view type to its layout and holder class, one pair per code from 1 to 6. Any other
     * value, including the 0 that getItemViewType returns for an unknown bean type, falls back to
     * the hot-paper layout. getItemCount is 0 in that case, so RecyclerView asks for no rows.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false so RecyclerView adds them itself while the
        // parent's layout params still apply.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TODAY_HOT_DOCUMENT) {//今日热门文献
            View view = inflater.inflate(R.layout.item_selection_today1, parent, false);
            return new ViewHolderType1(view);
        } else if (viewType == TODAY_HOT_JOURNAL) {//今日热门期刊
            View view = inflater.inflate(R.layout.item_selection_today2, parent, false);
            return new ViewHolderType2(view);
        } else if (viewType == TODAY_LATEST_JOURNAL) {//今日最新期刊
            View view = inflater.inflate(R.layout.item_selection_today3, parent, false);
            return new ViewHolderType3(view);
        } else if (viewType == TODAY_LATEST_GUIDE) {//今日最新指南
            View view = inflater.inflate(R.layout.item_selection_today4, parent, false);
            return new ViewHolderType4(view);
        } else if (viewType == TODAY_LATEST_NEWS) {//今日最新资讯
            View view = inflater.inflate(R.layout.item_selection_today5, parent, false);
            return new ViewHolderType5(view);
        }else if (viewType == TODAY_DRUGS) {//今日药品
            View view = inflater.inflate(R.layout.item_selection_today6, parent, false);
            return new ViewHolderType6(view);
        }else {
            View view = inflater.inflate(R.layout.item_selection_today1, parent, false);
            return new ViewHolderType1(view);
        }
    }

    /**
     * Dispatches on the holder's class, not on the view type, and each branch reads only the list
     * for its category, so the holder class must match the bean's current type. onCreateViewHolder
     * provides this for codes 1 to 6. position indexes straight into that list, so it must stay
     * below getItemCount's value for the same bean.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderType1){//今日热门文献
            // The Chinese title is optional: null and empty both count as missing.
            String docTitleZh = todayBean.getDataBean().get(position).getDocTitleZh();
            ViewHolderType1 minutiaeViewHolder = (ViewHolderType1) holder;
            minutiaeViewHolder.tv_title.setText(todayBean.getDataBean().get(position).getDocTitle());
            // Setting empty text together with GONE means a holder recycled from a row that had a
            // Chinese title neither shows the old title nor leaves a blank line.
            minutiaeViewHolder.tv_zh_title.setText(docTitleZh != null && !docTitleZh.isEmpty() ?todayBean.getDataBean().get(position).getDocTitleZh() : "");
            minutiaeViewHolder.tv_zh_title.setVisibility(docTitleZh != null && !docTitleZh.isEmpty() ? View.VISIBLE : View.GONE);


            // Values are appended to fixed labels by string concatenation, so a null getter result
            // would appear as the text null.
            minutiaeViewHolder.tv_if.setText("IF：" + todayBean.getDataBean().get(position).getDocIf());
            minutiaeViewHolder.tv_time.setText("发表时间：" + DateUtils.getDateToMinuteStrings(todayBean.getDataBean().get(position).getDocPublishTime()));
            minutiaeViewHolder.tv_author.setText("作者：" + todayBean.getDataBean().get(position).getDocAuthor());
            minutiaeViewHolder.tv_qikan.setText("来源期刊：" + todayBean.getDataBean().get(position).getDocSourceJournal());
            minutiaeViewHolder.tv_hot.setText("热度值：" + todayBean.getDataBean().get(position).getHotIndex());
            // An empty keyword or abstract string is replaced with the no-data placeholder, so the
            // row never shows a bare label. isEmpty is called directly on the getter result, so
            // that result must be non-null.
            minutiaeViewHolder.tv_keyword.setText("关键词：" + (!todayBean.getDataBean().get(position).getDocKeywords().isEmpty() ? todayBean.getDataBean().get(position).getDocKeywords() : "暂无数据"));
            minutiaeViewHolder.tv_summary.setText("摘要：" + (!todayBean.getDataBean().get(position).getDocAbstract().isEmpty() ? todayBean.getDataBean().get(position).getDocAbstract() : "暂无数据"));
            // A new listener is set on every bind, replacing the one from the holder's previous
            // item. It captures the position passed to this bind, so a click opens the item that
            // was at that index when the row was bound.
            minutiaeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each category logs its own event name, read from a string resource, before
                    // navigating.
                    DotUtile.addUserUA(mContext,mContext.getResources().getString(R.string.ua_home_popular_literature));
                    // The paper id is passed as a string; the third argument is left null.
                    IntentUtils.getIntents().toDocumentDetailsActivity(mContext, String.valueOf(todayBean.getDataBean().get(position).getId()), null);
                }
            });
        } else if (holder instanceof ViewHolderType2) {//今日热门期刊
            // Hot journals come from getDataBean1, and every field in this branch reads that list
            // at the same position.
            ViewHolderType2 viewHolder2 = (ViewHolderType2) holder;
            viewHolder2.tv_title.setText(todayBean.getDataBean1().get(position).getFullName());
            // The cover URL and the row's ImageView are handed to GlideUtils, which loads the
            // journal cover into the image.
            GlideUtils.loadRoundCircleImagethere(mContext, todayBean.getDataBean1().get(position).getCover(),viewHolder2.image);
            viewHolder2.tv_jc.setText("简称：" + todayBean.getDataBean1().get(position).getShortName());
            viewHolder2.tv_ly.setText("领域：" + todayBean.getDataBean1().get(position).getFirstSubject() + " | " + todayBean.getDataBean1().get(position).getSecondSubject());
            viewHolder2.tv_issn.setText("ISSN：" + todayBean.getDataBean1().get(position).getIssn());
            // yearsCount holds space-separated year:count entries, and the paper total shown is
            // the sum of the counts. For example "2021:10 2022:5" splits into "2021:10" and
            // "2022:5", which gives 10 + 5 = 15 and the text 文献数量：15.
            String yearsCount = todayBean.getDataBean1().get(position).getYearsCount();
            String[] parts = yearsCount.split(" ");
            // Empty parts, which split produces for doubled or leading spaces, are dropped before
            // parsing. Each remaining part must contain a colon followed by an integer, otherwise
            // indexing [1] or Integer.valueOf throws during binding.
            int totalCount = Arrays.stream(parts)
                    .filter(yearEntry -> !yearEntry.isEmpty())
                    .mapToInt(yearEntry -> {
                        String[] yearAndCount = yearEntry.split(":");
                        // The year at index 0 is ignored. Integer.valueOf returns a boxed value
                        // that mapToInt unboxes.
                        return Integer.valueOf(yearAndCount[1]);
                    })
                    .sum();
            viewHolder2.tv_number.setText("文献数量：" + totalCount);
            viewHolder2.tv_if.setText("IF：" + todayBean.getDataBean1().get(position).getImportFactor());
            viewHolder2.tv_zh_name.setText("中文译名：" + todayBean.getDataBean1().get(position).getFullCname());
            viewHolder2.tv_fq.setText("分区：" + todayBean.getDataBean1().get(position).getJcrArea() + "  |  " + todayBean.getDataBean1().get(position).getFirstSubject()+ "  |  " + todayBean.getDataBean1().get(position).getSecondSubject());
            // Hit rate and review cycle fall back to the no-data placeholder when empty, the same
            // way the paper row handles keywords.
            viewHolder2.tv_mzl.setText("投稿命中率：" + (!todayBean.getDataBean1().get(position).getHitRate().isEmpty() ? todayBean.getDataBean1().get(position).getHitRate() : "暂无数据"));
            viewHolder2.tv_zq.setText("审稿周期：" + (!todayBean.getDataBean1().get(position).getAuditCycle().isEmpty() ? todayBean.getDataBean1().get(position).getAuditCycle() : "暂无数据"));
            viewHolder2.tv_fwl.setText("中文发文量：" + todayBean.getDataBean1().get(position).getChinesePublishVol());
            viewHolder2.tv_hot.setText("热度值：" + todayBean.getDataBean1().get(position).getHotIndex());
            viewHolder2.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DotUtile.addUserUA(mContext,mContext.getResources().getString(R.string.ua_home_popular_journals));
                    Bundle bundle = new Bundle();
                    // The journal detail screen receives only the id, turned into a string by
                    // concatenation with an empty string.
                    bundle.putString("id", todayBean.getDataBean1().get(position).getId() + "");
                    IntentUtils.getIntents().Intent(mContext, JournalDetailsActivity.class, bundle);
                }
            });
        } else if (holder instanceof ViewHolderType3) {//今日最新期刊
            // Latest journals read getDataBean2 and fill the same fields as the hot-journal
            // branch, apart from the total and the hot line.
            ViewHolderType3 viewHolder3 = (ViewHolderType3) holder;
            viewHolder3.tv_title.setText(todayBean.getDataBean2().get(position).getFullName());
            GlideUtils.loadRoundCircleImagethere(mContext, todayBean.getDataBean2().get(position).getCover(),viewHolder3.image);
            viewHolder3.tv_jc.setText("简称：" + todayBean.getDataBean2().get(position).getShortName());
            viewHolder3.tv_ly.setText("领域：" + todayBean.getDataBean2().get(position).getFirstSubject() + " | " + todayBean.getDataBean2().get(position).getSecondSubject());
            viewHolder3.tv_issn.setText("ISSN：" + todayBean.getDataBean2().get(position).getIssn());

            // The sum is only taken when yearsCount holds a colon, which means at least one
            // entry. A string with no entry is skipped, and tv_number keeps whatever
            // text it already had.
            if (todayBean.getDataBean2().get(position).getYearsCount().contains(":")){
                String yearsCount = todayBean.getDataBean2().get(position).getYearsCount();
                String[] parts = yearsCount.split(" ");
                // Parts are not filtered here, so every space-separated part must itself be
                // year:count. For "2023:4 2024:6" the total is 4 + 6 = 10.
                int totalCount = Arrays.stream(parts)
                        .mapToInt(yearEntry -> {
                            String[] yearAndCount = yearEntry.split(":");
                            return Integer.valueOf(yearAndCount[1]);
                        })
                        .sum();
                viewHolder3.tv_number.setText("文献数量：" + totalCount);
            }

            viewHolder3.tv_if.setText("IF：" + todayBean.getDataBean2().get(position).getImportFactor());
            viewHolder3.tv_zh_name.setText("中文译名：" + todayBean.getDataBean2().get(position).getFullCname());
            viewHolder3.tv_fq.setText("分区：" + todayBean.getDataBean2().get(position).getJcrArea() + "  |  " + todayBean.getDataBean2().get(position).getFirstSubject()+ "  |  " + todayBean.getDataBean2().get(position).getSecondSubject());
            viewHolder3.tv_mzl.setText("投稿命中率：" + (!todayBean.getDataBean2().get(position).getHitRate().isEmpty() ? todayBean.getDataBean2().get(position).getHitRate() : "暂无数据"));
            viewHolder3.tv_zq.setText("审稿周期：" + (!todayBean.getDataBean2().get(position).getAuditCycle().isEmpty() ? todayBean.getDataBean2().get(position).getAuditCycle() : "暂无数据"));
            viewHolder3.tv_fwl.setText("中文发文量：" + todayBean.getDataBean2().get(position).getChinesePublishVol());
            // In this layout the hot field shows the count of latest published documents, not a
            // hot index.
            viewHolder3.tv_hot.setText("最新发表：" + todayBean.getDataBean2().get(position).getDocCount());
            viewHolder3.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click is logged under the latest-release event name before the issue
                    // screen opens.
                    DotUtile.addUserUA(mContext,mContext.getResources().getString(R.string.ua_home_latest_release));
                    Bundle bundle = new Bundle();
                    // The whole journal item travels in the bundle under "data", so its class must
                    // implement Serializable or this cast throws on click. The id and a fixed
                    // title go alongside it.
                    bundle.putSerializable("data", (Serializable) todayBean.getDataBean2().get(position));
                    bundle.putString("id",todayBean.getDataBean2().get(position).getId() + "");
                    bundle.putString("title","最新发表");
                    IntentUtils.getIntents().Intent(mContext, LatestIssueActivity.class, bundle);
                }
            });
        } else if (holder instanceof ViewHolderType4) {//今日最新指南
            ViewHolderType4 viewHolder4 = (ViewHolderType4) holder;
            // Guides read getDataBean3, and both titles are set as given, with no empty check and
            // no change to visibility.
            viewHolder4.tv_title.setText(todayBean.getDataBean3().get(position).getTitleEn());
            viewHolder4.tv_zh_title.setText(todayBean.getDataBean3().get(position).getTitleCn());
            viewHolder4.tv_time.setText("发表时间：" + DateUtils.getDateToMinuteStrings(todayBean.getDataBean3().get(position).getDocPublishTime()));
            viewHolder4.tv_author.setText("制定者：" + todayBean.getDataBean3().get(position).getFramer());
            // A null or empty provenance shows a dash placeholder after the label, so the source
            // line is never blank.
            viewHolder4.tv_source.setText(todayBean.getDataBean3().get(position).getProvenance() != null && !todayBean.getDataBean3().get(position).getProvenance().isEmpty() ? "出处："+todayBean.getDataBean3().get(position).getProvenance() : "出处：----");
            viewHolder4.tv_approximate_number.setText("概述：" + todayBean.getDataBean3().get(position).getDocAbstract());
            viewHolder4.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DotUtile.addUserUA(mContext,mContext.getResources().getString(R.string.ua_home_featured_guide));
                    Bundle bundle = new Bundle();
                    // Guides are identified by an int extra named guide_id, while the other
                    // screens opened here take string ids.
                    bundle.putInt("guide_id", todayBean.getDataBean3().get(position).getId());
                    IntentUtils.getIntents().Intent(mContext, GuideDetailsActivity.class, bundle);
                }
            });
        } else if (holder instanceof ViewHolderType5) {//今日最新资讯
            // News items come from getDataBean4, and their date line uses the created time, not a
            // publish time.
            ViewHolderType5 viewHolder5 = (ViewHolderType5) holder;
            viewHolder5.tv_title.setText(todayBean.getDataBean4().get(position).getTitle());
            viewHolder5.tv_hot.setText("阅读量：" + todayBean.getDataBean4().get(position).getViewcount());
            viewHolder5.tv_time.setText("发表时间：" + DateUtils.getDateToMinuteStrings(todayBean.getDataBean4().get(position).getCreatedTime()));
            viewHolder5.tv_context.setText(todayBean.getDataBean4().get(position).getContentText());
            viewHolder5.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DotUtile.addUserUA(mContext,mContext.getResources().getString(R.string.ua_home_information_express));
                    Bundle bundle = new Bundle();
                    // The news id is converted to a string, and the title is passed along so the
                    // detail screen receives it too.
                    bundle.putString("id", String.valueOf(todayBean.getDataBean4().get(position).getId()));
                    bundle.putString("title", todayBean.getDataBean4().get(position).getTitle());
                    IntentUtils.getIntents().Intent(mContext, ConsultingDetailsActivity.class, bundle);
                }
            });
        }else if (holder instanceof ViewHolderType6) {//今日热门药品
            ViewHolderType6 viewHolder6 = (ViewHolderType6) holder;
            // Drug rows read getDataBean5 and use the origin name as title; the other three fields
            // may contain HTML markup.
            viewHolder6.tv_title.setText(todayBean.getDataBean5().get(position).getOrigin_name());
            // Html.fromHtml parses markup into styled text, but concatenating it with the label
            // calls toString on the result. The tags are stripped and only plain text remains:
            // "<b>10mg</b>" shows as 规格：10mg.
            viewHolder6.tv_gg.setText("规格："+ Html.fromHtml(todayBean.getDataBean5().get(position).getForm()));
            viewHolder6.tv_cj.setText("生产厂家："+Html.fromHtml(todayBean.getDataBean5().get(position).getCompany_name()));
            viewHolder6.tv_gn.setText("主治功能："+Html.fromHtml(todayBean.getDataBean5().get(position).getIndication()));
            viewHolder6.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DotUtile.addUserUA(mContext,mContext.getResources().getString(R.string.ua_home_drug_knowledge));
                    // Drug details open as an H5 page through JumpUtil, with the drug id appended
                    // as the last query parameter.
                    JumpUtil.mH5Jump(mContext, "https://apph5.example/NewH5pages/#/drugDetails?entryMode=list&token=&drugId="+todayBean.getDataBean5().get(position).getId());
                }
            });
        }
    }

    /**
     * Returns the bean's type code for every position, so all rows share one layout. An
     * unrecognised code yields 0, which onCreateViewHolder treats as the hot-paper layout.
     */
    @Override
    public int getItemViewType(int position) {
        switch (todayBean.getType()) {
            case TODAY_HOT_DOCUMENT:
                return TODAY_HOT_DOCUMENT;
            case TODAY_HOT_JOURNAL:
                return TODAY_HOT_JOURNAL;
            case TODAY_LATEST_JOURNAL:
                return TODAY_LATEST_JOURNAL;
            case TODAY_LATEST_GUIDE:
                return TODAY_LATEST_GUIDE;
            case TODAY_LATEST_NEWS:
                return TODAY_LATEST_NEWS;
            case TODAY_DRUGS:
                return TODAY_DRUGS;
            default:
                return 0;
        }
    }

    /**
     * Counts only the list that matches the bean's type. A null list, an empty list or an unknown
     * type all give 0 rows, so onBindViewHolder is never asked to index into them.
     */
    @Override
    public int getItemCount() {
        switch (todayBean.getType()) {
            case TODAY_HOT_DOCUMENT:
                return todayBean.getDataBean() != null && todayBean.getDataBean().size() > 0 ? todayBean.getDataBean().size() : 0;
            case TODAY_HOT_JOURNAL:
                return todayBean.getDataBean1() != null && todayBean.getDataBean1().size() > 0 ? todayBean.getDataBean1().size() : 0;
            case TODAY_LATEST_JOURNAL:
                return todayBean.getDataBean2() != null && todayBean.getDataBean2().size() > 0 ? todayBean.getDataBean2().size() : 0;
            case TODAY_LATEST_GUIDE:
                return todayBean.getDataBean3() != null && todayBean.getDataBean3().size() > 0 ? todayBean.getDataBean3().size() : 0;
            case TODAY_LATEST_NEWS:
                return todayBean.getDataBean4() != null && todayBean.getDataBean4().size() > 0 ? todayBean.getDataBean4().size() : 0;
            case TODAY_DRUGS:
                return todayBean.getDataBean5() != null && todayBean.getDataBean5().size() > 0 ? todayBean.getDataBean5().size() : 0;
            default:
                return 0;
        }
    }

    /**
     * Holders look up their views once, at creation, so binding only sets values. Each id must
     * exist in the layout inflated for that holder; this one uses item_selection_today1.
     */
    public class ViewHolderType1 extends RecyclerView.ViewHolder{//今日热门文献
        private TextView tv_title,tv_zh_title,tv_hot,tv_if,tv_time,tv_author,tv_qikan,tv_keyword,tv_summary;
        public ViewHolderType1(View itemView) {
            super(itemView);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_zh_title=itemView.findViewById(R.id.tv_zh_title);
            tv_hot=itemView.findViewById(R.id.tv_hot);
            tv_if=itemView.findViewById(R.id.tv_if);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_author=itemView.findViewById(R.id.tv_author);
            tv_qikan=itemView.findViewById(R.id.tv_qikan);
            tv_keyword=itemView.findViewById(R.id.tv_keyword);
            tv_summary=itemView.findViewById(R.id.tv_summary);
        }
    }

    /**
     * The hot-journal and latest-journal holders look up the same ids because both bind the same
     * journal fields; only their layout files and the hot-line label differ.
     */
    public class ViewHolderType2 extends RecyclerView.ViewHolder {//今日热门期刊
        private TextView tv_title,tv_jc,tv_ly,tv_issn,tv_number,tv_if,tv_zh_name,tv_fq,tv_fwl,tv_hot,tv_mzl,tv_zq;
        private ImageView image;
        public ViewHolderType2(View itemView) {
            super(itemView);
            tv_title=itemView.findViewById(R.id.tv_title);
            image=itemView.findViewById(R.id.image);
            tv_jc=itemView.findViewById(R.id.tv_jc);
            tv_ly=itemView.findViewById(R.id.tv_ly);
            tv_issn=itemView.findViewById(R.id.tv_issn);
            tv_number=itemView.findViewById(R.id.tv_number);
            tv_if=itemView.findViewById(R.id.tv_if);
            tv_zh_name=itemView.findViewById(R.id.tv_zh_name);
            tv_fq=itemView.findViewById(R.id.tv_fq);
            tv_mzl=itemView.findViewById(R.id.tv_mzl);
            tv_zq=itemView.findViewById(R.id.tv_zq);
            tv_fwl=itemView.findViewById(R.id.tv_fwl);
            tv_hot=itemView.findViewById(R.id.tv_hot);
        }
    }

    public class ViewHolderType3 extends RecyclerView.ViewHolder {//今日最新期刊
        private TextView tv_title,tv_jc,tv_ly,tv_issn,tv_number,tv_if,tv_zh_name,tv_fq,tv_fwl,tv_hot,tv_mzl,tv_zq;
        private ImageView image;
        public ViewHolderType3(View itemView) {
            super(itemView);
            tv_title=itemView.findViewById(R.id.tv_title);
            image=itemView.findViewById(R.id.image);
            tv_jc=itemView.findViewById(R.id.tv_jc);
            tv_ly=itemView.findViewById(R.id.tv_ly);
            tv_issn=itemView.findViewById(R.id.tv_issn);
            tv_number=itemView.findViewById(R.id.tv_number);
            tv_if=itemView.findViewById(R.id.tv_if);
            tv_zh_name=itemView.findViewById(R.id.tv_zh_name);
            tv_fq=itemView.findViewById(R.id.tv_fq);
            tv_mzl=itemView.findViewById(R.id.tv_mzl);
            tv_zq=itemView.findViewById(R.id.tv_zq);
            tv_fwl=itemView.findViewById(R.id.tv_fwl);
            tv_hot=itemView.findViewById(R.id.tv_hot);
        }
    }

    /**
     * Guide rows have no image, and the guide abstract goes into tv_approximate_number.
     */
    public class ViewHolderType4 extends RecyclerView.ViewHolder {//今日最新指南
        private TextView tv_title,tv_zh_title,tv_time,tv_author,tv_source,tv_approximate_number;
        public ViewHolderType4(View itemView) {
            super(itemView);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_zh_title=itemView.findViewById(R.id.tv_zh_title);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_author=itemView.findViewById(R.id.tv_author);
            tv_source=itemView.findViewById(R.id.tv_source);
            tv_approximate_number=itemView.findViewById(R.id.tv_approximate_number);
        }
    }

    /**
     * News rows hold title, view count, time and body text, all set as plain text.
     */
    public class ViewHolderType5 extends RecyclerView.ViewHolder {//今日最新资讯
        private TextView tv_title,tv_time,tv_hot,tv_context;
        public ViewHolderType5(View itemView) {
            super(itemView);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_hot=itemView.findViewById(R.id.tv_hot);
            tv_context=itemView.findViewById(R.id.tv_context);
        }
    }

    /**
     * Drug rows are filled from getDataBean5, and their click goes to a web page, not a native
     * screen.
     */
    public class ViewHolderType6 extends RecyclerView.ViewHolder{//今日药品
        private TextView tv_title,tv_sub_title,tv_gg,tv_cj,tv_gn;
        public ViewHolderType6(View itemView) {
            super(itemView);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_sub_title=itemView.findViewById(R.id.tv_sub_title);
            tv_gg=itemView.findViewById(R.id.tv_gg);
            tv_cj=itemView.findViewById(R.id.tv_cj);
            tv_gn=itemView.findViewById(R.id.tv_gn);
        }
    }
}
