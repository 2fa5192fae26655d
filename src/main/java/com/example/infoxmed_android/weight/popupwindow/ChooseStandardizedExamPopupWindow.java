/*
 * Shows a bottom sheet listing categories fetched from the server and saves the one the user taps.
 * Opening the sheet builds the list and posts an empty JSON body to the menu endpoint, whose reply
 * fills the adapter. Tapping a row stores that row and posts its name to the upsert endpoint. A
 * reply with code 0 saves the name locally, closes the sheet and notifies the listener. Both
 * replies arrive through success, which tells them apart by their type.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.OneLevelTrainingAdapter;
import com.example.infoxmed_android.bean.HomeTrainingAssessmentBean;
import com.example.infoxmed_android.bean.HomeTrainingAssessmentBean.DataDTO;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.lxj.xpopup.core.BottomPopupView;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ChooseStandardizedExamPopupWindow extends BottomPopupView
        implements OneLevelTrainingAdapter.onListener, MyView {
    private onListener listener;
    /**
     * Request body fields for both calls: empty for the menu request, so it serializes to {}, and
     * cleared before the chosen name is put in for the upsert request.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private OneLevelTrainingAdapter oneLevelTrainingAdapter;
    private List<DataDTO> mData1;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private RecyclerView mOneLevelRecycle;
    private DataDTO mDataDTO;
    private String mGuipeiCategoryName;

    public ChooseStandardizedExamPopupWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mOneLevelRecycle = findViewById(R.id.one_level_recycle);
        // mData1 is still null here, because only success assigns it; rows appear once the menu
        // reply calls setmData1.
        oneLevelTrainingAdapter = new OneLevelTrainingAdapter(getActivity(), mData1);
        oneLevelTrainingAdapter.setListener(this);
        mOneLevelRecycle.setAdapter(oneLevelTrainingAdapter);
        ItemDecorationPowerful itemDecorationPowerful = new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F1F1F1), 1);
        mOneLevelRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mOneLevelRecycle.addItemDecoration(itemDecorationPowerful);
        presenter.getpost("tiku/guipei/getYkbMenu", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), HomeTrainingAssessmentBean.class);
    }

    @Override
    public void OnListener(DataDTO dataDTO) {
        // Kept for success, which reads this row's name when the upsert reply comes back; a second
        // tap before that reply overwrites it.
        mDataDTO = dataDTO;
        map.clear();
        map.put("guipeiCategoryName", dataDTO.getName());
        presenter.getpost("tiku/guipei/upsertGuipeiCategoryName", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SuccesBean.class);
    }

    @Override
    public void success(Object o) {
        if (o instanceof HomeTrainingAssessmentBean) {
            mData1 = ((HomeTrainingAssessmentBean) o).getData();
            oneLevelTrainingAdapter.setmData1(mData1);
            show();
        } else if (o instanceof SuccesBean) {
            // Only code 0 counts as saved; any other code leaves the sheet open and shows nothing.
            if (((SuccesBean) o).getCode() == 0) {
                mGuipeiCategoryName = mDataDTO.getName();
                SpzUtils.putString("guipeiCategoryName", mDataDTO.getName());
                // With no listener set, the name is still saved but the sheet is not dismissed.
                if (listener != null) {
                    dismiss();
                    listener.OnListener();
                }
            }
        }
    }

    @Override
    public void error(String msg) {

    }

    public interface onListener {
        void OnListener();
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_choose_standardized_exam;
    }
}
