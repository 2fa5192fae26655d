/*
 * Binds the views of the activity_search_enterprise layout to typed fields. Both inflate overloads
 * turn the layout into a view tree and hand its root to bind. bind looks up five child views by ID
 * and passes them, with the root, to the private constructor. A caller inflates or binds once,
 * then reads the fields and gives getRoot to the host for display. bind needs a LinearLayout root
 * and all five IDs present; otherwise it throws rather than returning a partial binding.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

/**
 * Every field is set once in the constructor and is non-null, because bind creates an instance
 * only after all lookups succeed.
 */
public final class ActivitySearchEnterpriseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivEtDel;

    @NonNull
    public final RelativeLayout linSearch;

    @NonNull
    public final TextView seniorSearch;

    @NonNull
    public final TextView tvSearch;

    private ActivitySearchEnterpriseBinding(@NonNull LinearLayout rootView,
                                            @NonNull EditText etSearch,
                                            @NonNull ImageView ivEtDel,
                                            @NonNull RelativeLayout linSearch,
                                            @NonNull TextView seniorSearch,
                                            @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivEtDel = ivEtDel;
        this.linSearch = linSearch;
        this.seniorSearch = seniorSearch;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root gets no container layout params and sits
        // in no hierarchy until someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Passing parent lets the inflater build layout params that suit that container, while
        // false stops the inflater from attaching. Attaching is done by hand below, so bind always
        // gets the layout's own root rather than the parent. If attachToParent is true and parent
        // is null, parent.addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_search_enterprise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchEnterpriseBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves the block it still holds the ID
        // that was not found. Because lookups run in this order, only the first missing view is
        // reported.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_et_del;
            ImageView ivEtDel = ViewBindings.findChildViewById(rootView, id);
            if (ivEtDel == null) {
                break missingId;
            }

            id = R.id.lin_search;
            RelativeLayout linSearch = ViewBindings.findChildViewById(rootView, id);
            if (linSearch == null) {
                break missingId;
            }

            id = R.id.senior_search;
            TextView seniorSearch = ViewBindings.findChildViewById(rootView, id);
            if (seniorSearch == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
            return new ActivitySearchEnterpriseBinding((LinearLayout) rootView, etSearch, ivEtDel,
                    linSearch, seniorSearch, tvSearch);
        }
        // Example: if et_search and iv_et_del are found but lin_search is not, id is
        // R.id.lin_search and the message ends with that resource's full name (package, id type
        // and lin_search entry).
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
