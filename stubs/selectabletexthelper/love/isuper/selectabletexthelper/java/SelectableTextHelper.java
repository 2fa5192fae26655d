// Stand-in for SelectableTextHelper (love.isuper.selectabletexthelper.java; library not served by
// Maven): marks a TextView's text as selected (highlighted) and shows the caller's operation view
// (e.g. a "copy" bar) in a popup above the touch point, with the given arrow drawable under it
// pointing at that point; copyText puts the selected text on the clipboard.
package love.isuper.selectabletexthelper.java;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SelectableTextHelper {
    private static final int SELECTION_COLOR = 0x6633B5E5;

    private final View mOperateView;
    private final int mArrowRes;
    private PopupWindow mPopupWindow;
    private ImageView mArrowView;
    private TextView mTextView;
    private final BackgroundColorSpan mSpan = new BackgroundColorSpan(SELECTION_COLOR);
    private int mSelectionStart;
    private int mSelectionEnd;

    public SelectableTextHelper(View operateView, int arrowRes) {
        mOperateView = operateView;
        mArrowRes = arrowRes;
    }

    /** Selects the text of textView and shows the operation popup at (x, y) inside it. */
    public void showSelectView(TextView textView, int x, int y) {
        resetSelectionInfo();
        mTextView = textView;
        CharSequence text = textView.getText();
        if (!(text instanceof Spannable)) {
            textView.setText(text, TextView.BufferType.SPANNABLE);
            text = textView.getText();
        }
        mSelectionStart = 0;
        mSelectionEnd = text.length();
        ((Spannable) text).setSpan(mSpan, mSelectionStart, mSelectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        PopupWindow popup = getPopupWindow(textView.getContext());
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int[] location = new int[2];
        textView.getLocationInWindow(location);
        int screenWidth = textView.getResources().getDisplayMetrics().widthPixels;
        int anchorX = location[0] + x;
        int popupX = Math.max(0, Math.min(anchorX - width / 2, screenWidth - width));
        int popupY = Math.max(0, location[1] + y - height);
        mArrowView.setTranslationX(anchorX - (popupX + width / 2f));
        if (popup.isShowing()) {
            popup.update(popupX, popupY, -1, -1);
        } else {
            popup.showAtLocation(textView, Gravity.NO_GRAVITY, popupX, popupY);
        }
    }

    private PopupWindow getPopupWindow(Context context) {
        if (mPopupWindow == null) {
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER_HORIZONTAL);
            if (mOperateView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mOperateView.getParent()).removeView(mOperateView);
            }
            content.addView(mOperateView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mArrowView = new ImageView(context);
            mArrowView.setImageResource(mArrowRes);
            content.addView(mArrowView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mPopupWindow.setClippingEnabled(false);
        }
        return mPopupWindow;
    }

    /** Copies the selected text to the clipboard. */
    public void copyText() {
        if (mTextView == null || mSelectionEnd <= mSelectionStart) {
            return;
        }
        CharSequence text = mTextView.getText();
        int end = Math.min(mSelectionEnd, text.length());
        CharSequence selected = text.subSequence(Math.min(mSelectionStart, end), end).toString();
        ClipboardManager clipboard = (ClipboardManager) mTextView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(selected, selected));
        }
    }

    /** Hides the popup and clears the selection. */
    public void dismiss() {
        hideSelectView();
        resetSelectionInfo();
    }

    /** Clears the selection highlight. */
    public void resetSelectionInfo() {
        if (mTextView != null && mTextView.getText() instanceof Spannable) {
            ((Spannable) mTextView.getText()).removeSpan(mSpan);
        }
        mSelectionStart = 0;
        mSelectionEnd = 0;
    }

    /** Hides the operation popup. */
    public void hideSelectView() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
