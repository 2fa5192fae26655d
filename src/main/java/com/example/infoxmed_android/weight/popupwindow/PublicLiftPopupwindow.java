/*
 * Drops a vertical list of strings down from an anchor view and dims the activity behind it. It
 * inflates public_left_popupwindow_layout but otherwise behaves the same as the bounced variant.
 * Construction stores the anchor, activity, list and offsets, then iitView builds and shows an
 * inner focusable PopupWindow right away. A row tap reports its position to the registered
 * listener and then closes that window. The dismiss listener restores full window alpha, and
 * show() redims the activity and redisplays the same window later.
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

public class PublicLiftPopupwindow extends PopupWindow {
    private Context context;
    private Activity activity;
    private PopupWindow popWindow;
    private List<String> list;
    private onListener listener;
    private View view,mView;
    /**
     * x is an offset in raw pixels. y is in dp and is converted with UIUtil.dip2px when shown, so
     * y = 8 at density 3 means 24 px.
     */
    private int x,y;

    /**
     * iitView reads every field assigned here, so these assignments must come before the call.
     * Constructing the object is what makes the popup appear.
     */
    public PublicLiftPopupwindow(Context context, View view, Activity activity, List<String> list, int x, int y) {
        super(context);
        this.activity=activity;
        this.context = context;
        this.view = view;
        this.list = list;
        this.x = x;
        this.y = y;
        iitView();
    }


    public PublicLiftPopupwindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        iitView();
    }

    public PublicLiftPopupwindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        iitView();
    }

    private void iitView(){
        // No parent is given, so the WRAP_CONTENT size passed to the inner PopupWindow sizes the
        // list.
        mView= LayoutInflater.from(context).inflate(R.layout.public_left_popupwindow_layout,null,false);
        RecyclerView recyclerView=mView.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV,Color.parseColor("#1A979797"),1));
        // Rows come from the same adapter type as the bounced variant, so they have the same look
        // and the same position callback.
        PublicBouncedAdapter adapter=new PublicBouncedAdapter(context,list);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new PublicBouncedAdapter.onListener() {
            @Override
            public void OnListener(int position) {
                // The popup closes only when a listener is registered; otherwise a tap has no
                // effect.
                if (listener!=null){
                    listener.OnListener(position);
                    popWindow.dismiss();
                }
            }
        });
        // The inner window holds the content and is focusable (the true argument); the outer
        // PopupWindow this class extends is left empty.
        popWindow = new PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popWindow.setTouchable(true);
        popWindow.setOnDismissListener(new poponDismissListener());
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dropping the activity window alpha to 0.5 shades everything behind the list until
        // onDismiss sets it back.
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
            // Resets alpha to 1 whatever closed the popup, so the activity is not left shaded.
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);

        }

    }
    /**
     * Needs the popWindow created during construction. It shades the activity again before
     * redisplaying at the same anchor and offsets.
     */
    public void show(){
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popWindow.showAsDropDown(view,x,UIUtil.dip2px(context,y),0);
    }
    public interface onListener{
        void OnListener(int position);
    }
}
