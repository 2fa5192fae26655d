/*
 * Binds literature-analysis entries to rows. Each row shows a document title led by an inline
 * badge, and an article title whose color marks whether the row was already opened.
 * onBindViewHolder puts a placeholder "." at the front of the document title and covers that
 * character with a TagSpan, which measures an inflated layout and draws it as a bitmap in its
 * place. Tapping a row flags the entry as clicked, rebinds every row so the color changes, and
 * opens the detail screen with the article, title and document id in a Bundle. setData1 replaces
 * the list, while addData1 appends to the list already held.
 */
package com.example.infoxmed_android.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.LiteratureInterpretationDetailActivity;
import com.example.infoxmed_android.activity.question.QuestionSearchActivity;
import com.example.infoxmed_android.bean.LiteratureAnalysisBean;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

public class LiteratureInterpretationAdapter extends RecyclerView.Adapter<LiteratureInterpretationAdapter.ViewHolder> {
    /**
     * Backing list, held by reference from the constructor or setData1, so addData1 changes the
     * caller's list too.
     */
    private List<LiteratureAnalysisBean.DataBean> data1;
    private Context context;

    private boolean fadeTips = false;

    public LiteratureInterpretationAdapter(Context context,List<LiteratureAnalysisBean.DataBean> data){
        this.context = context;
        this.data1 = data;
    }
    public void setData1(List<LiteratureAnalysisBean.DataBean> list) {
        data1 = list;
        this.notifyDataSetChanged();
    }

    public void addData1(List<LiteratureAnalysisBean.DataBean> list){
        // Appends in place, so the list already held must be non-null and support addAll; every
        // row is then rebound.
        data1.addAll(list);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_interpretation,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The "." placeholder sits at index 0 so that the span range 0..1 covers exactly that one
        // character; for a title "Foo" the text is ".Foo" and the badge replaces only the ".".
        SpannableString spanString = new SpannableString("." + data1.get(position).getDocumentTitle());
        spanString.setSpan(new TagSpan(), 0, 1, Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_sbtitle.setText(spanString);
        holder.tv_title.setText(data1.get(position).getTitle());
        // Both branches set a color so that a recycled view never keeps the previous row's color;
        // clicked entries use the semi-transparent blue, others black from resources.
        if (data1.get(position).isClick()){
            holder.tv_title.setTextColor(Color.parseColor("#804B639F"));
        }else {
            holder.tv_title.setTextColor(context.getColor(R.color.color_000000));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is stored on the bean, so it survives rebinding; notifyDataSetChanged
                // redraws the title in the clicked color. The position is the one captured at bind
                // time.
                data1.get(position).setClick(true);
                notifyDataSetChanged();
                Bundle bundle = new Bundle();
                bundle.putString("data",data1.get(position).getArticle());
                bundle.putString("title",data1.get(position).getTitle());
                bundle.putString("id",data1.get(position).getDocumentId());
                IntentUtils.getIntents().Intent(context, LiteratureInterpretationDetailActivity.class,bundle);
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
     * Replaces its span range with an inflated layout drawn as a picture. A new instance, and so a
     * new inflation and measurement, is made on each bind.
     */
    public class TagSpan extends ReplacementSpan {
        /**
         * A 3dp gap after the badge, counted in the width reported by getSize but not drawn.
         */
        private final int marginEnd = QuestionSearchActivity.dp2px(3);
        private View view;
        private final int mWidth;

        public TagSpan() {
            view = LayoutInflater.from(context).inflate(R.layout.layout_link, null);
            // UNSPECIFIED specs let the inflated view take its natural size, which then becomes
            // the badge width.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);

            mWidth = view.getMeasuredWidth();
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fm) {
            // Reported width is the measured view width plus the margin; fm is left untouched, so
            // the line height still comes from the text font.
            return mWidth + marginEnd;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            paint.setAntiAlias(true);
            // y is the baseline and paint.ascent() is negative, so the bitmap's top is placed at
            // the font's ascent line, level with the top of the text.
            canvas.drawBitmap(QuestionSearchActivity.view2Bitmap(view), x, y + paint.ascent(), paint);
        }
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    /**
     * Returns the number of entries, the same value as getItemCount.
     */
    public int getRealLastPosition() {
        return data1.size() ;
    }
}
