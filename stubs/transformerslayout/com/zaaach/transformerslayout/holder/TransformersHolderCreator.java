// Stand-in for TransformersLayout's TransformersHolderCreator (library not served by Maven): gives
// the layout of one item and makes the Holder that binds it.
package com.zaaach.transformerslayout.holder;

import android.view.View;

public interface TransformersHolderCreator<T> {
    Holder<T> createHolder(View itemView);

    int getLayoutId();
}
