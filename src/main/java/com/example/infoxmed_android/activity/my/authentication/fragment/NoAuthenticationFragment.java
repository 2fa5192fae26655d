/*
 * Shows and submits an identity-certification form. onCreateView reads a student flag and a
 * view-only flag from the arguments, shows a loading popup and posts identity/getInfoNew. success
 * then builds the identity tiles, the text rows and a photo-upload view from the returned data.
 * Tapping a tile rebuilds the rows for that identity. Each row opens a picker activity or dialog,
 * and onActivityResult writes the result back into informationBeans by fixed index. Submit checks
 * the rows and the uploaded material for the chosen identity, posts the shared map as JSON to
 * identity/uploadInfo, and on a zero reply code tells the host AuthenticationActivity to show its
 * other fragment.
 */
package com.example.infoxmed_android.activity.my.authentication.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.RegexUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.DepartmentsActivity;
import com.example.infoxmed_android.activity.my.DoctorTitleActivity;
import com.example.infoxmed_android.activity.my.HospitalActivity;
import com.example.infoxmed_android.activity.my.MajorActivity;
import com.example.infoxmed_android.activity.my.RealNameActivity;
import com.example.infoxmed_android.activity.my.SchoolActivity;
import com.example.infoxmed_android.activity.my.UnitActivity;
import com.example.infoxmed_android.activity.my.authentication.AuthenticationActivity;
import com.example.infoxmed_android.adapter.DentityAdapter;
import com.example.infoxmed_android.adapter.InformationAdapter;
import com.example.infoxmed_android.bean.InformationBean;
import com.example.infoxmed_android.bean.MyFunctionBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.Constant;
import com.example.infoxmed_android.util.OptionPickerUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.information.DoctorPhotoUploadView;
import com.example.infoxmed_android.weight.information.OrdinaryPhotoUploadView;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.yf.module_data.my.user.IdentityGetInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * Serves as the submit button's click listener and as the presenter's MyView, so the replies to
 * both requests come back to success or error on this instance.
 */
public class NoAuthenticationFragment extends Fragment  implements View.OnClickListener , MyView {
    private View rootView ;
    private RecyclerView mRecycleIdentity, mRecycleInformation;
    private TextView mTvSubmit, mTvYourCurrent;
    /**
     * Request body shared by both posts. It is still empty when getInfoNew is sent, and each
     * submit clears it before refilling it, so fields from an earlier attempt do not carry over.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Identity tiles for the top grid. A route of 1 marks the selected tile and 0 an unselected
     * one. Outside the student case, the tile at position p stands for identity p + 1.
     */
    private List<MyFunctionBean> list = new ArrayList<>();
    /**
     * Set from the saved certificationType and from tile taps. Both the row layout and the submit
     * switch branch on this value.
     */
    private int identity = 1;//用户认证种类  1为医师，2.药师，3.护士，4.技师，5.研究员，6.教学，7.学生，8.企业
    private InformationAdapter informationAdapter;
    /**
     * Rows of the information list, rebuilt by initSetInformationData. Row 0 is always the name,
     * and rows 1 to 3 depend on the identity. onActivityResult and onClick address the rows by
     * these fixed indexes.
     */
    private List<InformationBean> informationBeans = new ArrayList<>();
    /**
     * Seeded from the saved info and replaced by the department picker. A value of 0 stops submit
     * for identities 1 to 4 before the request is sent.
     */
    int departmentId = 0;
    private FrameLayout mFrameLayout;
    //0 正常填写状态 1查看状态
    private int mSeeState = 0;//状态控制

    //展示信息获取用
    private IdentityGetInfoBean.DataBean identityGetInfoBeanData ;
    /**
     * Passed to DoctorPhotoUploadView. initSetInformationData points it at the same object as
     * identityGetInfoBeanData before that view is built, replacing the initial empty bean.
     */
    private IdentityGetInfoBean.DataBean identityGetInfoBeanData2 = new IdentityGetInfoBean.DataBean();
    /**
     * Main-thread handler used only for the delayed popup dismissal; dismissLoadingPopup clears
     * its pending callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private String idCardNumber;                //医师类身份证号获取
    private String certificationNumber;         //医师类执业编号获取
    /**
     * The three URL lists of the doctor form are seeded in success from the saved info and
     * replaced wholesale by each DoctorPhotoUploadView callback. onClick sends them as
     * certificationImg, titleImg and licenseImg.
     */
    private List<String> mPracticingCertificateUrlList = new ArrayList<>();
    private List<String> mPracticingTitleUrlList = new ArrayList<>();
    private List<String> mMedicalQualificationUrlList = new ArrayList<>();
    /**
     * Typed as Object because the saved certificationImg can arrive as a String or a List. Submit
     * accepts only a non-empty String here and asks for a re-upload while it holds a List.
     */
    private Object mOrdinaryPracticingCertificateUrl; //非医师类证明材料获取
    /**
     * This field and mTitleCertificateUrl and mMedicalQualificationUrl hold the raw saved values,
     * String or List, that success turns into the three URL lists above.
     */
    private  Object mPracticingCertificateUrl;//医师类执业医师证获取
    private String mIdentityFrontUrl;           //医师类身份证正面获取
    private String mIdentityBackUrl;            //医师类身份证反面获取
    private Object mTitleCertificateUrl = "";     //医师类职务证获取
    private Object mMedicalQualificationUrl = ""; //医师类执业资格证获取路径


    /**
     * Compared with Constant.STUDENT_APPROVE to switch the form to the fixed student layout, which
     * has a single tile.
     */
    private int studentState;
    /**
     * Packs both flags into the argument bundle, so a recreated fragment gets them back;
     * onCreateView reads them with requireArguments.
     */
    public static NoAuthenticationFragment newInstance(int state,int mSeeState) {
        NoAuthenticationFragment fragment = new NoAuthenticationFragment();
        Bundle args = new Bundle();
        args.putInt("studentState", state);
        args.putInt("mSeeState", mSeeState);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Arguments are read first, then the views are bound by initView before initData starts the
     * request. The parts of the UI that need the saved info are built in success, not here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        studentState = requireArguments().getInt("studentState");
        mSeeState = requireArguments().getInt("mSeeState");
        rootView = inflater.inflate(R.layout.fragment_no_authentication, container, false);
        showLoadingPopup();
        initView();
        initData();
        return rootView;
    }

    /**
     * Binds the views. Only the submit button gets a listener here; the tile grid and the row list
     * get theirs once the saved info has arrived.
     */
    private void initView() {
        mRecycleIdentity = rootView.findViewById(R.id.recycle_identity);
        mRecycleInformation = rootView.findViewById(R.id.recycle_information);
        mTvSubmit = rootView.findViewById(R.id.tv_submit);
        mTvYourCurrent = rootView.findViewById(R.id.tv_your_current);
        mFrameLayout = rootView.findViewById(R.id.frameLayout);

        mTvSubmit.setOnClickListener(this);
    }
    /**
     * Options for the education picker. The position the picker returns indexes into this list.
     */
    private List<String> educationLevels;
    /**
     * Loads the education options, then posts the still-empty map as a JSON body. The
     * IdentityGetInfoBean reply is handled in success.
     */
    private void initData() {
        educationLevels = Arrays.asList(getResources().getStringArray(R.array.education_levels));
        presenter.getpost("identity/getInfoNew",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), IdentityGetInfoBean.class);
    }

    /**
     * Fills the identity grid. A student gets one preselected tile, and identity is fixed at 7.
     * Anyone else gets the eight tiles in identity order, with the saved certificationType
     * preselected, or the first tile if there is none. It reads identityGetInfoBeanData, so it
     * must run after success has stored it.
     */
    private void initIdentityData() {
        mTvYourCurrent.setText(  studentState == Constant.STUDENT_APPROVE ? "您当前的身份" :"选择您当前的身份" );//学生不需要选择身份

        if (studentState == Constant.STUDENT_APPROVE) {
            identity = 7;
            list.add(new MyFunctionBean(getResources().getDrawable(R.mipmap.icon_information_student), getResources().getDrawable(R.mipmap.icon_information_student_no_select), "学生" ,1));
        }else {
            list.add(new MyFunctionBean(getResources().getDrawable(R.mipmap.icon_information_doctor), getResources().getDrawable(R.mipmap.icon_information_doctor_no_select), "医生",0));
            list.add(new MyFunctionBean(getResources().getDrawable(R.mipmap.icon_information_pharmacist), getResources().getDrawable(R.mipmap.icon_information_pharmacist_no_select), "药师",0));
            list.add(new MyFunctionBean(getResources().getDrawable(R.mipmap.icon_information_nurse), getResources().getDrawable(R.mipmap.icon_information_nurse_no_select), "护士",0));
            list.add(new MyFunctionBean(getResources().getDrawable(R.mipmap.icon_information_technician), getResources().getDrawable(R.mipmap.icon_information_technician_no_select), "技师",0));
            list.add(new MyFunctionBean(getResources().getDrawable(R.mipmap.icon_information_research), getResources().getDrawable(R.mipmap.icon_information_research_no_select), "研究员",0));
            list.add(new MyFunctionBean(getResources().getDrawable(R.mipmap.icon_information_teaching), getResources().getDrawable(R.mipmap.icon_information_teaching_no_select), "教学",0));
            list.add(new MyFunctionBean(getResources().getDrawable(R.mipmap.icon_information_student), getResources().getDrawable(R.mipmap.icon_information_student_no_select), "学生",0));
            list.add(new MyFunctionBean(getResources().getDrawable(R.mipmap.icon_information_enterprise), getResources().getDrawable(R.mipmap.icon_information_enterprise_no_select), "企业",0));

            //将默认选中
            if (!StringUtils.isEmpty(identityGetInfoBeanData.getCertificationType())) {
                // The saved type is a numeric string in tile order. A saved "3", for example, sets
                // identity to 3 and marks list index 2.
                identity = Integer.parseInt(identityGetInfoBeanData.getCertificationType());
                list.get(identity - 1).setRoute(1);
            }else{
                identity = 1;
                list.get(0).setRoute(1);
            }
        }


        if (!list.isEmpty()) {//防止崩溃
            // Four columns lay the eight tiles out in two rows.
            mRecycleIdentity.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));//  分成四列   竖直方向
            DentityAdapter dentityAdapter = new DentityAdapter(getActivity(), list);
            mRecycleIdentity.setAdapter(dentityAdapter );
            if (mSeeState != 1){//防止查看时候误触
                dentityAdapter.setListener(new DentityAdapter.onListener() {
                    @Override
                    public void OnListener(int position) {
                        // Tapping the tile that is already selected, or a student's single tile,
                        // does nothing, so the form rows and typed-in data are not rebuilt.
                        if (studentState != Constant.STUDENT_APPROVE && identity -1 != position) {//防止重复点击
                            //重置选择
                            for (int i = 0; i < list.size(); i++) {
                                // Every tile is cleared before the tapped one is marked, so
                                // exactly one stays selected.
                                list.get(i).setRoute(0);
                            }
                            list.get(position).setRoute(1);
                            dentityAdapter.notifyDataSetChanged();
                            // Position 0 maps to identity 1. The rows are then rebuilt from the
                            // saved info, so values picked since loading are replaced.
                            identity = position + 1;
                            initSetInformationData(identity);
                        }

                    }
                });

            }

        }
    }

    /**
     * Sets up the vertical row list with a 1 dp divider. Unless the form is view-only, it wires
     * row taps to the pickers. It then builds the rows for identity 7 for a student, or for the
     * identity that initIdentityData has just set.
     */
    private void initInformationData() {
        mRecycleInformation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        //设置自定义的分割线
        ItemDecorationPowerful decor = new ItemDecorationPowerful(
                ItemDecorationPowerful.VERTICAL_DIV
                , getActivity().getColor(R.color.color_F1F1F1),PixelUtil.dip2px(getActivity() , 1.0F));
        mRecycleInformation.addItemDecoration(decor);

        informationAdapter = new InformationAdapter( getActivity(),informationBeans);
        mRecycleInformation.setAdapter(informationAdapter);

        if (mSeeState != 1){//防止查看时候误触
            // 显示提交按钮
            mTvSubmit.setVisibility(View.VISIBLE);
            // Rows are matched by title text rather than position, so the right picker opens
            // whatever the identity. Each picker result returns to onActivityResult under the
            // request code used here.
            informationAdapter.setListener(new InformationAdapter.onListener() {
                @Override
                public void OnListener(int position) {
                    switch ( informationBeans.get(position).getTitle()){
                        case "姓名":
                            Intent intent = new Intent(getActivity(), RealNameActivity.class);
                            // Passes the current name from row 0 so the editor starts with it.
                            intent.putExtra("nickName",informationBeans.get(0).getContent());
                            intent.putExtra("isSave",false);
                            startActivityForResult(intent, 4);
                            break;
                        case "医院":
                            Intent intent1 = new Intent(getActivity(), HospitalActivity.class);
                            intent1.putExtra("isSave",false);
                            startActivityForResult(intent1, 5);
                            break;
                        case "科室":
                            Intent intent2 = new Intent(getActivity(), DepartmentsActivity.class);
                            intent2.putExtra("isSave",false);
                            startActivityForResult(intent2, 6);
                            break;
                        case "职称":
                            Intent intent3 = new Intent(getActivity(), DoctorTitleActivity.class);
                            intent3.putExtra("isSave",false);
                            intent3.putExtra("mIdentityType",identity);
                            startActivityForResult(intent3, 7);
                            break;
                        case "学校":
                            Intent intent4 = new Intent(getActivity(), SchoolActivity.class);
                            intent4.putExtra("isSave",false);
                            startActivityForResult(intent4, 8);
                            break;
                        case "专业":
                            Intent intent5 = new Intent(getActivity(), MajorActivity.class);
                            intent5.putExtra("isSave",false);
                            startActivityForResult(intent5, 9);
                            break;
                        case "学历":
                            // Education is chosen in a dialog instead of an activity, so no
                            // request code is involved.
                            initHobbyOptionPicker();
                            break;
                        case "单位":
                            Intent intent6 = new Intent(getActivity(), UnitActivity.class);
                            intent6.putExtra("isSave",false);
                            startActivityForResult(intent6, 11);
                            break;
                    }
                }
            });
        }else {
            // 隐藏提交按钮
            mTvSubmit.setVisibility(View.GONE);
        }

        // A student always gets the student rows and a visible submit button, even when the form
        // is in view-only state.
        if (studentState == Constant.STUDENT_APPROVE){
            initSetInformationData(7);
            mTvSubmit.setVisibility(View.VISIBLE);
        }else {
            initSetInformationData(identity);
        }

    }


    //设置刷新数据
    private void initSetInformationData(int printIdentity) {
        // Rebuilds the rows and the upload view for printIdentity: first the name row, then the
        // identity rows, then one upload view in the frame. Saved values prefill the rows, and an
        // empty saved value becomes an empty string, which submit's empty-row check then catches.
        informationBeans.clear();
        informationBeans.add(new InformationBean("姓名", !StringUtils.isEmpty(identityGetInfoBeanData.getTrueName()) ? identityGetInfoBeanData.getTrueName():"", "请输入真实姓名", false));
        //按身份追加所需的信息项，学生使用固定的学生信息项
        if (studentState != Constant.STUDENT_APPROVE ) {
            addCommonInformation(printIdentity);
        } else {
            addStudentInformation();
        }

        // 清除已存在的视图
        mFrameLayout.removeAllViews();
        // 根据 printIdentity 选择要显示的布局
        if (printIdentity == 1) {
            // Only identity 1 gets the doctor upload view. The view receives the same bean object
            // by reference.
            identityGetInfoBeanData2 = identityGetInfoBeanData;
             // Kept in a field so that a later title pick can be passed to it through
             // updatingState.
             doctorPhotoUploadView = new DoctorPhotoUploadView(getActivity(), identityGetInfoBeanData2 ,mSeeState);
            if (mSeeState != 1) {//查看状态下不可编辑
                doctorPhotoUploadView.setListener(new DoctorPhotoUploadView.onListener() {
                    @Override
                    public void OnListener(String firstLabel, String secondLabel, String identityFrontUrl, String identityBackUrl, List<String> practicingCertificateUrl, List<String> practicingTitleUrl , List<String> medicalQualificationUrlList) {
                        // Each callback overwrites all seven doctor fields at once, so submit
                        // reads the view's latest values.
                        idCardNumber = firstLabel;
                        certificationNumber = secondLabel;
                        mIdentityFrontUrl = identityFrontUrl;
                        mIdentityBackUrl = identityBackUrl;
                        mPracticingCertificateUrlList = practicingCertificateUrl;
                        mPracticingTitleUrlList = practicingTitleUrl;
                        mMedicalQualificationUrlList = medicalQualificationUrlList;
                    }
                });
            }
            mFrameLayout.addView(doctorPhotoUploadView);
        } else {
            // Every other identity gets the single-file upload view. It is passed the identity
            // field, which at this point equals printIdentity, since callers pass identity or, for
            // students, 7, which identity already holds.
            OrdinaryPhotoUploadView ordinaryPhotoUploadView = new OrdinaryPhotoUploadView(getActivity(), identityGetInfoBeanData  , identity ,mSeeState );
            if (mSeeState != 1) {//判断是否有编辑权限
                ordinaryPhotoUploadView.setListener(new OrdinaryPhotoUploadView.onListener() {
                    @Override
                    public void OnListener( String practicingCertificateUrl) {
                        // Stores the uploaded address as a String, which is the form the submit
                        // check requires for identities 2 to 8.
                        mOrdinaryPracticingCertificateUrl = practicingCertificateUrl;
                    }
                });
            }
            mFrameLayout.addView(ordinaryPhotoUploadView);

        }

        // 刷新适配器
        informationAdapter.notifyDataSetChanged();

    }

    /**
     * Appends the identity rows in the order that onClick and onActivityResult index them.
     * Identities 1 to 4 get hospital, department and title; 5 and 6 get unit and title; 7 gets
     * school, major and education; 8 gets unit. The title and unit rows show saved values only in
     * view-only state. In the editable form they start empty and must be picked before submit
     * passes.
     */
    private void addCommonInformation( int printIdentity) {
        switch (printIdentity){
            case  1://医师
            case  2://药师
            case  3://护士
            case  4://技师
                informationBeans.add(new InformationBean("医院", !StringUtils.isEmpty(identityGetInfoBeanData.getHospital()) ? identityGetInfoBeanData.getHospital():"", "未设置", false));
                informationBeans.add(new InformationBean("科室", !StringUtils.isEmpty(identityGetInfoBeanData.getDepartmentName()) ? identityGetInfoBeanData.getDepartmentName():"" , "未设置", false));
                informationBeans.add(new InformationBean("职称",  mSeeState == 1 ?  identityGetInfoBeanData.getTitle():"", "未设置", false));
                break;
            case  5://研究员
            case  6://教学
                informationBeans.add(new InformationBean("单位",  mSeeState == 1 ?  identityGetInfoBeanData.getCompany():"", "未设置", false));
                informationBeans.add(new InformationBean("职称",  mSeeState == 1 ?  identityGetInfoBeanData.getTitle():"", "未设置", false));
                break;
            case  7:
                informationBeans.add(new InformationBean("学校", !StringUtils.isEmpty(identityGetInfoBeanData.getSchool()) ? identityGetInfoBeanData.getSchool() : "", "未设置", false));
                informationBeans.add(new InformationBean("专业", !StringUtils.isEmpty(identityGetInfoBeanData.getMajor()) ? identityGetInfoBeanData.getMajor() : "", "未设置", false));
                informationBeans.add(new InformationBean("学历", !StringUtils.isEmpty(identityGetInfoBeanData.getEducation()) ?identityGetInfoBeanData.getEducation() : "", "未设置", false));
                break;
            case  8:
                informationBeans.add(new InformationBean("单位",  mSeeState == 1 ?   identityGetInfoBeanData.getCompany() : "", "未设置", false));
                break;
        }
    }

    /**
     * Adds the same three rows as identity 7 in addCommonInformation. It is used whenever the
     * student flag is set.
     */
    private void addStudentInformation() {
        informationBeans.add(new InformationBean("学校", !StringUtils.isEmpty(identityGetInfoBeanData.getSchool()) ? identityGetInfoBeanData.getSchool() : "", "未设置", false));
        informationBeans.add(new InformationBean("专业", !StringUtils.isEmpty(identityGetInfoBeanData.getMajor()) ? identityGetInfoBeanData.getMajor() : "", "未设置", false));
        informationBeans.add(new InformationBean("学历", !StringUtils.isEmpty(identityGetInfoBeanData.getEducation()) ? identityGetInfoBeanData.getEducation() : "", "未设置", false));
    }

    /**
     * Submit validates in stages. Any empty row stops it with one toast. Then the identity switch
     * checks and adds the fields for that role. Any failed check returns before the post, and the
     * partly filled map is cleared on the next attempt.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_submit:

                for (int i = 0; i < informationBeans.size(); i++) {
                    if ((informationBeans.get(i).getContent() == null || informationBeans.get(i).getContent().equals(""))) {
                        ToastUtils.show("请完善信息");
                        return;
                    }
                }

                map.clear();

                //通用参数
                map.put("trueName", informationBeans.get(0).getContent());
                // certificationType is sent as the integer identity, not as the string it was read
                // back as.
                map.put("certificationType", identity);



                switch ( identity) {
                    case  1://医师
                        // If the hospital row holds a showHospital value, that full string is
                        // sent; otherwise the row content is sent. onActivityResult explains how
                        // the two differ.
                        map.put("hospital", (informationBeans.get(1).getShowHospital() == null || informationBeans.get(1).getShowHospital().isEmpty()) ? informationBeans.get(1).getContent() : informationBeans.get(1).getShowHospital());
                        // A zero department id stops submit here without a toast.
                        if (departmentId == 0) {
                            return;
                        }
                        map.put("departmentId", departmentId);
                        map.put("title", informationBeans.get(3).getContent());
                        if (StringUtils.isEmpty(idCardNumber)) {
                            ToastUtils.show("请输入身份证号");
                            return;
                        }
                        // RegexUtils.isIDCard18 checks the 18-character ID-card format.
                        if (!RegexUtils.isIDCard18(idCardNumber)) {
                            ToastUtils.show("请输入正确身份证号");
                            return;
                        }
                        map.put("idCardNumber", idCardNumber);

                        if (StringUtils.isEmpty( mIdentityFrontUrl )) {
                            ToastUtils.show("请上传身份证照片正面");
                            return;
                        }
                        map.put("idCardImg",   mIdentityFrontUrl );

                        if (StringUtils.isEmpty( mIdentityBackUrl )) {
                            ToastUtils.show("请上传身份证国徽面");
                            return;
                        }
                        map.put("idCardBackImg",   mIdentityBackUrl );



                        if (StringUtils.isEmpty(certificationNumber)) {
                            ToastUtils.show("请输入执业编号");
                            return;
                        }
                        map.put("certificationNumber", certificationNumber);

                        if (mPracticingCertificateUrlList == null || mPracticingCertificateUrlList.isEmpty()) {
                            ToastUtils.show("请上传执业医师证");
                            return;
                        }
                        map.put("certificationImg",   mPracticingCertificateUrlList);


                        // Either of the two senior physician titles makes the title proof
                        // mandatory. For any other title the proof is sent only if something was
                        // uploaded.
                        if ( informationBeans.get(3).getContent().equals("主任医师")|| informationBeans.get(3).getContent().equals("副主任医师") ) {
                            if (mPracticingTitleUrlList == null || mPracticingTitleUrlList.isEmpty()) {
                                ToastUtils.show("请上传职称证明文件");
                                return;
                            }
                            map.put("titleImg", mPracticingTitleUrlList);
                        }else if (!mPracticingTitleUrlList.isEmpty()) {
                            map.put("titleImg",  mPracticingTitleUrlList );
                        }


                        // Qualification images are optional and are added only when the list has
                        // entries.
                        if (mMedicalQualificationUrlList != null && !mMedicalQualificationUrlList.isEmpty() ) {//不做判断
                            map.put("licenseImg", mMedicalQualificationUrlList );
                        }

                        break;
                    case  2://药师
                    case  3://护士
                    case  4://技师
                        map.put("hospital", (informationBeans.get(1).getShowHospital() == null || informationBeans.get(1).getShowHospital().isEmpty()) ? informationBeans.get(1).getContent() : informationBeans.get(1).getShowHospital());
                        if (departmentId == 0) {
                            return;
                        }
                        map.put("departmentId", departmentId);
                        map.put("title", informationBeans.get(3).getContent());

                        // The material must be a non-empty String. A List, which the saved
                        // certificationImg can be, triggers the re-upload toast. A null falls
                        // through to the empty check and triggers the upload toast.
                        if (mOrdinaryPracticingCertificateUrl != null && mOrdinaryPracticingCertificateUrl instanceof List){
                            ToastUtils.show("请重新上传材料");
                            return;
                        }else if (mOrdinaryPracticingCertificateUrl == null || mOrdinaryPracticingCertificateUrl instanceof String){
                            if (com.blankj.utilcode.util.StringUtils.isEmpty((String) mOrdinaryPracticingCertificateUrl)) {
                                ToastUtils.show("请上传材料");
                                return;
                            }
                            map.put("certificationImg",   mOrdinaryPracticingCertificateUrl);
                        }

                        break;
                    case 5://研究员
                    case 6://教学
                        // Identities 5 and 6 read the unit from row 1 and the title from row 2,
                        // matching the order in addCommonInformation.
                        map.put("company", (informationBeans.get(1).getShowHospital() == null || informationBeans.get(1).getShowHospital().isEmpty()) ? informationBeans.get(1).getContent() : informationBeans.get(1).getShowHospital());
                        map.put("title", informationBeans.get(2).getContent());
                        if (mOrdinaryPracticingCertificateUrl != null && mOrdinaryPracticingCertificateUrl instanceof List){
                            ToastUtils.show("请重新上传材料");
                            return;
                        }else if (mOrdinaryPracticingCertificateUrl == null || mOrdinaryPracticingCertificateUrl instanceof String){
                            if (com.blankj.utilcode.util.StringUtils.isEmpty((String) mOrdinaryPracticingCertificateUrl)) {
                                ToastUtils.show("请上传材料");
                                return;
                            }
                            map.put("certificationImg",   mOrdinaryPracticingCertificateUrl);
                        }

                        break;
                    case 7:
                        // Student fields come from rows 1 to 3, in the order school, major,
                        // education.
                        map.put("school", informationBeans.get(1).getContent());
                        map.put("major", informationBeans.get(2).getContent());
                        map.put("education", informationBeans.get(3).getContent());
                        if (mOrdinaryPracticingCertificateUrl != null && mOrdinaryPracticingCertificateUrl instanceof List){
                            ToastUtils.show("请重新上传材料");
                            return;
                        }else if (mOrdinaryPracticingCertificateUrl == null || mOrdinaryPracticingCertificateUrl instanceof String){
                            if (com.blankj.utilcode.util.StringUtils.isEmpty((String) mOrdinaryPracticingCertificateUrl)) {
                                ToastUtils.show("请上传材料");
                                return;
                            }
                            map.put("certificationImg",   mOrdinaryPracticingCertificateUrl);
                        }

                        break;
                    case  8://企业
                        // isNotBlank also treats a showHospital made only of whitespace as absent,
                        // so the row content is used instead.
                        map.put("company", StringUtils.isNotBlank(informationBeans.get(1).getShowHospital()) ? informationBeans.get(1).getShowHospital() : informationBeans.get(1).getContent());
                        if (mOrdinaryPracticingCertificateUrl != null && mOrdinaryPracticingCertificateUrl instanceof List){
                            ToastUtils.show("请重新上传材料");
                            return;
                        }else if (mOrdinaryPracticingCertificateUrl == null || mOrdinaryPracticingCertificateUrl instanceof String){
                            if (com.blankj.utilcode.util.StringUtils.isEmpty((String) mOrdinaryPracticingCertificateUrl)) {
                                ToastUtils.show("请上传材料");
                                return;
                            }
                            map.put("certificationImg",   mOrdinaryPracticingCertificateUrl);
                        }
                        break;

                }

                // Sent only after every check for the identity has passed; the SuccesBean reply is
                // handled in success.
                presenter.getpost("identity/uploadInfo",
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String. valueOf (new JSONObject(map))), SuccesBean.class);


                break;
            default:
                break;
        }
    }
    private DoctorPhotoUploadView doctorPhotoUploadView;

    /**
     * Writes each picker result into the row that request code owns, then refreshes the list once.
     * Results other than RESULT_OK change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4) {
                informationBeans.get(0).setContent(data.getStringExtra("trueName"));
            } else if (requestCode == 5) {
                String hospital = data.getStringExtra("hospital");
                // A value like "A|B" shows only "B" in the row, while showHospital keeps "A|B" for
                // submit. A value without "|" fills the row as it is.
                if (data.getStringExtra("hospital").contains("|")) {
                    hospital = data.getStringExtra("hospital").substring(data.getStringExtra("hospital").indexOf("|") + 1, data.getStringExtra("hospital").length());
                    informationBeans.get(1).setShowHospital(data.getStringExtra("hospital"));
                }
                informationBeans.get(1).setContent(hospital);
            } else if (requestCode == 6) {
                if (data != null) {
                    // The id is what submit sends; the department name only fills the row.
                    departmentId = data.getIntExtra("departmentId", 0);
                    informationBeans.get(2).setContent(data.getStringExtra("department"));
                }
            } else if (requestCode == 7) {
                // The title row is at index 3 for identities 1 to 4 and at index 2 for 5 and 6.
                // Other identities have no title row, so their result is dropped.
                switch (identity){
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        informationBeans.get(3).setContent(data.getStringExtra("title"));

                        // For a doctor, a non-empty title is also handed to the doctor upload
                        // view.
                        if (identity == 1 && !com.blankj.utilcode.util.StringUtils.isEmpty(data.getStringExtra("title")) && doctorPhotoUploadView != null ){
                            doctorPhotoUploadView.updatingState( data.getStringExtra("title") );
                        }
                        break;
                    case 5:
                    case 6:
                        informationBeans.get(2).setContent(data.getStringExtra("title"));
                        break;
                }

            }else if (requestCode == 8) {
                informationBeans.get(1).setContent(data.getStringExtra("schoolName"));
            }else if (requestCode == 9) {
                informationBeans.get(2).setContent(data.getStringExtra("majorName"));
            } else if (requestCode == 11) {
                // The unit picker returns its value under the hospital key. It fills row 1, which
                // is the unit row for identities 5, 6 and 8.
                informationBeans.get(1).setContent(data.getStringExtra("hospital"));
            }

            informationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the education dialog on the first option. The chosen position is looked up in
     * educationLevels and written to row 3, the education row of the student layout.
     */
    private void initHobbyOptionPicker() {
        OptionPickerUtils.showOptionPicker(
                getActivity(),
                educationLevels , 0,
                new OptionPickerUtils.OptionPickerCallback() {
                    @Override
                    public void onOptionSelected(int position) {
                        informationBeans.get(3).setContent(educationLevels.get(position));
                        informationAdapter.notifyDataSetChanged();
                    }
                }
        );
    }

    /**
     * Handles both replies. The info reply stores the saved data and builds the tiles before the
     * rows, because the rows read the identity that the tiles set. It then seeds the upload
     * fields. A SuccesBean with code 0 hands over to the host activity; any other code shows the
     * message from the reply.
     */
    @Override
    public void success(Object data) {
        // A reply that lands after the fragment has left its screen has nothing left to fill.
        if (!isAdded()) {
            return;
        }
        if (data instanceof IdentityGetInfoBean) {// 获取信息
            identityGetInfoBeanData = ((IdentityGetInfoBean)data).getData();

            initIdentityData();
            initInformationData();
            departmentId = identityGetInfoBeanData.getDepartmentId();

            //获取 照片 相关信息
            mIdentityFrontUrl   = identityGetInfoBeanData.getIdCardImg();
            mIdentityBackUrl  = identityGetInfoBeanData.getIdCardBackImg();
            mPracticingCertificateUrl = identityGetInfoBeanData.getCertificationImg();
            mTitleCertificateUrl  = identityGetInfoBeanData.getTitleImg();
            mMedicalQualificationUrl  =identityGetInfoBeanData.getLicenseImg();
            idCardNumber = identityGetInfoBeanData.getIdCardNumber();
            certificationNumber = identityGetInfoBeanData.getCertificationNumber();
            mOrdinaryPracticingCertificateUrl = identityGetInfoBeanData.getCertificationImg();

            // Each saved image may arrive as a String or a List. A non-empty String is appended to
            // the matching list, and the bean is given that list. A non-empty List replaces the
            // field outright. A title image "u", for example, becomes the list ["u"].
            if (mPracticingCertificateUrl != null && mPracticingCertificateUrl instanceof String && !com.blankj.utilcode.util.StringUtils.isEmpty((String) mPracticingCertificateUrl)){
                mPracticingCertificateUrlList.add((String) mPracticingCertificateUrl);
                identityGetInfoBeanData.setCertificationImg( mPracticingCertificateUrlList );
            }else if (mPracticingCertificateUrl != null && mPracticingCertificateUrl instanceof List && !((List<?>) mPracticingCertificateUrl).isEmpty()){
                mPracticingCertificateUrlList = (List<String>) mPracticingCertificateUrl;
            }
            if (mTitleCertificateUrl != null && mTitleCertificateUrl instanceof String && !com.blankj.utilcode.util.StringUtils.isEmpty((String) mTitleCertificateUrl)){
                mPracticingTitleUrlList.add((String) mTitleCertificateUrl);
                identityGetInfoBeanData.setTitleImg( mPracticingTitleUrlList );
            }else if (mTitleCertificateUrl != null && mTitleCertificateUrl instanceof List && !((List<?>) mTitleCertificateUrl).isEmpty()){
               mPracticingTitleUrlList = (List<String>) mTitleCertificateUrl;
            }
            if (mMedicalQualificationUrl != null && mMedicalQualificationUrl instanceof String && !com.blankj.utilcode.util.StringUtils.isEmpty((String) mMedicalQualificationUrl)){
                mMedicalQualificationUrlList.add((String) mMedicalQualificationUrl);
                identityGetInfoBeanData.setLicenseImg( mMedicalQualificationUrlList );
            }else if (mMedicalQualificationUrl != null && mMedicalQualificationUrl instanceof List && !((List<?>) mMedicalQualificationUrl).isEmpty()){
                mMedicalQualificationUrlList = (List<String>) mMedicalQualificationUrl;
            }

            // Closes the loading popup once the form is built; it has no effect if the delayed
            // dismissal already ran.
            dismissLoadingPopup();

        } else if (data instanceof SuccesBean) {
            SuccesBean successBean = (SuccesBean) data;
            if (successBean.getCode() == 0) {
                // getActivity is cast to AuthenticationActivity, so this fragment has to be hosted
                // by that activity.
                AuthenticationActivity hostActivity = (AuthenticationActivity) getActivity();
                if (hostActivity != null){
                    hostActivity.showAnotherFragment();// 调用 Activity 中的方法
                }
            } else {
                ToastUtils.show(successBean.getMsg());
            }
        }
    }

    @Override
    public void error(String error) {

    }

    /**
     * Shows a progress popup unless one is already showing. It schedules dismissLoadingPopup on
     * the main handler 100 ms later, so the popup closes after that delay or when success
     * dismisses it, whichever comes first.
     */
    public void showLoadingPopup() {
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            return;
        }

        loadingPopupView = new XPopup.Builder(getContext())
                .isLightStatusBar(true) // 浅色主题下的状态栏文字变为深色
                .hasShadowBg(false) // 禁用阴影背景
                .isDestroyOnDismiss(true) // 关闭后销毁
                .asLoading(null, LoadingPopupView.Style.ProgressBar);

        loadingPopupView.show();

        handler.postDelayed(this::dismissLoadingPopup, 100);
    }

    /**
     * Null when no popup is showing. Because dismissLoadingPopup resets it, a later show builds a
     * fresh popup, in line with isDestroyOnDismiss.
     */
    private BasePopupView loadingPopupView;

    /**
     * Acts only on a popup that is still showing. It then drops the reference and cancels every
     * pending handler callback, including the scheduled dismissal.
     */
    public void dismissLoadingPopup() {
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            loadingPopupView.dismiss();
            loadingPopupView = null;
            handler.removeCallbacksAndMessages(null);
        }
    }




}
