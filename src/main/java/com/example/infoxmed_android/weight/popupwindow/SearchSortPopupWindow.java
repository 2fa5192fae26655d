/*
 * Drops a full-width filter panel from an anchor. Options of each Filter are toggled in a
 * CustomFlexViewGroup, and the result is reported as one encoded string. initView builds the panel
 * only when filterList has entries. Confirm turns every selected option into an AND term, while
 * reset clears all selections and reports null. showPopupWindow toggles the panel: it animates in
 * when hidden, or animates out and then dismisses. The overridden showAsDropDown sizes the window
 * to the screen space below the anchor.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.Filter;
import com.example.infoxmed_android.util.AnimationUtil;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.weight.flex.CustomFlexViewGroup;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SearchSortPopupWindow extends PopupWindow {
    private Context mContext;
    private View mView;
    private LinearLayout mLinearlayout;
    private List<Filter> filterList;
    private onListener listener;

    /**
     * The same list goes to CustomFlexViewGroup and is read by confirm and cleared by reset, so
     * the selection lives in the caller's Filter objects and persists across openings.
     */
    public SearchSortPopupWindow(Context context, List<Filter> filterList) {
        super(context);
        this.mContext = context;
        this.filterList = filterList;
        initView();

    }

    private void initView() {
        // With a null or empty list nothing is inflated and no content view is set, so there is
        // nothing to display.
        if (filterList==null||filterList.isEmpty()){
            return;
        }
        mView = LayoutInflater.from(mContext).inflate(R.layout.searchsortpopup_layout, null);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.pop_anim);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Because the height reaches the bottom of the screen, this translucent dark backdrop
        // covers the area under the panel content.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#88000000")));
        setContentView(mView);
        mLinearlayout = mView.findViewById(R.id.linearlayout);
        TextView tvSure=mView.findViewById(R.id.tv_sure);
        TextView tvReset=mView.findViewById(R.id.tv_reset);
        FrameLayout frameLayout=mView.findViewById(R.id.frameLayout);
        frameLayout.addView(new CustomFlexViewGroup(mContext,filterList));

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored whenever NoDoubleClick.check(500L) returns true.
                if (NoDoubleClick.check(500L)){
                    return;
                }
                // One term is appended per selected option, in filter order. Field "a" with option
                // "x" and field "b" with option "y" give "@@AND$$a$$x@@AND$$b$$y".
                StringBuilder str=new StringBuilder();
                for(int i=0;i<filterList.size();i++){
                    for (int j=0;j<filterList.get(i).getList().size();j++){
                        if (filterList.get(i).getList().get(j).isClick()){
                            // This one option title is sent as the number 100 instead of its text.
                            if ("全国百强".equals(filterList.get(i).getList().get(j).getTitle())){
                                str.append("@@AND$$"+filterList.get(i).getField()+"$$"+100);
                            }else {
                                str.append("@@AND$$"+filterList.get(i).getField()+"$$"+filterList.get(i).getList().get(j).getTitle());
                            }
                        }
                    }
                }
                // A blank result means nothing was selected, so the panel stays open and an error
                // toast is shown instead of reporting.
                if (StringUtils.isNotBlank(str.toString())){
                    if (listener!=null){
                        listener.OnListener(str.toString());
                    }
                    dismiss();
                }else {
                    ToastUtil.showTextErrorToast(mContext,"请选择条件");
                }

            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selections are cleared and null reported only when a listener is registered; the
                // panel closes either way.
                if (listener!=null){
                    for(int i=0;i<filterList.size();i++){
                        for (int j=0;j<filterList.get(i).getList().size();j++){
                            filterList.get(i).getList().get(j).setClick(false);
                        }
                    }
                    listener.OnListener(null);
                }
                dismiss();
            }
        });
        // Touches below the height of mLinearlayout land on the dimmed backdrop. On ACTION_DOWN
        // there the panel closes, and the event is consumed by returning true.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //判断条件是点击区域不是PopwidowView的区域，都消失
                int height = mLinearlayout.getHeight();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (y > height) {
                        //消失
                        dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
    }
    /**
     * One call toggles the panel, so the same button can both open and close it.
     */
    public void showPopupWindow(View view) {
        if (!isShowing()) {
            showAsDropDown(view);

            // The opening animation runs after showAsDropDown, so the views it animates are
            // already attached.
            AnimationUtil.createAnimation(true, mView, mLinearlayout, null);
        } else {

            // dismiss waits for the closing animation's animEnd callback; dismissing at once would
            // cut the animation off.
            AnimationUtil.createAnimation(false, mView, mLinearlayout,
                    new AnimationUtil.AnimInterface() {
                        @Override
                        public void animEnd() {
                            dismiss();
                        }
                    });
        }
    }



    @Override
    public void showAsDropDown(View anchor) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // Example: screen height 2000, anchor bottom 300, anchor height 100, and 5 dp at 10 px
        // gives 2000 - 300 + 100 - 10 = 1790 px.
        int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + anchor.getHeight()-PixelUtil.dip2px(mContext,5);
        setHeight(height);
        super.showAsDropDown(anchor);

    }
    public void setListener(onListener listener){
        this.listener=listener;
    }

    /**
     * str is null after reset and a non-blank encoded string after confirm.
     */
    public interface onListener{
        void OnListener(String str);
    }
}
