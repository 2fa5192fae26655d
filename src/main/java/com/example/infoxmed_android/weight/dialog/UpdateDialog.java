/*
 * Builds and shows an app-update prompt as a plain Dialog rather than a BaseDialog. Callers
 * construct it, call builder() to inflate the layout and create the window, and then call show();
 * show() and cancle() do nothing before builder() runs. Both buttons only forward to
 * DialogClickListener, so closing the dialog after either action is left to the listener.
 */
package com.example.infoxmed_android.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.PixelUtil;

public class UpdateDialog {

    private Context context;
    private Dialog dialog;
    private boolean cancelable;
    private String doc;
    public DialogClickListener dialogClickListener;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * doc must be non-null, because builder() calls replace on it; cancelable controls both the
     * back key and whether the cancel button is shown.
     */
    public UpdateDialog(Context context, boolean cancelable, String doc) {
        this.cancelable = cancelable;
        this.doc = doc;
        this.context = context;
    }

    public UpdateDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_update, null);
        TextView tv_update = (TextView) view.findViewById(R.id.tv_update);
        TextView tv_doc = (TextView) view.findViewById(R.id.tv_doc);
        TextView tv_cancel_update = (TextView) view.findViewById(R.id.tv_cancel_updata);


        // Turns each two-character backslash-n sequence in the text into a real line break, so
        // text written on one line with those markers shows as several lines.
        tv_doc.setText(doc.replace("\\n", "\n"));
        if (!cancelable) {
            tv_cancel_update.setVisibility(View.GONE);
        }
        tv_update.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (dialogClickListener != null) {
                    dialogClickListener.update();
                }
            }
        });
        // This does not close the dialog itself; it stays open unless the listener closes it, for
        // example through cancle().
        tv_cancel_update.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (dialogClickListener != null) {
                    dialogClickListener.dismiss();
                }
            }
        });

        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(cancelable);
        Window dialogWindow = dialog.getWindow();
        // Together with the MATCH_PARENT width below, this 50 dp padding on each side makes the
        // content the screen width minus 100 dp.
        dialogWindow.getDecorView().setPadding(PixelUtil.dip2px(context, 50),0,PixelUtil.dip2px(context, 50),0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(lp);
        dialog.setContentView(view);
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void cancle() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    public interface DialogClickListener {
        public void update();
        public void dismiss();
    }

}
