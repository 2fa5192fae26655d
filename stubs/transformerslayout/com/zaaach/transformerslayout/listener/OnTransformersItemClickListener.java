// Stand-in for TransformersLayout's OnTransformersItemClickListener (library not served by Maven):
// told the data position of the item the user tapped.
package com.zaaach.transformerslayout.listener;

public interface OnTransformersItemClickListener {
    void onItemClick(int position);
}
