/*
 * Dialog shown for a finished download, offering either to open the download list screen or to
 * share the PDF identified by mId. Share reads the record's progress from
 * DownloadSQliteOpenHelper. Progress 2 sends the file through an ACTION_SEND chooser with a
 * FileProvider content URI, progress 1 shows a still-downloading toast, and any other value does
 * nothing. Opening the list dismisses the dialog, while sharing leaves it open.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.DownloadActivity;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.sqlite.DownloadSQliteOpenHelper;
import com.example.infoxmed_android.util.IntentUtils;
import com.hjq.toast.ToastUtils;

import java.io.File;

public class DownloadSuccessDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Row id in the download database, used for both the progress lookup and the file name lookup.
     */
    private int mId;

    public DownloadSuccessDialog(Context context,int id) {
        super(context);
        this.mId = id;
        initView();
    }

    private void initView() {
        ImageView d_iv_dismiss = mDialog.findViewById(R.id.iv_dismiss);
        TextView d_tv_sure = mDialog.findViewById(R.id.tv_sure);
        TextView d_tv_share = mDialog.findViewById(R.id.tv_share);
        d_iv_dismiss.setOnClickListener(this);
        d_tv_sure.setOnClickListener(this);
        d_tv_share.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.download_success_layout;
    }

    @Override
    public int getMarginLeftRight() {
        return 200;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_sure:
                // Opens the list with no extras, then closes this dialog.
                IntentUtils.getIntents().Intent(mContext, DownloadActivity.class, null);
                mDialog.dismiss();
                break;
            case R.id.iv_dismiss:
                mDialog.dismiss();
                break;
            case R.id.tv_share:
                // A new helper is created on each share tap.
                DownloadSQliteOpenHelper openHelper = new DownloadSQliteOpenHelper(mContext);
                int progress = openHelper.queryProgress(mId);
                switch (progress) {
                    case 2:
                        // The file sits directly in the app's internal files directory; a stored
                        // name "report" resolves to files/report.pdf.
                        File file = new File(mContext.getFilesDir().getPath() + "/" + openHelper.queryFileName(mId) + ".pdf");
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        // The authority has to match the app's declared provider and the file has
                        // to lie in a path it exposes, otherwise getUriForFile throws
                        // IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(mContext, "com.example.infoxmed_android.fileprovider", file);
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // The PDF MIME type lets the chooser list apps that accept PDFs.
                        intent.setType("application/pdf");
                        mContext.startActivity(Intent.createChooser(intent, "文件"));

                        break;
                    case 1:
                        ToastUtils.show(R.string.downloadIng);
                        break;
            }
        }
    }
}
