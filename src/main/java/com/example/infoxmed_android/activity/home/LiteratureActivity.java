/*
 * Redirects to DocumentDetailsActivity. It copies the ITEM_TITLE and DOCUMENT_ID extras from its
 * own intent into a Bundle and starts the target through IntentUtils.
 */
package com.example.infoxmed_android.activity.home;

import android.os.Bundle;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.IntentUtils;

public class LiteratureActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_literature;
    }

    @Override
    public void initView() {
        Bundle bundle = new Bundle();
        bundle.putString(DocumentDetailsActivity.ITEM_TITLE, getIntent().getStringExtra(DocumentDetailsActivity.ITEM_TITLE));
        bundle.putString(DocumentDetailsActivity.DOCUMENT_ID, getIntent().getStringExtra(DocumentDetailsActivity.DOCUMENT_ID));
        IntentUtils.getIntents().Intent(this, DocumentDetailsActivity.class, bundle);
        // Finishing right after the start keeps this screen off the back stack, so Back returns to
        // the caller.
        finish();
    }


    @Override
    public void initData() {

    }
}
