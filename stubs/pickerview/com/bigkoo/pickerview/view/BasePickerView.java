// Stand-in for Android-PickerView's BasePickerView (library not served by Maven): the window a
// picker shows in - a dialog (centred, or docked at the bottom) with a cancel and a confirm button
// above the wheels. Built in code; the wheels are framework NumberPickers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    /** Row that holds the wheels and their labels. */
    protected final LinearLayout wheelsLayout;
    private final Dialog mDialog;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        context = pickerOptions.context;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        if (pickerOptions.isDialog) {
            background.setCornerRadius(dp(8));
        }
        root.setBackground(background);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = buttonText(pickerOptions.textContentCancel, pickerOptions.textColorCancel);
        TextView submit = buttonText(pickerOptions.textContentConfirm, pickerOptions.textColorConfirm);
        topBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        topBar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        topBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(0xFFEEEEEE);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        wheelsLayout.setGravity(Gravity.CENTER);
        int padding = dp(12);
        wheelsLayout.setPadding(padding, padding, padding, padding);
        root.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A Dialog is always used here; the library docks a non-dialog picker in the activity's
        // decor view instead.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(pickerOptions.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            if (pickerOptions.isDialog) {
                lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
                lp.gravity = Gravity.CENTER;
            } else {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
            }
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
    }

    /** Reports the current selection to the caller's listener; v is the confirm button. */
    protected abstract void returnData(View v);

    public void show() {
        mDialog.show();
    }

    /**
     * This is protected and closes at once here; the library's dismiss is public and animates a
     * docked picker out.
     */
    protected void dismiss() {
        mDialog.dismiss();
    }

    /** A wheel that cannot be typed into, sized so its rows follow the line spacing multiplier. */
    protected NumberPicker createWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        // Below API 29 the wheel keeps the theme's text color, so textColorCenter only reaches the
        // labels, unlike the library, whose wheels always use it.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(mPickerOptions.textColorCenter);
            textSize = wheel.getTextSize();
        }
        // NumberPicker shows three rows, so its height sets the row pitch.
        int height = Math.round(3 * textSize * Math.max(1f, mPickerOptions.lineSpacingMultiplier));
        wheel.setLayoutParams(new LinearLayout.LayoutParams(0, height, 1f));
        return wheel;
    }

    protected TextView createLabel(String label) {
        TextView textView = new TextView(context);
        textView.setText(label);
        textView.setTextColor(mPickerOptions.textColorCenter);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setPadding(dp(2), 0, dp(6), 0);
        return textView;
    }

    private TextView buttonText(String text, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp(16), 0, dp(16), 0);
        return textView;
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
