/*
 * Shows one thumbnail per page of an open PDF in a grid, labelled from 1, with the page at index
 * highlighted. Rendering is handed to PreviewUtils, which is told to cancel a cell's work when the
 * cell leaves the window. A tap on a thumbnail reports the zero-based page to the GridEvent
 * delegate.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.PreviewUtils;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridViewHolder>{
    private GridEvent delegate;
    Context context;
    PdfiumCore pdfiumCore;
    PdfDocument pdfDocument;
    String pdfName;
    /**
     * Number of grid cells; position n shows page n.
     */
    int totalPageNum;
    /**
     * Zero-based page drawn with the highlight background; fixed at construction.
     */
    int index;

    public GridAdapter(Context context, PdfiumCore pdfiumCore, PdfDocument pdfDocument, String pdfName, int totalPageNum,int index) {
        this.context = context;
        this.pdfiumCore = pdfiumCore;
        this.pdfDocument = pdfDocument;
        this.pdfName = pdfName;
        this.totalPageNum = totalPageNum;
        this.index=index;
    }


    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.grid_item, null, false);
        return new GridViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        final int pageNum = position;
        final GridViewHolder viewHolder = holder;
        // Rendering of page pageNum into iv_page is delegated; the cancel in
        // onViewDetachedFromWindow relies on the tag that this view carries.
        PreviewUtils.getInstance().loadBitmapFromPdf(context, viewHolder.iv_page, pdfiumCore, pdfDocument, pdfName, pageNum);

        // Labels are one-based, so position 0 shows 1.
        viewHolder.tv_pagenum.setText(String.valueOf(pageNum + 1));

        holder.iv_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(delegate!=null){
                    delegate.onGridItemClick(pageNum);
                }
            }
        });
        // Every cell sets its background in both cases, because recycled holders keep the color of
        // their previous page.
        if(index==position){
            holder.relative.setBackgroundColor(Color.parseColor("#4B639F"));

        }else{
            holder.relative.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull GridViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            if (holder.iv_page != null) {
                // Cancels by the image view's tag string; any exception, such as from a view with
                // no tag, is printed and ignored so detaching continues.
                PreviewUtils.getInstance().cancelLoadBitmapFromPdf(holder.iv_page.getTag().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return totalPageNum;
    }

    class GridViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_page;
        TextView tv_pagenum;
        RelativeLayout relative;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_page = itemView.findViewById(R.id.iv_page);
            tv_pagenum = itemView.findViewById(R.id.tv_pagenum);
            relative = itemView.findViewById(R.id.relative);
        }
    }

    public void setGridEvent(GridEvent event){
        delegate=event;
    }

    /**
     * Receives the zero-based page of the tapped thumbnail; no taps are reported before
     * setGridEvent is called.
     */
    public interface GridEvent{
        void onGridItemClick(int index);
    }
}
