/*
 * Shows a bottom sheet of department names as tappable tags, of which at most one can be selected,
 * and reports which one was tapped. newInstance packs the department list and a preselected index
 * into the fragment arguments. onCreateView reads them back, copies each entry's getEjks() text
 * into titleList and hands that list to a TagAdapter. Tag clicks go to the callback registered
 * with setListener.
 */
package com.example.infoxmed_android.weight.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.GuiDeKeShiBean;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GuiDeDepartmentDialog extends BottomSheetDialogFragment {
    private static final String ARG_DATA =  "data";

    private static final String SELECT_INDEX =  "selectIndex";

    /**
     * Filled from the fragment arguments in onCreateView, so it is only available once the view
     * has been created.
     */
    private List<GuiDeKeShiBean.DataBean> mDepartmentList;
    /**
     * Holds the tag texts in the same order as mDepartmentList, so a tapped tag's position is also
     * its index in the department list.
     */
    private List<String> titleList=new ArrayList<>();
    private onListener listener;
    private int selectIndex=0;

    public static GuiDeDepartmentDialog newInstance(int selectIndex,List<GuiDeKeShiBean.DataBean> mDepartmentList) {
        GuiDeDepartmentDialog fragment = new GuiDeDepartmentDialog();
        Bundle args = new Bundle();
        // The cast needs the caller's list to implement Serializable at runtime (ArrayList does).
        // Otherwise this throws ClassCastException.
        args.putSerializable( ARG_DATA,(Serializable) mDepartmentList);
        args.putInt(SELECT_INDEX,selectIndex);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_guide_department_dialog, container, false);
        // getArguments() is only filled in when the fragment is built through newInstance, and the
        // cast back to the bean list is unchecked.
        mDepartmentList = (List<GuiDeKeShiBean.DataBean>) getArguments().getSerializable(ARG_DATA);
        selectIndex= getArguments().getInt(SELECT_INDEX);
        // A null or empty list leaves titleList empty, so the sheet opens with no tags.
        if(mDepartmentList!=null&&mDepartmentList.size()>0){
            for (int i = 0; i < mDepartmentList.size(); i++) {
                titleList.add(mDepartmentList.get(i).getEjks());
            }
        }
        ImageView view1=view.findViewById(R.id.iv_dismiss);
        TagFlowLayout flowlayout=view.findViewById(R.id.flowlayout);
        TagAdapter<String> adaptes=new TagAdapter<String>(titleList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view=(TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_subscribe_subject,flowlayout,false);
                view.setText(s);
                return view;
            }
        };
        // Preselects the tag at selectIndex. For example, newInstance(2, list) highlights the
        // third department.
        adaptes.setSelectedList(new int[]{selectIndex});
        //只允许单选
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adaptes);
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The sheet stays open after a tap. Closing it after a choice is up to the
                // listener or the close icon.
                if (listener != null)
                    listener.OnListener(position);
                return false;
            }
        });
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }
    public interface  onListener{
        void OnListener(int Index);
    }
}
