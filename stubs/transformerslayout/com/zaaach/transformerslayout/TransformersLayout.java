// Stand-in for TransformersLayout (library not served by Maven): a horizontally scrolling grid of
// pages, each "lines" rows by "spanCount" columns of items inflated from the creator's layout and
// bound by its Holder; with pagingMode it snaps page by page; a scroll bar under the grid follows
// the scroll position.
package com.zaaach.transformerslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TransformersLayout<T> extends LinearLayout {
    private final RecyclerView recyclerView;
    private final ScrollBar scrollBar;
    private final PageAdapter adapter = new PageAdapter();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private TransformersOptions options = new TransformersOptions.Builder().build();
    private OnTransformersItemClickListener onItemClickListener;
    private TransformersHolderCreator<T> holderCreator;
    private final List<T> dataList = new ArrayList<>();

    public TransformersLayout(Context context) {
        this(context, null);
    }

    public TransformersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollBar = new ScrollBar(context);
        addView(scrollBar);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                scrollBar.invalidate();
            }
        });
        recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> scrollBar.update());
        applyScrollBarLayout();
    }

    public TransformersLayout<T> apply(TransformersOptions options) {
        if (options != null) {
            this.options = options;
        }
        snapHelper.attachToRecyclerView(this.options.pagingMode ? recyclerView : null);
        applyScrollBarLayout();
        adapter.notifyDataSetChanged();
        return this;
    }

    public TransformersLayout<T> addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public void load(List<T> data, TransformersHolderCreator<T> creator) {
        holderCreator = creator;
        notifyDataChanged(data);
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void notifyDataChanged(List<T> data) {
        if (data != dataList) {
            dataList.clear();
            if (data != null) {
                dataList.addAll(data);
            }
        }
        adapter.notifyDataSetChanged();
        scrollBar.update();
    }

    private int pageSize() {
        return options.lines * options.spanCount;
    }

    private int pageCount() {
        return (dataList.size() + pageSize() - 1) / pageSize();
    }

    private void applyScrollBarLayout() {
        LayoutParams lp = new LayoutParams(options.scrollBarWidth, options.scrollBarHeight);
        lp.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        lp.topMargin = options.scrollBarTopMargin;
        scrollBar.setLayoutParams(lp);
        scrollBar.update();
    }

    private class PageAdapter extends RecyclerView.Adapter<PageHolder> {
        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PageHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int page) {
            holder.bind(page);
        }

        @Override
        public int getItemCount() {
            return holderCreator == null ? 0 : pageCount();
        }
    }

    /** One page: rows of cells, each cell holding one item view and its Holder. */
    private class PageHolder extends RecyclerView.ViewHolder {
        private final LinearLayout pageLayout;
        private final List<LinearLayout> rows = new ArrayList<>();
        private final List<Holder<T>> cells = new ArrayList<>();
        private int lines;
        private int spanCount;

        PageHolder(Context context) {
            super(new LinearLayout(context));
            pageLayout = (LinearLayout) itemView;
            pageLayout.setOrientation(VERTICAL);
            pageLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private void build() {
            pageLayout.removeAllViews();
            rows.clear();
            cells.clear();
            lines = options.lines;
            spanCount = options.spanCount;
            LayoutInflater inflater = LayoutInflater.from(pageLayout.getContext());
            for (int r = 0; r < lines; r++) {
                LinearLayout row = new LinearLayout(pageLayout.getContext());
                row.setOrientation(HORIZONTAL);
                for (int c = 0; c < spanCount; c++) {
                    FrameLayout cell = new FrameLayout(pageLayout.getContext());
                    View itemView = inflater.inflate(holderCreator.getLayoutId(), cell, false);
                    cell.addView(itemView);
                    cells.add(holderCreator.createHolder(itemView));
                    row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
                rows.add(row);
                pageLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        void bind(int page) {
            if (cells.isEmpty() || lines != options.lines || spanCount != options.spanCount) {
                build();
            }
            boolean singlePage = pageCount() <= 1;
            for (int r = 0; r < lines; r++) {
                boolean rowUsed = false;
                for (int c = 0; c < spanCount; c++) {
                    int index = r * spanCount + c;
                    int position = page * pageSize() + index;
                    Holder<T> cell = cells.get(index);
                    View cellView = (View) cell.itemView.getParent();
                    if (position < dataList.size()) {
                        rowUsed = true;
                        cellView.setVisibility(VISIBLE);
                        cell.onBind(getContext(), dataList, dataList.get(position), position);
                        cell.itemView.setOnClickListener(v -> {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(position);
                            }
                        });
                    } else {
                        cellView.setVisibility(INVISIBLE);
                        cell.itemView.setOnClickListener(null);
                    }
                }
                // A lone page drops its empty rows; pages of a multi-page grid keep one height.
                rows.get(r).setVisibility(rowUsed || !singlePage ? VISIBLE : GONE);
            }
        }
    }

    /** Track with a thumb that shows which part of the grid is on screen. */
    private class ScrollBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        ScrollBar(Context context) {
            super(context);
        }

        void update() {
            setVisibility(pageCount() > 1 ? VISIBLE : GONE);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float width = getWidth();
            float height = getHeight();
            rect.set(0, 0, width, height);
            paint.setColor(options.scrollBarTrackColor);
            canvas.drawRoundRect(rect, options.scrollBarRadius, options.scrollBarRadius, paint);

            int range = recyclerView.computeHorizontalScrollRange();
            int extent = recyclerView.computeHorizontalScrollExtent();
            int offset = recyclerView.computeHorizontalScrollOffset();
            if (range <= 0 || extent <= 0) {
                return;
            }
            float thumbWidth = options.scrollBarThumbFixedMode && options.scrollBarThumbWidth > 0
                    ? Math.min(options.scrollBarThumbWidth, width)
                    : width * Math.min(1f, extent / (float) range);
            float progress = range > extent ? offset / (float) (range - extent) : 0f;
            float left = (width - thumbWidth) * Math.max(0f, Math.min(1f, progress));
            rect.set(left, 0, left + thumbWidth, height);
            paint.setColor(options.scrollBarThumbColor);
            canvas.drawRoundRect(rect, options.scrollBarRadius, options.scrollBarRadius, paint);
        }
    }
}
