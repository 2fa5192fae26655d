/*
 * Shows a vertical list of strings as a dropdown under an anchor view, and dims the host activity
 * while the list is open. The constructor stores the anchor, activity, list and offsets, then
 * initView builds the list and shows it at once. The list lives in an inner PopupWindow, not in
 * this object. A tapped row's position goes to the listener from setListener and closes the inner
 * window. Any dismissal puts the activity's alpha back to 1, and show() dims the activity and
 * reopens the same window.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.PublicBouncedAdapter;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class PublicBouncedPopupwindow extends PopupWindow {
    private Context context;
    private Activity activity;
    private PopupWindow popWindow;
    private List<String> list;
    private onListener listener;
    private View view,mView;
    /**
     * x is a pixel offset passed as is, while y is in dp and goes through UIUtil.dip2px; y = 10 on
     * a density of 2 moves the popup 20 px down.
     */
    private int x,y;

    /**
     * Every field must be assigned before initView, because it reads all of them and displays the
     * popup during construction.
     */
    public PublicBouncedPopupwindow(Context context, View view, Activity activity, List<String> list, int x, int y) {
        super(context);
        this.activity=activity;
        this.context = context;
        this.view = view;
        this.list = list;
        this.x = x;
        this.y = y;
        initView();
    }


    public PublicBouncedPopupwindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public PublicBouncedPopupwindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView(){
        mView= LayoutInflater.from(context).inflate(R.layout.public_popupwindow_layout,null,false);
        RecyclerView recyclerView=mView.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Draws a 1-unit divider in translucent grey between rows.
        recyclerView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV,Color.parseColor("#1A979797"),1));
        PublicBouncedAdapter adapter=new PublicBouncedAdapter(context,list);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new PublicBouncedAdapter.onListener() {
            @Override
            public void OnListener(int position) {
                // dismiss is inside the null check, so with no listener a tap neither reports the
                // row nor closes the popup.
                if (listener!=null){
                    listener.OnListener(position);
                    popWindow.dismiss();
                }
            }
        });
        // The true flag makes the inner window focusable, so it receives back presses and outside
        // touches. The outer PopupWindow this class extends gets no content here.
        popWindow = new PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popWindow.setTouchable(true);
        popWindow.setOnDismissListener(new poponDismissListener());
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Half alpha dims the whole activity window. poponDismissListener undoes this.
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popWindow.showAsDropDown(view,x,UIUtil.dip2px(context,y),0);
    }

    public void setListener(onListener listener){
        this.listener=listener;
    }

    private class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // This runs on every kind of dismissal (row tap, outside touch or back), so the
            // activity never stays dimmed after the popup closes.
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);

        }

    }
    /**
     * Reuses the popWindow that initView built, with the same anchor and offsets, and dims the
     * activity again because the last dismissal restored it.
     */
    public void show(){
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popWindow.showAsDropDown(view,x,UIUtil.dip2px(context,y),0);
    }
    /**
     * Receives the row position as reported by PublicBouncedAdapter.
     */
    public interface onListener{
        void OnListener(int position);
    }
}
