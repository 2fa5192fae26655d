// Stand-in for header-decor's StickyHeaderAdapter (library not served by Maven): implemented by a
// RecyclerView adapter whose rows are grouped under headers. Rows with the same header id form
// one group; the decoration asks the ids of neighbouring rows in ascending order.
package ca.barrenechea.widget.recyclerview.decoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T viewholder, int position);
}
