// Stand-in for FlowLayout's TagAdapter (library not served by Maven): the tags of a TagFlowLayout -
// the data list, the view made for each item, and the positions selected when it is set.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lacks the library's notifyDataChanged and onSelected/unSelected hooks, so changed data shows
 * only after setAdapter is called again.
 */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private final Set<Integer> mCheckedPosList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        mTagDatas = datas != null ? datas : new ArrayList<>();
    }

    /** Positions shown as selected when the adapter is set on a TagFlowLayout. */
    public void setSelectedList(int... poslist) {
        mCheckedPosList.clear();
        if (poslist != null) {
            for (int pos : poslist) {
                mCheckedPosList.add(pos);
            }
        }
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
