/*
 * Collects a doctor's identity details: the ID number, the physician code, the two sides of the ID
 * card and three groups of certificate photos. Existing values from the server bean are shown
 * first. A chosen photo is compressed with Luban, and an upload token is requested from the
 * backend. The file is then put to Qiniu under a generated key, and 500 ms later the view checks
 * that the public URL can be reached before showing it and recording it. After each text edit or
 * recorded upload, the full current state is pushed to the registered onListener. When seeState is
 * 1 the view is read-only: nothing can be picked and the fields cannot take focus.
 */
package com.example.infoxmed_android.weight.information;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.UrlBean;
import com.example.infoxmed_android.manager.glide.ImageViewerManager;
import com.example.infoxmed_android.manager.qiniu.QiniuFileChecker;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.GlideEngine;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.loading.LoadingPopupManager;
import com.example.infoxmed_android.util.picture.PictureSelectorUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.PermissionsAimDescribeDialog;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.lxj.xpopup.core.BasePopupView;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.yf.module_data.my.user.IdentityGetInfoBean;
import com.yf.module_data.qiniu.QiNiuTokenBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The view inflates its own layout in the constructor, so it is built in code with a data bean
 * rather than from XML. It also receives the MyView success/error callbacks of a network request.
 */
public class DoctorPhotoUploadView extends LinearLayout implements View.OnClickListener, MyView {
    // The system property app.qiniuHost ("host:port") points the uploads and the file host at
    // another server, e.g. a local stand-in, over plain http.
    private static final String QINIU_HOST = System.getProperty("app.qiniuHost");
    // 图床地址
    private static final String IMG_URL = QINIU_HOST == null ? "https://img.photohost.example/" : "http://" + QINIU_HOST + "/files/";

    /**
     * Shows a placeholder image at first, which is replaced by the stored or newly uploaded front
     * image of the ID card.
     */
    private ImageView mIvIdentityFront;
    private ImageView mIvIdentityBack;
    /**
     * Photo group for the practicing certificate (selection type 3). Its items are kept in the
     * same order as mPracticingCertificateUrlList.
     */
    private ImageTextViewUploadGroup mImageTextViewUploadGroup;
    /**
     * Photo group for the title certificate (selection type 4), mirrored by
     * mPracticingTitleUrlList.
     */
    private ImageTextViewUploadGroup mImageTextViewUploadGroup1;
    /**
     * Photo group for the medical qualification certificate (selection type 5), mirrored by
     * mMedicalQualificationUrlList.
     */
    private ImageTextViewUploadGroup mImageTextViewUploadGroup2;
    private EditText mEtIdentificationNumber;
    private EditText mEtPhysicianCode;
    /**
     * Marker that is visible only when updatingState receives one of the two senior titles;
     * otherwise it is hidden.
     */
    private TextView mTvBiTian;

    /**
     * Label for the title certificate. updatingState switches its text between the required and
     * the optional wording.
     */
    private TextView mTvTitleFile;

    /**
     * Says which slot the next upload fills: 0 none, 1 ID front, 2 ID back, 3 to 5 the three
     * certificate groups. It is read only when the uploaded file has been found reachable, so it
     * must still hold the same value at that point.
     */
    private int selectionPhotoType = 0;
    // 存储文件路径
    private List<String> mPracticingCertificateUrlList = new ArrayList<>();
    /**
     * Each of these lists may be replaced in initView by the List object that came from the server
     * bean. Later adds and removes then act on that same object.
     */
    private List<String> mPracticingTitleUrlList = new ArrayList<>();
    private List<String> mMedicalQualificationUrlList = new ArrayList<>();
    /**
     * Built at the end of initView. uploadFileQiniu needs it, so the Qiniu upload runs only after
     * construction has finished.
     */
    private UploadManager uploadManager;

    private BasePopupView loadingPopupView;
    /**
     * Optional receiver of the full form state. Every call site checks it for null, so with no
     * listener set nothing is reported.
     */
    private onListener listener;
    /**
     * Server data used to prefill the form. The constructor reads it right away, so a null bean
     * fails there.
     */
    private IdentityGetInfoBean.DataBean identityGetInfoBeanData;

    // 身份证正面
    private String mIdentityFrontUrl;
    // 身份证反面
    private String mIdentityBackUrl;
    //七牛云文件路径
    private String fileName;

    //  判断是否为纯查看状态
    private int mSeeState;
    // 从服务器那边请求到的执业证照片
    private Object mPracticingCertificateUrl;
    // 从服务器那边请求到的职称证照片
    private Object mTitleCertificateUrl;
    // 从服务器那边请求到的医师资格证照片
    private Object mMedicalQualificationUrl;
    /**
     * Checks whether an uploaded file can already be fetched from the image host, before its URL
     * is shown or stored.
     */
    private QiniuFileChecker mQiniuFileChecker;
    /**
     * The single loading popup. It is shown when a photo has been picked and dismissed on any of
     * several success or failure paths.
     */
    private LoadingPopupManager mLoadingPopupManager;

    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Main-thread handler that delays the reachability check by 500 ms after Qiniu reports a
     * successful upload.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Copies the image URLs out of the bean before initView runs, because initView reads these
     * fields to decide what to show. The three certificate values are held as Object since they
     * may arrive as a single String or as a List.
     */
    public DoctorPhotoUploadView(@NonNull Context context, IdentityGetInfoBean.DataBean dataBean, int seeState) {
        super(context);
        this.mSeeState = seeState;
        identityGetInfoBeanData = dataBean;
        mIdentityFrontUrl = dataBean.getIdCardImg();
        mIdentityBackUrl = dataBean.getIdCardBackImg();
        mPracticingCertificateUrl = dataBean.getCertificationImg();
        mTitleCertificateUrl = dataBean.getTitleImg();
        mMedicalQualificationUrl = dataBean.getLicenseImg();
        initView();
    }

    /**
     * Order matters here. Views are bound and prefilled before the listeners are attached, then
     * stored images are shown, and only then are the upload manager, the checker and the popup
     * created.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_doctor_photo_upload, this, true);

        mEtIdentificationNumber = findViewById(R.id.et_identification_number);
        mEtPhysicianCode = findViewById(R.id.et_physician_code);

        mIvIdentityFront = findViewById(R.id.iv_identity_front);
        mIvIdentityBack = findViewById(R.id.iv_identity_back);

        TextView mTvPracticingCertificateTip1 = findViewById(R.id.tv_practicing_certificate_tip1);
        TextView mTvPracticingCertificateTip2 = findViewById(R.id.tv_practicing_certificate_tip2);
        TextView mTvPracticingCertificateTip3 = findViewById(R.id.tv_practicing_certificate_tip3);

        mImageTextViewUploadGroup = findViewById(R.id.imageTextViewUploadGroup);
        mImageTextViewUploadGroup1 = findViewById(R.id.imageTextViewUploadGroup1);
        mImageTextViewUploadGroup2 = findViewById(R.id.imageTextViewUploadGroup2);

        mTvPracticingCertificateTip1.setOnClickListener(this);
        mTvPracticingCertificateTip2.setOnClickListener(this);
        mTvPracticingCertificateTip3.setOnClickListener(this);

        mTvBiTian = findViewById(R.id.tv_bitian);
        mTvTitleFile = findViewById(R.id.tv_title_file);

        // The ID card placeholders are loaded first. Lines further down overwrite them with stored
        // images when the bean has URLs for them.
        GlideUtils.loadImage(getContext(), IMG_URL + "icon_information_identity_front.png", mIvIdentityFront);
        GlideUtils.loadImage(getContext(), IMG_URL + "icon_information_identity_back.png", mIvIdentityBack);

        // The text is prefilled before the TextWatchers are added, so this setText does not send
        // an early update to the listener.
        if(!StringUtils.isEmpty(identityGetInfoBeanData.getIdCardNumber())){
            mEtIdentificationNumber.setText(identityGetInfoBeanData.getIdCardNumber());
        }

        if(!StringUtils.isEmpty(identityGetInfoBeanData.getCertificationNumber())){
            mEtPhysicianCode.setText(identityGetInfoBeanData.getCertificationNumber());
        }

        // Each edit sends the full form state, including the current URL lists, so the receiver
        // always gets a complete snapshot and never a single changed field.
        mEtIdentificationNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                if(listener != null){
                    listener.OnListener(editable.toString(), mEtPhysicianCode.getText().toString(),
                            mIdentityFrontUrl, mIdentityBackUrl, mPracticingCertificateUrlList, mPracticingTitleUrlList, mMedicalQualificationUrlList);
                }
            }
        });

        mEtPhysicianCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                if(listener != null){
                    listener.OnListener(mEtIdentificationNumber.getText().toString(), editable.toString(),
                            mIdentityFrontUrl, mIdentityBackUrl, mPracticingCertificateUrlList, mPracticingTitleUrlList, mMedicalQualificationUrlList);
                }
            }
        });

        // Any seeState other than 1 is treated as editable. The pickers and the delete handlers
        // are wired only in this branch.
        if(mSeeState != 1){
            mEtIdentificationNumber.setFocusable(true);
            mEtPhysicianCode.setFocusable(true);
            mIvIdentityFront.setOnClickListener(this);
            mIvIdentityBack.setOnClickListener(this);
            mImageTextViewUploadGroup.setOnUploadClickListener(new ImageTextViewUploadGroup.OnUploadClickListener() {
                @Override
                public void onUploadClick() {
                    selectionPhoto();
                    // The type is set after the picker has been opened. The gallery reports its
                    // result later through a callback, so the upload still sees this value.
                    selectionPhotoType = 3;
                }

                @Override
                public void onDeleteClick(int position) {
                    // Deleting by position keeps the URL list in step with the group, assuming
                    // both were filled in the same order.
                    mPracticingCertificateUrlList.remove(position);
                }


                @Override
                public void onImageLoadedSuccess() {
                    // For certificate uploads the group tells this listener when its image has
                    // finished loading, and that closes the popup opened in handleSelectedPhoto.
                    if(mLoadingPopupManager != null){
                        mLoadingPopupManager.dismissLoadingPopup();
                    }
                }

                @Override
                public void onImageLoadedFailed() {
                    // The failure toast is shown only while a popup manager exists, which is
                    // always the case once initView has finished.
                    if(mLoadingPopupManager != null){
                        ToastUtils.showShort("上传失败");
                        mLoadingPopupManager.dismissLoadingPopup();
                    }
                }
            });
            mImageTextViewUploadGroup1.setOnUploadClickListener(new ImageTextViewUploadGroup.OnUploadClickListener() {
                @Override
                public void onUploadClick() {
                    selectionPhoto();
                    selectionPhotoType = 4;
                }

                @Override
                public void onDeleteClick(int position) {
                    mPracticingTitleUrlList.remove(position);
                }

                @Override
                public void onImageLoadedSuccess() {
                    if(mLoadingPopupManager != null){
                        mLoadingPopupManager.dismissLoadingPopup();
                    }
                }

                @Override
                public void onImageLoadedFailed() {
                    if(mLoadingPopupManager != null){
                        ToastUtils.showShort("上传失败");
                        mLoadingPopupManager.dismissLoadingPopup();
                    }
                }
            });
            mImageTextViewUploadGroup2.setOnUploadClickListener(new ImageTextViewUploadGroup.OnUploadClickListener() {
                @Override
                public void onUploadClick() {
                    selectionPhoto();
                    selectionPhotoType = 5;
                }

                @Override
                public void onDeleteClick(int position) {
                    mMedicalQualificationUrlList.remove(position);
                }

                @Override
                public void onImageLoadedSuccess() {
                    if(mLoadingPopupManager != null){
                        mLoadingPopupManager.dismissLoadingPopup();
                    }
                }

                @Override
                public void onImageLoadedFailed() {
                    if(mLoadingPopupManager != null){
                        ToastUtils.showShort("上传失败");
                        mLoadingPopupManager.dismissLoadingPopup();
                    }
                }
            });

        } else {
            // Read-only mode: the title rules from the bean are applied, and the text fields are
            // made non-focusable. No click or upload listeners are attached, so no image can be
            // replaced.
            updatingState(identityGetInfoBeanData.getTitle());
            mEtIdentificationNumber.setFocusable(false);
            mEtPhysicianCode.setFocusable(false);

        }

        // A stored ID card image replaces the placeholder loaded above. An empty or null URL
        // leaves the placeholder in place.
        if (!StringUtils.isEmpty(mIdentityFrontUrl)) {
            GlideUtils.loadImage(getContext(), mIdentityFrontUrl, mIvIdentityFront);
        }

        if (!StringUtils.isEmpty(mIdentityBackUrl)) {
            GlideUtils.loadImage(getContext(), mIdentityBackUrl, mIvIdentityBack);
        }

        //对于此处，需要判断执业证照片（执业证、职称证、医师资格证）是请求返回的字符串还是数组
        if(mPracticingCertificateUrl != null && mPracticingCertificateUrl instanceof String && !StringUtils.isEmpty((String)mPracticingCertificateUrl)){
            mPracticingCertificateUrlList.add((String)mPracticingCertificateUrl);
            mImageTextViewUploadGroup.addImageWithText((String) mPracticingCertificateUrl, "上传执业医师证照片",  mSeeState != 1);
        } else if(mPracticingCertificateUrl != null && mPracticingCertificateUrl instanceof List && !((List<?>) mPracticingCertificateUrl).isEmpty()){
            // The server's List object replaces the initial empty list, so later uploads and
            // deletes change that same list.
            mPracticingCertificateUrlList = (List<String>)mPracticingCertificateUrl;
            for (int i = 0; i < mPracticingCertificateUrlList.size(); i++) {
                mImageTextViewUploadGroup.addImageWithText(mPracticingCertificateUrlList.get(i), "上传执业医师证照片", mSeeState != 1);
            }
        }else {
            // No stored certificate, so the group shows a sample picture with the upload hint and
            // holds no entries.
            mImageTextViewUploadGroup.refreshView(IMG_URL + "icon_information_practicing_certificate1.png", "上传执业医师证照片");
        }

        if(mTitleCertificateUrl != null && mTitleCertificateUrl instanceof String && !StringUtils.isEmpty((String)mTitleCertificateUrl)){
            mPracticingTitleUrlList.add((String)mTitleCertificateUrl);
            mImageTextViewUploadGroup1.addImageWithText((String) mTitleCertificateUrl, "上传职称证照片",  mSeeState != 1);
        } else if(mTitleCertificateUrl != null && mTitleCertificateUrl instanceof List && !((List<?>) mTitleCertificateUrl).isEmpty()){
            mPracticingTitleUrlList = (List<String>)mTitleCertificateUrl;
            for (int i = 0; i < mPracticingTitleUrlList.size(); i++) {
                mImageTextViewUploadGroup1.addImageWithText(mPracticingTitleUrlList.get(i), "上传职称证照片", mSeeState != 1);
            }
        }else {
            mImageTextViewUploadGroup1.refreshView(IMG_URL + "icon_information_title_certificate1.png", "上传职称证照片");
        }

        if(mMedicalQualificationUrl != null && mMedicalQualificationUrl instanceof String && !StringUtils.isEmpty((String)mMedicalQualificationUrl)){
            mMedicalQualificationUrlList.add((String)mMedicalQualificationUrl);
            mImageTextViewUploadGroup2.addImageWithText((String) mMedicalQualificationUrl, "上传医师资格证照片",  mSeeState != 1);
        } else if(mMedicalQualificationUrl != null && mMedicalQualificationUrl instanceof List && !((List<?>) mMedicalQualificationUrl).isEmpty()){
            mMedicalQualificationUrlList = (List<String>)mMedicalQualificationUrl;
            for (int i = 0; i < mMedicalQualificationUrlList.size(); i++) {
                mImageTextViewUploadGroup2.addImageWithText(mMedicalQualificationUrlList.get(i), "上传医师资格证照片", mSeeState != 1);
            }
        }else {
            mImageTextViewUploadGroup2.refreshView(IMG_URL + "icon_information_medical_qualification1.png", "上传医师资格证照片");
        }

        // Timeouts are in seconds, and AutoZone picks the storage region from the token (FixedZone: app.qiniuHost).
        // Qiniu 8.x's useConcurrentResumeUpload(true)/concurrentTaskCount(3) dropped: the served SDK 7.5.2 lacks both.
        Configuration config = new Configuration.Builder()
                .connectTimeout(90)           // 链接超时
                .useHttps(QINIU_HOST == null)                // 是否使用https上传域名
                .responseTimeout(90)          // 服务器响应超时
                .zone(QINIU_HOST == null ? new AutoZone() : new FixedZone(new String[]{QINIU_HOST}))
                .build();

        // Built at the end of initView, so no upload can start before the configuration above
        // exists.
        uploadManager = new UploadManager(config);
        // Created along with the popup manager. The success, error and load callbacks check the
        // popup manager for null before using it.
        mQiniuFileChecker = new QiniuFileChecker();
        mLoadingPopupManager = new LoadingPopupManager(getContext());
    }

    /**
     * An empty or null title leaves the marker and the label as they were. For example, "副主任医师"
     * makes the marker visible and sets the required label, while any other non-empty title hides
     * it and marks the field as optional.
     */
    public void updatingState(String title) {
        if(!StringUtils.isEmpty(title)){
            boolean isShow = "主任医师".equals(title)||"副主任医师".equals(title);
            mTvBiTian.setVisibility(isShow ? View.VISIBLE: View.GONE);
            mTvTitleFile.setText(isShow ? "职称证：" : "职称证（非必填）：");
        }
    }

    /**
     * The two ID card images start a pick, with types 1 and 2. The three tip texts open a sample
     * image from the image host in the viewer. They are wired in both modes, so they also work
     * when the view is read-only.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.iv_identity_front){
            selectionPhoto();
            selectionPhotoType = 1;
        } else if(view.getId() == R.id.iv_identity_back){
            selectionPhoto();
            selectionPhotoType = 2;
        } else if(view.getId() == R.id.tv_practicing_certificate_tip1){
            ImageViewerManager.getInstance().showImage(getContext(), IMG_URL + "%E6%89%A7%E4%B8%9A%E8%AF%81%E6%A0%B7%E5%BC%8F.jpg");
        } else if(view.getId() == R.id.tv_practicing_certificate_tip2){
            ImageViewerManager.getInstance().showImage(getContext(), IMG_URL + "%E8%81%8C%E7%A7%B0%E8%AF%81%E4%B9%A6%E6%A0%B7%E5%BC%8F.jpg");
        } else if(view.getId() == R.id.tv_practicing_certificate_tip3){
            ImageViewerManager.getInstance().showImage(getContext(), IMG_URL + "%E5%8C%BB%E5%B8%88%E8%B5%84%E6%A0%BC%E8%AF%81.jpg");
        }
    }

    /**
     * On a UrlBean with code 0 and a non-empty URL, the current form state is sent to the
     * listener. The loading popup is dismissed whatever object arrives.
     */
    @Override
    public void success(Object obj) {
        if(obj instanceof UrlBean){
            if(((UrlBean)obj).getCode() == 0 && !StringUtils.isEmpty(((UrlBean)obj).getData().getUrl())){
                if(listener != null){
                    listener.OnListener(mEtIdentificationNumber.getText().toString(), mEtPhysicianCode.getText().toString(),
                            mIdentityFrontUrl, mIdentityBackUrl, mPracticingCertificateUrlList, mPracticingTitleUrlList, mMedicalQualificationUrlList);
                }
            }
        }
        if(mLoadingPopupManager != null){
            mLoadingPopupManager.dismissLoadingPopup();
        }
    }


    @Override
    public void error(String msg) {

    }

    /**
     * 打开相册选择照片，没有相机权限时先申请权限
     */
    private void selectionPhoto() {
        // Only CAMERA is checked. Without it the gallery is not opened; a permission request is
        // made, and a grant calls this method again.
        if (XXPermissions.isGranted(getContext(), Manifest.permission.CAMERA)) {
            PictureSelectorStyle selectorStyle = PictureSelectorUtil.getPictureSelectorStyle(getContext());
            // The gallery is limited to images and a single pick (setMaxSelectNum(1)), so
            // handleSelectedPhoto uses only the first result.
            PictureSelector.create(getContext())
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectorUIStyle(selectorStyle)
                    .isOriginalControl(false)
                    .setCameraImageFormat(".jpeg")
                    .setCameraImageFormatForQ("image/jpeg")
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // The picker returns here once the user confirms a choice; compression
                            // and upload start from this point.
                            handleSelectedPhoto(result);
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling clears the pending slot, so no later upload result is
                            // routed to an old target.
                            selectionPhotoType = 0;
                        }
                    });
        } else {
            requestCameraPermission();
        }
    }

    /**
     * 处理选中的照片
     *
     * @param result 所有的照片信息
     */
    private void handleSelectedPhoto(ArrayList<LocalMedia> result) {
        // An empty or null result shows a toast and returns before the loading popup is opened, so
        // no popup is left open.
        if (result == null || result.isEmpty()) {
            ToastUtils.showShort("选择失败");
            return;
        }
        // The loading popup is dismissed on a Glide load result, on the upload group callbacks,
        // in success(), or when compression, the token request, the upload or the reachability
        // check fails.
        if(mLoadingPopupManager != null)mLoadingPopupManager.showLoadingPopup(0L);
        // The file at the picker's real path is handed to Luban, which writes its output under
        // getPath(). ignoreBy(3000) sets the size threshold in kilobytes below which Luban passes
        // the file through without compressing it.
        File file = new File(result.get(0).getRealPath());
        //使用鲁班压缩
        Luban.with(getContext())
                .load(file)
                .ignoreBy(3000)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtils.d("Luban", "----onStart");
                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        LogUtils.d("Luban", "----onSuccess");
                        // The compressed file, or the file Luban passed through, is the one that
                        // gets uploaded, never the picked original.
                        uploadFile(compressFile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("Luban", "----onError" + e.toString());
                        // A compression error ends the flow: a failure toast is shown and the
                        // popup is closed.
                        onUploadFailed();
                    }
                }).launch();
    }

    /**
     * Shared failure exit for the compression, token, upload and reachability steps. Some of these
     * callbacks may run off the main thread, so the toast and the dismiss are sent to the UI
     * thread.
     */
    private void onUploadFailed() {
        ViewUtils.runOnUiThread(() -> {
            ToastUtils.showShort("上传失败");
            if (mLoadingPopupManager != null) {
                mLoadingPopupManager.dismissLoadingPopup();
            }
        });
    }

    private void uploadFile(File compressFile) {
        // Builds a unique storage key from the current time in milliseconds and the compressed
        // file's name. For example, 1234567890123 and photo.jpg give
        // "certificationImg/1234567890123-android-photo.jpg". The key is kept in a field because
        // the reachability check and the final URL read it later.
        fileName = "certificationImg/" + TimeUtils.getNowMills() + "-" + "android" + "-" + compressFile.getName();

        //获取token
        OkHttpUtils.build().postAsync(Urls.BASEURL + "system/getTokenBybucket?bucket=infoxmed", new HashMap<>())
                .setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String result) {
                        // A null body is dropped and no further step runs. A non-zero code shows
                        // the server's message instead of uploading.
                        if (result != null) {
                            QiNiuTokenBean qiNiuTokenBean = new Gson().fromJson(result, QiNiuTokenBean.class);
                            if (qiNiuTokenBean.getCode() == 0) {
                                // Hands over both the file and the parsed token. uploadFileQiniu
                                // reads the token from the bean's data.
                                uploadFileQiniu(compressFile, qiNiuTokenBean);
                            } else {
                                ToastUtils.showShort(qiNiuTokenBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // A failed token request goes through the shared failure exit.
                        onUploadFailed();
                    }
                });

    }

    /**
     * A dialog explains why the camera and album are needed before the system permission request
     * is made.
     */
    private void requestCameraPermission() {
        PermissionsAimDescribeDialog permissionsAimDescribeDialog = new PermissionsAimDescribeDialog(getContext(), "访问摄像头/相册", "用于上传身份类型，便于审核。");
        // The system request starts from the dialog's listener, not straight away.
        permissionsAimDescribeDialog.setListener(() -> XXPermissions.with(getContext())
                // 申请单个权限
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // Only a full grant reopens the picker. A partial or denied grant ends the
                        // flow without a message.
                        if (allGranted) {
                            selectionPhoto();
                        }
                    }
                }));
        permissionsAimDescribeDialog.show();
    }

    /**
     * 获取压缩图片的缓存文件路径
     *
     * @return 压缩图片的缓存文件路径
     */
    private String getPath() {
        // Luban output goes to a LubanImages folder in the external cache. The folder is created
        // on first use, and whether that worked is only logged.
        File externalCacheDir = getContext().getExternalCacheDir();
        if (externalCacheDir != null) {
            externalCacheDir = new File(externalCacheDir, "LubanImages");
            if (!externalCacheDir.exists()) {
                boolean dirCreated = externalCacheDir.mkdirs();
                LogUtils.d("Luban", "创建目录：" + externalCacheDir.getAbsolutePath() + "，是否成功：" + dirCreated);
            }
        }
        // With no external cache directory an empty string is returned, which is what gets passed
        // to Luban as the target directory.
        return externalCacheDir != null ? externalCacheDir.getAbsolutePath() : "";
    }

    /**
     * 将文件上传至七牛云图床
     */
    private void uploadFileQiniu(File file, QiNiuTokenBean qiNiuTokenBean) {
        // Without a key nothing is uploaded, and the method returns without closing the popup.
        if (StringUtils.isEmpty(fileName)) {
            return;
        }

        // The file is stored under fileName with the token fetched for this upload. The completion
        // handler below decides between the reachability check and the failure exit.
        uploadManager.put(file, fileName, qiNiuTokenBean.getData().getToken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // A failed upload is reported, and the loading popup is closed.
                        if (info.isOK()) {
                            //上传图片成功 延迟500ms 再去获取图片
                            mHandler.postDelayed(new Runnable() {
                                // After the 500 ms delay the public URL is checked. Only a
                                // reachable file is shown and recorded.
                                @Override
                                public void run() {
                                    mQiniuFileChecker.isFileAccessible(IMG_URL + fileName, new QiniuFileChecker.FileCheckListener() {
                                        @Override
                                        public void onAccessible() {
                                            // The checker's result is moved to the UI thread
                                            // because it updates views and reads the EditTexts.
                                            ViewUtils.runOnUiThread(() -> {
                                                // Routes the new URL to the slot chosen at pick
                                                // time. Any other type, such as 0 after a cancel,
                                                // records nothing, but the listener is still
                                                // notified below.
                                                switch (selectionPhotoType) {
                                                    case 1:
                                                        // The ID card images are loaded with a Glide
                                                        // listener of their own, because they are not part
                                                        // of an upload group that would close the popup.
                                                        GlideUtils.loadImage(
                                                                getContext(),
                                                                IMG_URL + fileName,
                                                                mIvIdentityFront,
                                                                R.color.color_00FFFFFF,
                                                                R.color.color_FFFFFF,
                                                                new RequestListener<Drawable>() {
                                                                    @Override
                                                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                                        if(mLoadingPopupManager != null){
                                                                            ToastUtils.showShort("上传失败");
                                                                            mLoadingPopupManager.dismissLoadingPopup();
                                                                        }
                                                                        // Returning false lets Glide go on with its normal
                                                                        // handling, such as setting the error placeholder,
                                                                        // after the popup has been closed.
                                                                        return false;
                                                                    }

                                                                    @Override
                                                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                                        if(mLoadingPopupManager != null){
                                                                            mLoadingPopupManager.dismissLoadingPopup();
                                                                        }
                                                                        return false;
                                                                    }
                                                                }
                                                        );
                                                        // The URL is recorded as soon as the load starts,
                                                        // before Glide reports success or failure, so a
                                                        // later display failure still keeps this URL.
                                                        mIdentityFrontUrl = IMG_URL + fileName;
                                                        break;
                                                    case 2:
                                                        GlideUtils.loadImage(
                                                                getContext(),
                                                                IMG_URL + fileName,
                                                                mIvIdentityBack,
                                                                R.color.color_00FFFFFF,
                                                                R.color.color_FFFFFF,
                                                                new RequestListener<Drawable>() {
                                                                    @Override
                                                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                                        if(mLoadingPopupManager != null){
                                                                            ToastUtils.showShort("上传失败");
                                                                            mLoadingPopupManager.dismissLoadingPopup();
                                                                        }
                                                                        return false;
                                                                    }

                                                                    @Override
                                                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                                        if(mLoadingPopupManager != null){
                                                                            mLoadingPopupManager.dismissLoadingPopup();
                                                                        }
                                                                        return false;
                                                                    }
                                                                }
                                                        );
                                                        // Same as the front image: the back URL is stored
                                                        // once the load starts.
                                                        mIdentityBackUrl = IMG_URL + fileName;
                                                        break;
                                                    case 3:
                                                        // For certificates the URL goes into the list and
                                                        // the group together, which keeps their positions in
                                                        // step for deletes. The group's load callbacks then
                                                        // close the popup.
                                                        mPracticingCertificateUrlList.add(IMG_URL + fileName);
                                                        mImageTextViewUploadGroup.addImageWithText(IMG_URL + fileName, "上传执业医师证照片", mSeeState != 1);
                                                        break;
                                                    case 4:
                                                        mPracticingTitleUrlList.add(IMG_URL + fileName);
                                                        mImageTextViewUploadGroup1.addImageWithText(IMG_URL + fileName, "上传职称证照片",  mSeeState != 1);
                                                        break;
                                                    case 5:
                                                        mMedicalQualificationUrlList.add(IMG_URL + fileName);
                                                        mImageTextViewUploadGroup2.addImageWithText(IMG_URL + fileName, "上传医师资格证照片", mSeeState != 1);
                                                        break;
                                                }

                                                // The listener receives the full form state,
                                                // including the slot that was just filled.
                                                if (listener != null) {
                                                    listener.OnListener(mEtIdentificationNumber.getText().toString(), mEtPhysicianCode.getText().toString(),
                                                            mIdentityFrontUrl, mIdentityBackUrl, mPracticingCertificateUrlList, mPracticingTitleUrlList, mMedicalQualificationUrlList);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onNotAccessible() {
                                            // An unreachable file leaves the slot empty, the user
                                            // is told, and the popup is closed.
                                            LogUtils.d(ContentValues.TAG, "---------检测完成-------文件在设定的时间内不可访问");
                                            // An unreachable file is handled like any other
                                            // failure; no URL is stored.
                                            onUploadFailed();
                                            // 文件不可访问
                                        }
                                    });
                                }
                            }, 500);
                        } else {
                            // A failed Qiniu response goes through the shared failure exit with no
                            // retry.
                            onUploadFailed();
                        }
                    }
                },
                new UploadOptions(null, null, true,
                        new UpProgressHandler() {
                            // Progress is received but not shown; the only sign of an upload in
                            // progress is the loading popup.
                            public void progress(String key, double percent) {
                                //上传进度
                            }
                        }, new UpCancellationSignal() {
                    @Override
                    public boolean isCancelled() {
                        // Always returns false, so an upload, once started, is never cancelled
                        // from this side.
                        return false;
                    }
                }));
    }

    /**
     * Receives the full form state in one call: both text fields, both ID card URLs (null until
     * set) and the three certificate URL lists.
     */
    public interface onListener {
        void OnListener(String identificationNumber, String physicianCode, String identityFrontUrl, String identityBackUrl, List<String> practicingCertificateUrl, List<String> practicingTitleUrl, List<String> medicalQualificationUrl);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setListener(onListener listener) {
        this.listener = listener;
    }
}
