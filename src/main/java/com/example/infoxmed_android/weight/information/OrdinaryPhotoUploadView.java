/*
 * Lets the user pick one gallery image, compresses it, uploads it through the presenter and shows
 * the returned image in place of a placeholder. The constructor stores the type, the view mode and
 * any existing image URL. initView then inflates the layout, fills in the placeholder, sample and
 * instruction text by type, and loads the existing image. A tap on the picture runs
 * selectionPhoto, which hands the chosen file to compressWithRx. Its success callback sends a
 * multipart request, and the reply arrives in success(), which shows the uploaded image, reports
 * its URL to the listener and closes the loading popup.
 */
package com.example.infoxmed_android.weight.information;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.UrlBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.GlideEngine;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.MediaFileUtil;
import com.example.infoxmed_android.view.MyView;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.yf.module_data.my.user.IdentityGetInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 普通照片上传
 */
public class OrdinaryPhotoUploadView extends LinearLayout implements MyView, View.OnClickListener {

    /**
     * Created with this view as its MyView, so upload replies come back through success() and
     * error().
     */
    private MyPresenterImpl presenter;
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Current loading popup; it is null whenever no popup is showing, because dismissLoadingPopup
     * clears it after dismissing.
     */
    private BasePopupView loadingPopupView;
    /**
     * Main-thread handler that carries the delayed auto-dismiss posted by showLoadingPopup;
     * dismissLoadingPopup clears every message on it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ImageView mIvPicture;
    private ImageView mIvSamplePicture;
    private TextView mTvSample;
    /**
     * Certificate kind, read by initImparity to choose the placeholder, the sample image and the
     * instruction text.
     */
    private int mType;
    /**
     * A value of 1 makes the view read-only: initView then attaches no click listener, so the
     * picture cannot be replaced.
     */
    private int mSeeState;//查看状态
    /**
     * Held as Object, and used only when getCertificationImg returned a non-empty String.
     */
    private Object mPracticingCertificateUrl;
    private int mDepartmentId;//科室
    private onListener listener;
    private IdentityGetInfoBean.DataBean identityGetInfoBeanData;

    /**
     * Receives the URL of each image the server reports as uploaded successfully.
     */
    public interface onListener {
        void OnListener(String url);
    }

    /**
     * Throws if identityGetInfoBeanDatas is null, because its certification image is read before
     * the layout is built.
     */
    public OrdinaryPhotoUploadView(@NonNull Context context, IdentityGetInfoBean.DataBean identityGetInfoBeanDatas, int type, int seeState) {
        super(context);
        presenter = new MyPresenterImpl(this);
        mSeeState = seeState;
        mType = type;
        mPracticingCertificateUrl = identityGetInfoBeanDatas.getCertificationImg();
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ordinary_photo_upload, this, true);
        mIvPicture = findViewById(R.id.iv_picture);
        mIvSamplePicture = findViewById(R.id.iv_sample_picture);
        mTvSample = findViewById(R.id.tv_sample);
        // Only editable views, with a state other than 1, react to taps on the picture.
        if (mSeeState != 1) {
            mIvPicture.setOnClickListener(this);
        }
        // The placeholder is set first so that a non-empty existing URL, loaded next, replaces it;
        // with no URL the placeholder stays.
        initImparity();

        if (mPracticingCertificateUrl instanceof String && !StringUtils.isEmpty((String) mPracticingCertificateUrl)) {
            GlideUtils.loadImage(getContext(), (String) mPracticingCertificateUrl, mIvPicture);
        }

    }


    /**
     * Types 1 to 6 and 8 share sample icon_certificate10 and upload_instructions and differ only
     * in placeholder; type 7 uses its own sample and text; any other value leaves the layout's
     * defaults.
     */
    public void initImparity() {
        switch (mType) {
            case 1://执业证书
                mIvPicture.setImageResource(R.mipmap.icon_certificate2);
                mIvSamplePicture.setImageResource(R.mipmap.icon_certificate10);
                mTvSample.setText(R.string.upload_instructions);
                break;
            case 2://护士证
                mIvPicture.setImageResource(R.mipmap.icon_certificate8);
                mIvSamplePicture.setImageResource(R.mipmap.icon_certificate10);
                mTvSample.setText(R.string.upload_instructions);
                break;
            case 3://其他授权认证
                mIvPicture.setImageResource(R.mipmap.icon_certificate5);
                mIvSamplePicture.setImageResource(R.mipmap.icon_certificate10);
                mTvSample.setText(R.string.upload_instructions);
                break;
            case 4://福利采购
                mIvPicture.setImageResource(R.mipmap.icon_certificate4);
                mIvSamplePicture.setImageResource(R.mipmap.icon_certificate10);
                mTvSample.setText(R.string.upload_instructions);
                break;
            case 5://执业地址
                mIvPicture.setImageResource(R.mipmap.icon_certificate7);
                mIvSamplePicture.setImageResource(R.mipmap.icon_certificate10);
                mTvSample.setText(R.string.upload_instructions);
                break;
            case 6://病历书写
                mIvPicture.setImageResource(R.mipmap.icon_certificate6);
                mIvSamplePicture.setImageResource(R.mipmap.icon_certificate10);
                mTvSample.setText(R.string.upload_instructions);
                break;
            case 7://企业执照
                mIvPicture.setImageResource(R.mipmap.icon_certificate3);
                mIvSamplePicture.setImageResource(R.mipmap.icon_certificate11);
                mTvSample.setText(R.string.upload_instructions1);
                break;
            case 8://职称
                mIvPicture.setImageResource(R.mipmap.icon_certificate1);
                mIvSamplePicture.setImageResource(R.mipmap.icon_certificate10);
                mTvSample.setText(R.string.upload_instructions);
                break;
            default:
                break;
        }
    }

    @Override
    public void error(String error) {

    }

    @Override
    public void success(Object data) {
        // Any other reply type is ignored, but the loading popup is still dismissed below.
        if (data instanceof UrlBean) {
            UrlBean urlBean = (UrlBean) data;
            // Only code 0 with a non-empty URL counts as success; otherwise the current picture
            // stays and the listener is not called.
            if (urlBean.getCode() == 0 && !StringUtils.isEmpty(urlBean.getData().getUrl())) {
                GlideUtils.loadImage(getContext(), urlBean.getData().getUrl(), mIvPicture);
                if (listener != null) {
                    listener.OnListener(urlBean.getData().getUrl());
                }
            }
        }
        // Runs on every reply, so the popup opened in compressWithRx's onStart is closed.
        dismissLoadingPopup();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_picture) {//普通认证选择图片
            selectionPhoto();
        }
    }

    //选图片，获取图片路径
    private void selectionPhoto() {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setSelectText("完成");
        mainStyle.setSelectTextColor(ContextCompat.getColor(this.getContext(), R.color.ffffff));
        mainStyle.setMainListBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.color_393A3E));
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this.getContext(), R.color.ffffff));
        bottomNavBarStyle.setBottomSelectNumTextColor(ContextCompat.getColor(this.getContext(), R.color.color_393A3E));
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.bottom_select_num_shape);
        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in);
        animationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out);
        selectorStyle.setWindowAnimationStyle(animationStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(mainStyle);
        PictureSelector.create(this.getContext())
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .isOriginalControl(true)//是否显示原图
                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(ArrayList result) {
                        // A cancelled or empty selection ends here with no toast and no upload.
                        if (result == null || result.size() == 0) {
                            return;
                        }
                        // With setMaxSelectNum(1) only the first entry matters; its real path is
                        // turned into a File for the type check and compression.
                        String path = ((LocalMedia) result.get(0)).getRealPath();
                        File file = new File(path);
                        // The type is judged from the file path; non-image files get an
                        // unsupported-type toast instead of an upload.
                        if (MediaFileUtil.isImageFileType(file.getPath())) {
                            compressWithRx(file);
                        } else {
                            ToastUtils.show("不支持此类型");
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    //压缩后上传服务器
    private void compressWithRx(File file) {
        // Luban leaves files smaller than 3072 KB uncompressed and writes compressed copies to the
        // app's internal files directory; launch() starts the work and reports through the
        // listener.
        Luban.with(getContext())
                .load(file)
                .ignoreBy(3072)
                .setTargetDir(getContext().getFilesDir().getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Shows the loading popup before the upload begins; success() dismisses it
                        // when the reply arrives.
                        showLoadingPopup();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // This local map shadows the field and holds the multipart parts for this
                        // one upload.
                        HashMap<String, RequestBody> map = new HashMap<>();
                        // The key closes the quoted part name and adds a filename attribute, so a
                        // header written as name="key" carries both file0 and the compressed
                        // file's name; the body is typed image/jpg whatever the source format.
                        map.put("file0\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));
                        // The reply is delivered to success() as a UrlBean.
                        presenter.image("system/upload", map, UrlBean.class);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    /**
     * 显示加载弹窗
     */
    public void showLoadingPopup() {
        // Returns early while a popup is already visible, so repeated calls never stack popups.
        if (loadingPopupView != null && loadingPopupView.isShow()) return;
        // The popup is destroyed on dismiss, so each show builds a fresh one.
        loadingPopupView = new XPopup.Builder(getContext())
                .isLightStatusBar(true)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asLoading(null, LoadingPopupView.Style.ProgressBar);
        loadingPopupView.show();
        // Schedules an automatic dismissal after 100 ms, so the popup closes then even if the
        // upload reply has not yet arrived.
        handler.postDelayed(this::dismissLoadingPopup, 100);
    }

    /**
     * 取消加载弹窗
     */
    public void dismissLoadingPopup() {
        // Does nothing when no popup is showing, which lets success() call it unconditionally.
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            loadingPopupView.dismiss();
            loadingPopupView = null;
            // A null token removes every pending message, including the delayed dismissal posted
            // by showLoadingPopup.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Passing null stops URL notifications, because success() checks for null before calling.
     */
    public void setListener(onListener listener) {
        this.listener = listener;
    }
}
