/*
 * Shows one of four translation views for a document, chosen by the index argument. loadData reads
 * the index and passes the documentId argument straight into the chosen view's constructor, then
 * adds that view to the frame. Each view is given only the context and the id, so it works on its
 * own once added.
 */
package com.example.infoxmed_android.fragment.home.chart;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.weight.literature.tranlation.DetailsTheLiteratureProfessionalTranslationView;
import com.example.infoxmed_android.weight.literature.tranlation.LiteratureDetailsPlainTextTranslationView;
import com.example.infoxmed_android.weight.literature.tranlation.LiteratureDetailsTranslatedTranslationView;
import com.example.infoxmed_android.weight.literature.tranlation.OriginalFormatTranslationView;

public class DetailedTranslationDocumentsFragment extends BasesFragment {
    private FrameLayout mTranslationFrameLayout;
    private int index;
    private int documentId;

    /**
     * The index and the documentId are stored as ints in the arguments Bundle.
     */
    public static DetailedTranslationDocumentsFragment newInstance(int index,int documentId) {
        Bundle args = new Bundle();
        args.putInt("index",index);
        args.putInt("documentId",documentId);
        DetailedTranslationDocumentsFragment fragment = new DetailedTranslationDocumentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_detailed_translation_documents;
    }

    @Override
    public void initViews(View view) {
        mTranslationFrameLayout = view.findViewById(R.id.translationFrameLayout);
    }

    @Override
    public void loadData() {
        // Bundle.getInt returns 0 for a missing key, so with no index, or any value outside 1 to
        // 4, no view is added and the frame stays empty.
        index = getArguments().getInt("index");
        if (index == 1){
            // The documentId is read again from the arguments here, so the documentId field is not
            // used.
            OriginalFormatTranslationView originalFormatTranslationView = new OriginalFormatTranslationView(getContext(),getArguments().getInt("documentId"));
            mTranslationFrameLayout.addView(originalFormatTranslationView);
        }else if (index == 2){
            LiteratureDetailsTranslatedTranslationView literatureDetailsTranslatedTranslationView = new LiteratureDetailsTranslatedTranslationView(getContext(),getArguments().getInt("documentId"));
            mTranslationFrameLayout.addView(literatureDetailsTranslatedTranslationView);
        }else if (index == 3){
            LiteratureDetailsPlainTextTranslationView literatureDetailsPlainTextTranslationView = new LiteratureDetailsPlainTextTranslationView(getContext(),getArguments().getInt("documentId"));
            mTranslationFrameLayout.addView(literatureDetailsPlainTextTranslationView);
        }else if (index == 4){
            DetailsTheLiteratureProfessionalTranslationView detailsTheLiteratureProfessionalTranslationView = new DetailsTheLiteratureProfessionalTranslationView(getContext(),getArguments().getInt("documentId"));
            mTranslationFrameLayout.addView(detailsTheLiteratureProfessionalTranslationView);

        }
    }
}
