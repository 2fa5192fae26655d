/*
 * Stacks one titled, wrapping option group per filter entry in a vertical column. Each group gets
 * its own adapter, built from that filter's choice mode and items. Selections from all groups pass
 * through one listener held here. Groups are built during construction, and the listener is read
 * only when a selection happens, so a listener set after construction still works.
 */
package com.example.infoxmed_android.weight.flex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.adapter.home.SearchSortAdapter;
import com.example.infoxmed_android.bean.Filter;

import java.util.List;

/**
 * <pre>
 *     description : 自定义 flex 父 view
 * </pre>
 */
public class CustomFlexViewGroup extends LinearLayout {

    private List<Filter> filterList;
    /**
     * filterList must be set before init runs, because init reads it right away. The XML
     * constructors reach init with filterList still null, so they build an empty view.
     */
    public CustomFlexViewGroup(Context context,List<Filter> filterList) {
        super(context);
        this.filterList = filterList;
        init();
    }

    public CustomFlexViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomFlexViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        if (filterList == null) return;
        // An empty list adds no groups. Groups are added in list order, so they appear top to
        // bottom in the order of filterList.
        for (int j = 0; j < filterList.size(); j++) {
            CustomFlexBoxItemView itemView = new CustomFlexBoxItemView(getContext());
            itemView.setItemTitle(filterList.get(j).getName());
            RecyclerView recyclerView = itemView.getItemRecyclerView();
            // The choice-mode flag and the items come from the same filter entry, so each group
            // keeps its own single or multiple selection behaviour.
            SearchSortAdapter itemAdapter = new SearchSortAdapter(getContext(), filterList.get(j).isMultipleChoice(), filterList.get(j).getList());
            itemAdapter.setListener(new SearchSortAdapter.onListener() {
                @Override
                public void OnListener(int position,String filterBeanName) {
                    // The field is read at tap time rather than captured at build time. With no
                    // listener set, the tap is dropped here.
                    if (listener != null)
                        listener.OnListener(position,filterBeanName);
                }
            });
            recyclerView.setAdapter(itemAdapter);
            addView(itemView);
        }
    }

    /**
     * One callback shared by every group; each setListener call replaces the previous one.
     */
    private onListener listener;

    public interface onListener{
        void OnListener(int position,String filterBeanName);
    }
    public void setListener(onListener listener) {
        this.listener = listener;
    }

}
