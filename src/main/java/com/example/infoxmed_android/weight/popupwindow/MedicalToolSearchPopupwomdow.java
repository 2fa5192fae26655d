/*
 * Shows a dropdown list of strings under an anchor view and reports which row was tapped. The
 * constructor stores its arguments and then builds and shows the popup at once through iitView.
 * The list lives in an inner PopupWindow, not in this object. While the list is showing, the host
 * activity's window is dimmed to half alpha, and the inner popup's dismiss listener sets it back
 * to full. show() repeats the dim-and-show steps for the popup that was already built.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.PublicBouncedAdapter;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class MedicalToolSearchPopupwomdow extends PopupWindow {
    private Activity activity;
    private Context context;
    private View mView;
    /**
     * This inner window is the one shown and dismissed; the PopupWindow base of this object is
     * given no content here.
     */
    private PopupWindow popWindow;
    private View view;
    private List<String> list;
    /**
     * Passed to showAsDropDown unchanged, so the horizontal offset is in pixels, while y below is
     * in dp.
     */
    private int x;
    private int y;
    /**
     * Receives the tapped row index. Its type is the onListener declared in
     * PublicBouncedPopupwindow, not the one declared in this class.
     */
    private PublicBouncedPopupwindow.onListener listener;

    public MedicalToolSearchPopupwomdow(Context context, View view, Activity activity, List<String> list, int x, int y) {
        super(context);
        this.activity = activity;
        this.context = context;
        this.view = view;
        this.list = list;
        this.x = x;
        this.y = y;
        // Must run after the fields above are set, since iitView reads context, list, view, x, y
        // and activity.
        iitView();
    }

    public MedicalToolSearchPopupwomdow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        iitView();
    }

    public MedicalToolSearchPopupwomdow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        iitView();
    }

    private void iitView() {
        mView = LayoutInflater.from(context).inflate(R.layout.medical_tool_search_layout,null,false);
        RecyclerView recyclerView = mView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new ItemDecorationPowerful(RecyclerView.VERTICAL, Color.parseColor("#1A979797"),1));
        PublicBouncedAdapter publicBouncedAdapter = new PublicBouncedAdapter(context,list);

        recyclerView.setAdapter(publicBouncedAdapter);
        publicBouncedAdapter.setListener(new PublicBouncedAdapter.onListener() {
            @Override
            public void OnListener(int i) {
                // The dismiss sits inside the null check, so with no listener a tap neither
                // reports the row nor closes the popup.
                if (listener!=null){
                    listener.OnListener(i);
                    popWindow.dismiss();
                }
            }
        });

        // WRAP_CONTENT in both directions sizes the window to the inflated list, and the true
        // argument makes it focusable.
        popWindow = new PopupWindow(mView, RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        popWindow.setTouchable(true);
        popWindow.setOnDismissListener(new poponDismissListener());
        // Changes the activity window's attributes and reapplies them; only the dismiss listener
        // set above undoes the dimming.
        WindowManager.LayoutParams lp=activity.getWindow().getAttributes();
        lp.alpha=0.5f;
        activity.getWindow().setAttributes(lp);
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        // y is converted from dp to pixels first, so y = 10 on a 3x density screen gives about a
        // 30 px vertical offset.
        popWindow.showAsDropDown(view,x, UIUtil.dip2px(context,y),0);
    }


    /**
     * Runs on every dismissal of the inner popup, whether it came from a row tap or any other way
     * of closing.
     */
    private class poponDismissListener implements PopupWindow.OnDismissListener{
        //在dismiss中恢复透明度
        public void onDismiss(){
            WindowManager.LayoutParams lp= activity.getWindow().getAttributes();
            lp.alpha=1f;
            activity.getWindow().setAttributes(lp);
        }
    }

    public void setListener(PublicBouncedPopupwindow.onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int type);
    }

    /**
     * Dims the activity again because the dismiss listener restored full alpha when the popup last
     * closed.
     */
    public void show(){
        WindowManager.LayoutParams lp=activity.getWindow().getAttributes();
        lp.alpha=0.5f;
        activity.getWindow().setAttributes(lp);
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.showAsDropDown(view,x, UIUtil.dip2px(context,y),0);
    }
}
