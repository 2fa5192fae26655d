/*
 * Bottom sheet holding a single wheel picker whose items depend on type: three topic labels, three
 * one-hour evening time slots, or the numbers 1 to 10. builder inflates the layout, fills the
 * wheel and creates the full-width dialog. It has to run before show or cancle, which do nothing
 * while the dialog is null. The last selected item is kept in content and passed to
 * DialogClickListener.sure when the confirm button is tapped.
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
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class DirectionDialog {

    public DialogClickListener dialogClickListener;
    private Context context;
    private Dialog dialog;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    private LoopView loopView;
    /**
     * Current selection; it starts at the first item and follows the wheel.
     */
    private String content;
    /**
     * Chooses the item set in ininData; only 1, 2 and 3 fill the list.
     */
    private int type;

    public DirectionDialog(Context context,int type){
        this.context = context;
        this.type = type;
    }

    public DirectionDialog builder(){
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.layout_direction, null);
        loopView = view.findViewById(R.id.loopview);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        ininData();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancle();
            }
        });
        // Confirm passes the value but leaves the dialog open; the caller closes it through cancle
        // if needed.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogClickListener!=null){
                    dialogClickListener.sure(content);
                }
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context,R.style.DialogStyle);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Zero decor padding together with MATCH_PARENT width lets the sheet span the full screen
        // width.
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        return this;
    }

    /**
     * Any type other than 1 to 3 leaves the list empty, and list.get(0) then throws
     * IndexOutOfBoundsException.
     */
    private void ininData() {
        List<String> list = new ArrayList<>();
        switch (type){
            case 1:
                list.add("原发中枢神经系统淋巴瘤");
                list.add("CAR-T细胞治疗");
                list.add("小B细胞淋巴瘤的表现遗传失调");
                break;
            case 2:
                list.add("19:00~20:00");
                list.add("20:00~21:00");
                list.add("21:00~22:00");
                break;
            case 3:
                // Type 3 yields "1" through "10"; selecting index 4 sets content to "5".
                for (int i = 1; i <= 10; i++) {
                    list.add(String.valueOf(i)+"");
                }
                break;
        }
        loopView.setNotLoop();
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                content = list.get(index);
            }
        });
        loopView.setItems(list);
        //设置字体大小
        loopView.setTextSize(18);
        // Without this default, tapping confirm before scrolling would pass null.
        content = list.get(0);
    }

    public void show(){
        if (dialog!=null){
            dialog.show();
        }
    }

    public void cancle(){
        if (dialog!=null){
            dialog.cancel();
        }
    }

    public interface DialogClickListener{
        void sure(String message);
    }

}
