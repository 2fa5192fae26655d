// Stand-in for LoopView's OnItemSelectedListener (library not served by Maven): told the index of
// the item that became selected.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
