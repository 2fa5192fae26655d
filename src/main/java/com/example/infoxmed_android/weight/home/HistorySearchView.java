/*
 * Shows past search strings as a flow of entries with a delete icon and an empty-state label, and
 * passes taps on to listeners set by the host. init builds the views and wires the adapter and the
 * icon once, at construction. setHistoryData then replaces the adapter's list and chooses whether
 * the list or the empty label is visible. A tap on an entry reaches itemClickListener through the
 * adapter callback, and the delete icon calls deleteClickListener before switching to the empty
 * state itself.
 */
package com.example.infoxmed_android.weight.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.SearchResultAdapter;
import com.example.infoxmed_android.weight.FlowLayoutManager;

import java.util.List;

public class HistorySearchView extends LinearLayout {
    private ImageView deleteIcon;
    private RecyclerView recyclerView;
    private TextView noHistoryTextView;
    private SearchResultAdapter searchResultAdapter;
    private HistorySearchItemClickListener itemClickListener;
    private HistorySearchDeleteClickListener deleteClickListener;

    public HistorySearchView(Context context) {
        super(context);
        init(context);
    }

    public HistorySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HistorySearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this, so the layout, adapter and listeners are set up the same
     * way whichever constructor inflation uses. Inflating with attachToRoot true makes this
     * LinearLayout the parent of the layout's views, which is why findViewById on this works right
     * after.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.history_search_view, this, true);

        deleteIcon = findViewById(R.id.deleteIcon);
        recyclerView = findViewById(R.id.recyclerView);
        noHistoryTextView = findViewById(R.id.noHistoryTextView);

        recyclerView.setLayoutManager(new FlowLayoutManager());

        // The adapter starts with no data, so nothing shows until setHistoryData supplies a list.
        searchResultAdapter = new SearchResultAdapter(getContext(),null);
        recyclerView.setAdapter(searchResultAdapter);


        searchResultAdapter.setListener(new SearchResultAdapter.onListener() {
            @Override
            public void OnListener(String data) {

                // The field is read at tap time, so a listener set after construction still
                // receives taps.
                if (itemClickListener != null) {

                    itemClickListener.onItemClick(data);
                }
            }
        });


        // INVISIBLE rather than GONE keeps the icon's space in the row while there is no history.
        deleteIcon.setVisibility(INVISIBLE);

        deleteIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteClickListener != null) {
                    deleteClickListener.onDeleteClick();
                }

                // Only visibility changes here; the adapter keeps its old entries until the next
                // setHistoryData call replaces them.
                recyclerView.setVisibility(GONE);
                noHistoryTextView.setVisibility(VISIBLE);
                deleteIcon.setVisibility(INVISIBLE);
            }
        });
    }

    /**
     * historyData must not be null, since isEmpty is called on it. An empty list shows the label
     * and hides the list and the icon; for example, ["a","b"] shows two entries and the icon.
     */
    public void setHistoryData(List<String> historyData) {
        searchResultAdapter.setmDatas(historyData);

        if (historyData.isEmpty()) {
            recyclerView.setVisibility(GONE);
            noHistoryTextView.setVisibility(VISIBLE);
            deleteIcon.setVisibility(INVISIBLE);
        } else {
            recyclerView.setVisibility(VISIBLE);
            noHistoryTextView.setVisibility(GONE);
            deleteIcon.setVisibility(VISIBLE);
        }
    }

    public void setOnHistorySearchItemClickListener(HistorySearchItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnHistorySearchDeleteClickListener(HistorySearchDeleteClickListener listener) {
        this.deleteClickListener = listener;
    }

    public interface HistorySearchItemClickListener {
        void onItemClick(String historyItem);
    }

    public interface HistorySearchDeleteClickListener {
        void onDeleteClick();
    }
}
