/*
 * Binds each LiteratureBean.DataBean item to a literature list row in one of two modes, fixed when
 * the adapter is built. The compact mode shows only the English and Chinese titles, each on one
 * ellipsized line, and hides every detail view. The full mode fills in authors, journal, DOI, IF,
 * keywords, type, citation count, zone and publish time. In both modes a title with a PDF address
 * gets an inline icon, a visited title is recoloured, and the eye icon appears for selection
 * states 1 and 2. A tap on that icon goes to the onSeeListener registered through setSeeListener,
 * which receives the row position and the item's current selection state.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.weight.CenterAlignImageSpan;

import org.apache.commons.lang3.StringUtils;

/**
 * 类功能：文献列表
 */
public class DocumentAdapter extends BaseAdapter<LiteratureBean.DataBean> {
    /**
     * Set by setSeeListener and null until then; each eye-icon click checks it before calling, so
     * taps do nothing without a listener.
     */
    private onSeeListener seeListener;//小眼睛点击监听器
    /**
     * Reused across bind calls: each row with a PDF address reassigns it before building the title
     * span, so it holds only the icon of the last such row.
     */
    private Drawable drawable;//定义Drawable变量
    /**
     * Fixed once per adapter; false selects the full detail layout in bind.
     */
    private boolean mSettingWidth;//是否只显示单行标题

    /**
     * 文献列表适配器
     *
     * @param context          上下文对象
     * @param itemLayoutId     布局id
     * @param headerFooterType 类型
     */
    public DocumentAdapter(Context context, int itemLayoutId, Object headerFooterType) {
        // Leaves mSettingWidth at its default false, so every row is bound in full detail mode.
        super(context, itemLayoutId, headerFooterType);
    }

    /**
     * 文献列表适配器
     *
     * @param context          上下文对象
     * @param itemLayoutId     布局id
     * @param headerFooterType 类型
     * @param mSettingWidth    是否只显示单行标题
     */
    public DocumentAdapter(Context context, int itemLayoutId, Object headerFooterType, boolean mSettingWidth) {
        super(context, itemLayoutId, headerFooterType);
        // True switches bind to the compact mode, which hides all detail views and limits both
        // titles to one line.
        this.mSettingWidth = mSettingWidth;
    }

    //拿到控件和数据进一步绑定
    @Override
    public void bind(BaseViewHolder holder, final LiteratureBean.DataBean itemData, final int position) {
        // Both branches repeat the same title, colour and eye-icon logic; after that the compact
        // branch hides the detail views and the full branch fills them in.
        if (mSettingWidth) {
            //PDf文件下载地址
            String pdf = itemData.getQiniuUrl();
            //标题
            String doc_title = itemData.getDocTitle();
            //中文标题
            String doc_title_zh = itemData.getDocTitleZh();
            //判断什么状态的小眼睛
            int letMeSelect = itemData.getLetMeSelect();
            // The address must be non-null, and then either non-empty and equal to "1" or
            // contain "https"; a null address falls to the plain-title branch.
            if (pdf != null && (!pdf.isEmpty() && pdf.equals("1") || pdf.indexOf("https") != -1)) {
                //小标签
                SpannableString spannableString = new SpannableString("." + Html.fromHtml(doc_title));

                //判断文献类型
                if (itemData.getDocPublishType() != null && (!itemData.getDocPublishType().isEmpty() && itemData.getDocPublishType().contains("已撤销出版物") || itemData.getDocPublishType().contains("Retracted Publication"))) {
                    // A retracted item (type text in Chinese or English) that has a PDF takes the
                    // retracted-PDF icon. The null check comes first, so contains is never called
                    // on a null type here.
                    drawable = mContext.getDrawable(R.mipmap.revoke_pdf_yes);
                } else if (!TextUtils.isEmpty(pdf) && pdf.equals("1") || pdf.indexOf("https") != -1) {
                    // This repeats the outer test, so any row that reaches this point and is not
                    // retracted gets the plain PDF icon.
                    drawable = mContext.getDrawable(R.mipmap.icon_pdf_span);
                } else if (!itemData.getDocPublishType().isEmpty() && itemData.getDocPublishType().contains("已撤销出版物") || itemData.getDocPublishType().contains("Retracted Publication")) {
                    drawable = mContext.getDrawable(R.mipmap.revoke_pdf);
                }

                // Bounds must be set before the drawable can be measured and drawn; the minimum
                // width and height keep the icon at its natural size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                //插入spannableString小标签
                spannableString.setSpan(new CenterAlignImageSpan(drawable, mContext), 0, 1, 1);

                //设置标题
                TextView tv = (TextView) holder.itemView.findViewById(R.id.tv_title);
                // The leading . at index 0 is the character the icon span covers, so the icon
                // appears in front of the title. Html.fromHtml turns the title's markup into text,
                // and joining it to the string keeps only its characters.
                tv.setText(spannableString);
            } else {
                // Taken when the PDF address is null, empty, or neither 1 nor containing https:
                // the raw title is set with no icon and no HTML conversion.
                holder.setText(R.id.tv_title, doc_title);
            }
            //已点击过的标题换颜色
            if (itemData.isClick()) {
                // Color.parseColor reads #AARRGGBB, so the 0x80 alpha (128 of 255) draws visited
                // titles at about half opacity.
                holder.setTextColor(R.id.tv_title, Color.parseColor("#804B639F"));
            } else {
                holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_000000));
            }
            //显示中文标题
            if (doc_title_zh == null || doc_title_zh.trim().isEmpty()) {
                // trim makes a whitespace-only Chinese title count as blank, so it is cleared and
                // hidden like a null one.
                holder.setText(R.id.tv_zh_title, "");
                holder.setVisibility(R.id.tv_zh_title, false);
            } else {
                holder.setText(R.id.tv_zh_title, doc_title_zh);
                holder.setVisibility(R.id.tv_zh_title, true);
            }

            TextView title = (TextView) holder.getView(R.id.tv_title);//标题
            TextView zh_title = (TextView) holder.getView(R.id.tv_zh_title);

            // Both titles are forced to one line with a trailing ellipsis, so long titles are cut
            // rather than wrapped.
            title.setMaxLines(1);//只需一行
            zh_title.setMaxLines(1);//只需一行
            title.setEllipsize(TextUtils.TruncateAt.END);//文字内容超出显示...
            zh_title.setEllipsize(TextUtils.TruncateAt.END);//文字内容超出显示...

            // Only states 1 and 2 show the eye icon; any other value, including 0, hides it.
            if (letMeSelect == 1 || letMeSelect == 2) {
                holder.setVisibility(R.id.iv_let_me_select, true);
                ImageView imageView = (ImageView) holder.getView(R.id.iv_let_me_select);
                //监听用户点击小眼睛的狀態
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (seeListener != null) {
                            // The state is read from itemData at click time rather than from the
                            // letMeSelect local, so the listener receives any state set on the
                            // bean after binding.
                            seeListener.OnSeeListener(position, itemData.getLetMeSelect());
                        }
                    }
                });
                if (letMeSelect == 1) {
                    // State 1 shows the unselected icon and 2 the selected one.
                    imageView.setImageResource(R.mipmap.icon_let_me_select);
                } else if (letMeSelect == 2) {
                    imageView.setImageResource(R.mipmap.icon_let_me_select_true);
                }
            } else {
                holder.setVisibility(R.id.iv_let_me_select, false);
            }

            // Compact mode hides every detail view, leaving only the titles and the eye icon.
            holder.setVisibility(R.id.tv_zky, false);
            holder.setVisibility(R.id.tv_citedBy, false);
            holder.setVisibility(R.id.tv_type, false);
            holder.setVisibility(R.id.tv_keywords, false);
            holder.setVisibility(R.id.tv_sbtitle, false);
            holder.setVisibility(R.id.tv_journal, false);
            holder.setVisibility(R.id.tv_doo, false);
            holder.setVisibility(R.id.tv_info, false);
            holder.setVisibility(R.id.tv_time, false);
        } else {
            //PDf文件下载地址
            String pdf = itemData.getQiniuUrl();
            //标题
            String doc_title = itemData.getDocTitle();
            //中文标题
            String doc_title_zh = itemData.getDocTitleZh();
            //被引用量
            int citedBy = itemData.getCitedBy();
            //中科分区
            String zkyArea = itemData.getZkyArea();
            //文献类型
            String doc_publish_type = itemData.getDocPublishType();
            //关键字
            String doc_keywords = itemData.getDocKeywords();
            //作者
            String doc_author = itemData.getDocAuthor();
            //来源期刊
            String doc_source_journal = itemData.getDocSourceJournal();
            //DOI
            String doc_doi = itemData.getDocDoi();
            //影响因子
            double doc_if = itemData.getDocIf();
            //发表时间
            String doc_publish_time = itemData.getDocPublishTime();
            //判断什么状态的小眼睛
            int letMeSelect = itemData.getLetMeSelect();
            // Same rule as the single-line branch: a null pdf falls to the plain-title branch.
            if (pdf != null && (!pdf.isEmpty() && pdf.equals("1") || pdf.indexOf("https") != -1)) {
                //小标签
                SpannableString spannableString = new SpannableString("." + Html.fromHtml(doc_title));

                //判断文献类型
                if (itemData.getDocPublishType() != null && (!itemData.getDocPublishType().isEmpty() && itemData.getDocPublishType().contains("已撤销出版物") || itemData.getDocPublishType().contains("Retracted Publication"))) {
                    drawable = mContext.getDrawable(R.mipmap.revoke_pdf_yes);
                } else if (!TextUtils.isEmpty(pdf) && pdf.equals("1") || pdf.indexOf("https") != -1) {
                    drawable = mContext.getDrawable(R.mipmap.icon_pdf_span);
                } else if (!itemData.getDocPublishType().isEmpty() && itemData.getDocPublishType().contains("已撤销出版物") || itemData.getDocPublishType().contains("Retracted Publication")) {
                    drawable = mContext.getDrawable(R.mipmap.revoke_pdf);
                }

                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                //插入spannableString小标签
                spannableString.setSpan(new CenterAlignImageSpan(drawable, mContext), 0, 1, 1);

                //设置标题
                TextView tv = (TextView) holder.itemView.findViewById(R.id.tv_title);
                tv.setText(spannableString);
            } else {
                holder.setText(R.id.tv_title, doc_title);
            }
            //已点击过的标题换颜色
            if (itemData.isClick()) {
                holder.setTextColor(R.id.tv_title, Color.parseColor("#804B639F"));
            } else {
                holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_000000));
            }
            //显示中文标题
            if (doc_title_zh == null || doc_title_zh.trim().isEmpty()) {
                holder.setText(R.id.tv_zh_title, "");
                holder.setVisibility(R.id.tv_zh_title, false);
            } else {
                holder.setText(R.id.tv_zh_title, doc_title_zh);
                holder.setVisibility(R.id.tv_zh_title, true);
            }

            //被引用
            holder.setVisibility(R.id.tv_citedBy, citedBy != 0);
            //中科分区
            holder.setVisibility(R.id.tv_zky, StringUtils.isNotBlank(zkyArea));

            //被引用数
            holder.setText(R.id.tv_citedBy, "被引用：" + citedBy);
            //中科分区
            if (StringUtils.isNotBlank(zkyArea)) {
                // When the zone is blank its text is left unchanged, because the view is already
                // hidden.
                holder.setText(R.id.tv_zky, "中科院分区：" + zkyArea);
            }

            //文献类型
            if (doc_publish_type == null || doc_publish_type.trim().isEmpty()) {
                // A missing type, keyword list or author shows --- instead of hiding the view.
                // These three treat whitespace-only text as missing, while journal and DOI below
                // check only for null and empty.
                holder.setText(R.id.tv_type, "文献类型：---");
            } else {
                holder.setText(R.id.tv_type, "文献类型：" + itemData.getDocPublishType());
            }

            //关键字
            if (doc_keywords == null || doc_keywords.trim().isEmpty()) {
                holder.setText(R.id.tv_keywords, "关键词：---");
            } else {
                holder.setText(R.id.tv_keywords, "关键词：" + itemData.getDocKeywords());
            }

            //作者
            if (doc_author == null || doc_author.trim().isEmpty()) {
                holder.setText(R.id.tv_sbtitle, "作者：---");
            } else {
                holder.setText(R.id.tv_sbtitle, "作者：" + itemData.getDocAuthor());
            }

            //来源期刊
            if (doc_source_journal == null || doc_source_journal.isEmpty()) {
                holder.setText(R.id.tv_journal, "来源期刊：---");
            } else {
                holder.setText(R.id.tv_journal, "来源期刊：" + itemData.getDocSourceJournal());
            }

            //DOI
            if (doc_doi == null || doc_doi.isEmpty()) {
                holder.setText(R.id.tv_doo, "DOI：---");
            } else {
                holder.setText(R.id.tv_doo, "DOI：" + itemData.getDocDoi());
            }
            // IF is always shown in the double's string form, even when it is 0: 3.5 gives IF：3.5
            // and 0 gives IF：0.0.
            holder.setText(R.id.tv_info, "IF：" + doc_if);
            // Same eye-icon rules as the compact branch.
            if (letMeSelect == 1 || letMeSelect == 2) {
                holder.setVisibility(R.id.iv_let_me_select, true);
                ImageView imageView = (ImageView) holder.getView(R.id.iv_let_me_select);
                //监听用户点击小眼睛的狀態
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (seeListener != null) {
                            seeListener.OnSeeListener(position, itemData.getLetMeSelect());
                        }
                    }
                });
                if (letMeSelect == 1) {
                    imageView.setImageResource(R.mipmap.icon_let_me_select);
                } else if (letMeSelect == 2) {
                    imageView.setImageResource(R.mipmap.icon_let_me_select_true);
                }
            } else {
                holder.setVisibility(R.id.iv_let_me_select, false);
            }

            //发表时间
            if (doc_publish_time != null && !doc_publish_time.isEmpty())
                if (doc_publish_time.contains("T")) {
                    // A value shaped like yyyy-MM-ddTHH:mm:ss keeps only the part before the T,
                    // which is the date.
                    int indexOf = doc_publish_time.indexOf("T");
                    holder.setText(R.id.tv_time, "发表时间：" + doc_publish_time.substring(0, indexOf));
                } else {
                    // Without a T the value must be an integer string, since Long.parseLong throws
                    // NumberFormatException for anything else, including spaces or decimals.
                    // DateUtils then formats the number with format_day.
                    long parseLong = Long.parseLong(doc_publish_time);
                    holder.setText(R.id.tv_time, "发表时间：" + DateUtils.getDateToMinuteString(DateUtils.format_day, parseLong));
                }
            else
                holder.setText(R.id.tv_time, "");
        }
    }

    //响应activity的方法
    public void setSeeListener(final onSeeListener listener) {
        // Replaces any earlier listener; passing null makes eye-icon taps do nothing.
        this.seeListener = listener;
    }

    /**
     * Callback for eye-icon taps: position is the adapter position passed to bind, and letMeSelect
     * is the state (1 or 2) read from the item at tap time.
     */
    public interface onSeeListener {
        void OnSeeListener(int position, int letMeSelect);
    }
}
