/*
 * Builds one titled group row by inflating a layout that holds a title and a list. It gives the
 * list a flexbox layout manager, so items flow left to right and wrap onto new lines. Callers set
 * the title, then fetch the list to attach their own adapter.
 */
package com.example.infoxmed_android.weight.flex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

/**
 * <pre>
 *     description : 自定义 flex item view
 * </pre>
 */
public class CustomFlexBoxItemView extends LinearLayout {
    private TextView itemTextView;
    private RecyclerView itemRecyclerView;

    public CustomFlexBoxItemView(Context context) {
        super(context);
        init(context);
    }

    public CustomFlexBoxItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomFlexBoxItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this, so every path finds the child views and installs the
     * wrapping manager before a caller can reach the list.
     */
    private void init(Context context) {
        // With attachToRoot true, the inflated root becomes a child of this view, which is why
        // findViewById on this works on the next lines.
        LayoutInflater.from(context).inflate(R.layout.custom_flix_item_view, this,true);
        itemTextView = findViewById(R.id.itemTextView);
        itemRecyclerView = findViewById(R.id.itemRecyclerView);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        itemRecyclerView.setLayoutManager(flexboxLayoutManager);
    }

    public void setItemTitle(String itemTitle) {
        itemTextView.setText(itemTitle);
    }

    /**
     * The list comes back with no adapter, and it stays empty until the caller sets one, as
     * CustomFlexViewGroup does.
     */
    public RecyclerView getItemRecyclerView() {
        return itemRecyclerView;
    }
}
