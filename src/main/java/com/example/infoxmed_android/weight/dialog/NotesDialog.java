/*
 * Shows a bottom note editor for either a whole text or one paragraph, and hands the typed note
 * back through onListener. The constructor stores the mode and paragraph before initView runs,
 * because initView reads them to label the dialog and to fill or hide the paragraph view. initView
 * then wires the submit and history buttons and calls initListener. The text watcher keeps the
 * trimmed input in trim and shows the submit button only while the field has text, so submit
 * reports the latest trimmed note. After the dialog is shown, the soft keyboard is requested after
 * a short delay.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;

public class NotesDialog extends BaseDialog {

    private TextView tvSubmit;
    private EditText etContent;
    private onListener onListener;
    private String paragraph;
    private boolean isFullText;
    private String trim;
    private Context context;

    /**
     * mDialog comes from the BaseDialog constructor, so the fields must be set before initView is
     * called; the focus steps below need etContent, which initView looks up.
     */
    public NotesDialog(Context context, boolean fullText, String paragraph, onListener onListener) {
        super(context);
        this.onListener = onListener;
        this.isFullText = fullText;
        this.paragraph = paragraph;
        initView();

        // Clearing FLAG_ALT_FOCUSABLE_IM lets this window work with the input method, so the soft
        // keyboard can appear over the dialog.
        mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //点击时弹出软键盘
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                // The 200 ms delay gives the newly shown window time to settle before
                // showSoftInput is called; the flag 1 is InputMethodManager.SHOW_IMPLICIT.
                etContent.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(etContent, 1);
                    }
                }, 200);
            }
        });
    }


    /**
     * complete receives the mode, the paragraph text and the trimmed note; historNotes is called
     * when the history entry is tapped.
     */
    public interface onListener {
        void complete(boolean isFullText, String paragraph, String trim);

        void historNotes();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.notes_layout;
    }

    private void initView() {
        TextView tvHistorNotes = mDialog.findViewById(R.id.tv_histor_notes);
        TextView tvParagraph = mDialog.findViewById(R.id.tv_paragraph);
        TextView tvType = mDialog.findViewById(R.id.tv_type);
        tvSubmit = mDialog.findViewById(R.id.tv_submit);
        etContent = mDialog.findViewById(R.id.et_content);
        // In full-text mode the paragraph view is hidden; otherwise it shows the paragraph that
        // the note belongs to.
        if (this.isFullText) {
            tvType.setText("全文");
            tvParagraph.setVisibility(View.GONE);
        } else {
            tvType.setText("段落");
            tvParagraph.setText(this.paragraph);
        }

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim holds the value from the last non-empty edit and is null until the user
                // types.
                onListener.complete(isFullText, paragraph, trim); //传字符串
            }
        });

        tvHistorNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onListener.historNotes();

            }
        });

        initListener();
    }

    private void initListener() {
        //拦截键盘回车键
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter key events are consumed so their default editor action does not run;
                // actions delivered without a KeyEvent (event is null) return false and keep their
                // default handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        //监听editText
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty field hides submit, so an empty note cannot be sent. A field of only
                // spaces still shows submit with trim empty, e.g. "  " gives "".
                if (s.toString().length() <= 0) {
                    tvSubmit.setVisibility(View.GONE);
                } else {
                    trim = etContent.getText().toString().trim();
                    tvSubmit.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


}
