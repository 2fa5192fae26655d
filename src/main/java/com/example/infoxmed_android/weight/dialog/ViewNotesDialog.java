/*
 * Fills a bottom dialog with one note when it is constructed. initView runs right after super, so
 * it relies on mDialog from BaseDialog already holding the layout named by getLayoutId. Closing
 * the dialog is left to touch.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;

/**
 * Bottom sheet showing one saved note: the note text, whether it was written on a paragraph
 * (type 0, the quoted paragraph is shown) or on the full text (type 1, the document title is
 * shown).
 */
public class ViewNotesDialog extends BaseDialog {

    public ViewNotesDialog(Context context, String noteText, int type, String originalText, String docTitle) {
        super(context);
        initView(noteText, type, originalText, docTitle);
    }

    private void initView(String noteText, int type, String originalText, String docTitle) {
        TextView tvType = mDialog.findViewById(R.id.tv_type);
        TextView tvParagraph = mDialog.findViewById(R.id.tv_paragraph);
        TextView tvContent = mDialog.findViewById(R.id.tv_content);
        // Every type other than 0 takes the full-text branch, so the paragraph field then shows
        // docTitle instead of originalText.
        if (type == 0) {
            tvType.setText("段落");
            tvParagraph.setText(originalText);
        } else {
            tvType.setText("全文");
            tvParagraph.setText(docTitle);
        }
        tvContent.setText(noteText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_notes_layout;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }
}
