/*
 * Binds the item_chat_history_list_parent layout to typed fields. inflate builds the view tree,
 * optionally adds it to a parent and hands it to bind, which looks up a nested RecyclerView and a
 * TextView under the LinearLayout root. A missing child aborts with a NullPointerException naming
 * the absent id. Because the constructor is private and only bind calls it, a binding object
 * exists only when every field is non-null.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemChatHistoryListParentBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final RecyclerView mLevelTwoRecyclerView;
    public final TextView tvParent;

    private ItemChatHistoryListParentBinding(LinearLayout rootView, RecyclerView recyclerView, TextView textView) {
        this.rootView = rootView;
        this.mLevelTwoRecyclerView = recyclerView;
        this.tvParent = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemChatHistoryListParentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemChatHistoryListParentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean root) {
        // Inflating with attachToRoot false returns the inflated row rather than the parent, while
        // the parent still supplies layout params. Attaching is then done by hand.
        View view = layoutInflater.inflate(R.layout.item_chat_history_list_parent, viewGroup, false);
        if (root) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemChatHistoryListParentBinding bind(View view) {
        int i = R.id.mLevelTwoRecyclerView;
        RecyclerView rvParent = (RecyclerView) ViewBindings.findChildViewById(view, R.id.mLevelTwoRecyclerView);
        if (rvParent != null) {
            TextView tvParent = (TextView) ViewBindings.findChildViewById(view, R.id.tvParent);
            if (tvParent != null) {
                return new ItemChatHistoryListParentBinding((LinearLayout) view, rvParent, tvParent);
            }
            // This is reached only when the RecyclerView was found, so the error names tvParent.
            // If the RecyclerView is absent, i keeps its initial id.
            i = R.id.tvParent;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
