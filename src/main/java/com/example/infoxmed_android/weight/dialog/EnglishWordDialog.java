/*
 * Centered image popup that neither the back key nor an outside touch can close. It loads a remote
 * image and leaves both closing and any follow-up action to DialogClickListener. Tapping the image
 * records a user event and calls sure, and tapping the close icon calls the listener's dismiss.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;

public class EnglishWordDialog extends BaseDialog {

    public DialogClickListener dialogClickListener;
    private Context context;

    public EnglishWordDialog(Context context) {
        super(context);
        this.context = context;
        // Together with isTouchCancle returning false, the only way out is whatever the listener
        // does when the close icon is tapped.
        mDialog.setCancelable(false);
        initView();
    }


    private void initView() {
        ImageView imageView = mDialog.findViewById(R.id.iv_id);
        ImageView cancel = mDialog.findViewById(R.id.cancel);
        GlideUtils.loadImage(context, "http://img.medlit.example/7b7c79524db82719beba9740ca2017fa.png", imageView, R.color.color_00000000);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog does not close itself here, so with no listener set the close icon
                // has no effect.
                if (dialogClickListener!=null){
                    dialogClickListener.dismiss();
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogClickListener!=null){
                    // The event is recorded only when a listener exists, immediately before sure.
                    DotUtile.addUserUA(context,"生日-弹框");
                    dialogClickListener.sure();

                }
            }
        });
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.englishwordlayout;
    }

    @Override
    public boolean isTouchCancle() {
        return false;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * dismiss is called from the close icon and sure from the image; the implementer decides
     * whether to close the dialog.
     */
    public interface DialogClickListener{
        void dismiss();
        void sure();
    }
}
