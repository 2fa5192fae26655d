/*
 * Adds nothing to AutoLineFeedLayoutManager; it gives the same wrapping layout a second name.
 */
package com.example.infoxmed_android.weight;

/**
 * RecyclerView layout manager for the search history: items flow left to right and wrap onto
 * new lines, the same layout as AutoLineFeedLayoutManager.
 */
public class FlowLayoutManager extends AutoLineFeedLayoutManager {
    public FlowLayoutManager() {
        super();
    }
}
