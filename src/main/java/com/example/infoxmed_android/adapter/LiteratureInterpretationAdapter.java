/*
 * Lists literature-interpretation entries: each row shows the title with the search keywords
 * highlighted, and beneath it the source document's title led by a tag image that TagSpan draws. A
 * tap marks the entry as clicked, rebinds every row so the colour changes, and opens
 * LiteratureInterpretationDetailActivity with the entry's article, title and document id in a
 * Bundle. setkeywords does not rebind, so a new keyword only shows in rows bound after it is set.
 * TagSpan is an inner class because it inflates its layout with the adapter's context.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.LiteratureInterpretationDetailActivity;
import com.example.infoxmed_android.activity.question.QuestionSearchActivity;
import com.example.infoxmed_android.bean.LiteratureAnalysisBean;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SearchHighlightUtile;

import java.util.List;

/**
 * <pre>
 *     desc   : 文献适配器
 * </pre>
 */
public class LiteratureInterpretationAdapter extends RecyclerView.Adapter<LiteratureInterpretationAdapter.ViewHolder> {
    private Context context;
    private List<LiteratureAnalysisBean.DataBean> data1;
    private String keywords;

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setData1(List<LiteratureAnalysisBean.DataBean> data1) {
        this.data1 = data1;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list already held, so data1 must be non-null and able to grow.
     */
    public void addData1(List<LiteratureAnalysisBean.DataBean> data1) {
        this.data1.addAll(data1);
        notifyDataSetChanged();
    }

    public LiteratureInterpretationAdapter(Context context, List<LiteratureAnalysisBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    /**
     * Only stores the keyword; call it before setData1 or addData1 so that the rebind they trigger
     * picks it up.
     */
    public void setkeywords(String keywords) {
        this.keywords = keywords;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_interpretation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The "." is the single character that TagSpan replaces, so the tag sits right before the
        // document title.
        SpannableString spanString = new SpannableString("." + data1.get(position).getDocumentTitle());
        // A new TagSpan is built on each bind, and its constructor inflates and measures the tag
        // layout again each time.
        spanString.setSpan(new TagSpan(), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_sbtitle.setText(spanString);
        // The highlighting is done by SearchHighlightUtile using the last keyword passed to
        // setkeywords.
        holder.tv_title.setText(SearchHighlightUtile.getHighLightSs(data1.get(position).getTitle(), keywords));

        if (data1.get(position).isClick()) {
            holder.tv_title.setTextColor(Color.parseColor("#804B639F"));
        } else {
            holder.tv_title.setTextColor(Color.parseColor("#000000"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // notifyDataSetChanged rebinds every row, not only this one, to apply the clicked
                // colour.
                data1.get(position).setClick(true);
                notifyDataSetChanged();
                // The detail screen receives the article body as "data", the title as "title" and
                // the document id as "id".
                Bundle bundle = new Bundle();
                bundle.putString("data", data1.get(position).getArticle());
                bundle.putString("title", data1.get(position).getTitle());
                bundle.putString("id", data1.get(position).getDocumentId());
                IntentUtils.getIntents().Intent(context, LiteratureInterpretationDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data1.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public TextView tv_sbtitle;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sbtitle = itemView.findViewById(R.id.tv_sbtitle);
        }
    }

    /**
     * Draws the layout_link view in place of the spanned character. Its width is measured once, in
     * the constructor, and reported through getSize.
     */
    public class TagSpan extends ReplacementSpan {
        private View view;
        private final int mWidth;
        /**
         * A 3dp gap, converted to pixels, that is added after the tag so the title does not touch
         * it.
         */
        private final int marginEnd = QuestionSearchActivity.dp2px(3);

        public TagSpan() {
            view = LayoutInflater.from(context).inflate(R.layout.layout_link, null);
            // Measuring with UNSPECIFIED in both directions gives the layout its natural size with
            // no limit from a parent.
            int widthMeasure = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasure = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthMeasure, heightMeasure);
            mWidth = view.getMeasuredWidth();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            return mWidth + marginEnd;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            paint.setAntiAlias(true);
            Bitmap bitmap = QuestionSearchActivity.view2Bitmap(view);
            canvas.drawBitmap(bitmap, x, y + paint.ascent(), paint);
        }
    }

}
