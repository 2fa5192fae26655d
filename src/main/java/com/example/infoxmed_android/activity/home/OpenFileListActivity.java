/*
 * Lists the files in the app's external Downloads "export" folder, newest first, and lets the user
 * open, share or delete each one. initData scans the folder into the files list, which the inner
 * adapter reads directly. Each row binds handlers that build a FileProvider content URI, with a
 * MIME type guessed from the file extension. Deleting removes the file from disk and its row from
 * the list by the file's current index, not by the position it was bound at.
 */
package com.example.infoxmed_android.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.databinding.ActivityOpenFileListBinding;
import com.example.infoxmed_android.databinding.ItemFileListBinding;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * 导出查看列表: the documents exported from the H5 pages (BaseWebViewActivity.export saves them in
 * the external Downloads folder under "export/"), newest first. A row opens its file; the share
 * icon sends it to another app and the delete icon removes it.
 */
public class OpenFileListActivity extends BaseActivity {

    /**
     * Must match a FileProvider authority declared for the app; getUriForFile throws
     * IllegalArgumentException for an unknown authority or a path the provider doesn't cover.
     */
    private static final String AUTHORITY = "com.example.infoxmed_android.fileprovider";

    private ActivityOpenFileListBinding binding;
    private final List<File> files = new ArrayList<>();
    private FileListAdapter adapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_open_file_list;
    }

    @Override
    public void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        binding = ActivityOpenFileListBinding.bind(content.getChildAt(0));
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new FileListAdapter();
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Rebuilt from scratch on each call, so a repeated initData never duplicates rows.
        files.clear();
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/export/");
        // listFiles returns null when the folder doesn't exist yet, which ends up as an empty list
        // and the toast below.
        File[] list = dir.listFiles();
        if (list != null) {
            // Sorted by modification time, descending, so the latest export is first; subfolders
            // are dropped after sorting.
            Arrays.sort(list, Comparator.comparingLong(File::lastModified).reversed());
            for (File file : list) {
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        // Full refresh because the whole list was rebuilt.
        adapter.notifyDataSetChanged();
        if (files.isEmpty()) {
            showToast("暂无导出文件");
        }
    }

    private Uri uriOf(File file) {
        return FileProvider.getUriForFile(this, AUTHORITY, file);
    }

    private static String mimeOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Uses the text after the last dot, lowercased, e.g. "Report.PDF" gives "pdf" and then
        // "application/pdf"; a name without a dot gets no lookup.
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        return type != null ? type : "*/*";
    }

    private void openFile(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uriOf(file), mimeOf(file));
        // The content URI is private to the app; this flag lets the receiving app read it for this
        // intent only.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Checked first so a missing viewer shows a toast instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            showToast("没有可打开该文件的应用");
        }
    }

    private void shareFile(File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeOf(file));
        intent.putExtra(Intent.EXTRA_STREAM, uriOf(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The read grant is on the inner intent that goes to whichever app the user picks in the
        // chooser.
        startActivity(Intent.createChooser(intent, "文件"));
    }

    private class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemFileListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            File file = files.get(position);
            holder.item.name.setText(file.getName());
            holder.item.subTitle.setText(DateUtils.getDateToMinuteStrings(file.lastModified(), DateUtils.format_message));
            holder.itemView.setOnClickListener(v -> openFile(file));
            holder.item.ivShare.setOnClickListener(v -> shareFile(file));
            holder.item.ivDel.setOnClickListener(v -> {
                // Looked up by the captured file rather than the holder position, because earlier
                // deletions shift rows: after row 0 is removed, the file bound at position 2 now
                // sits at index 1.
                int at = files.indexOf(file);
                FileUtils.deleteFile(file);
                if (at >= 0) {
                    files.remove(at);
                    // Removing one item lets the remaining rows keep their state instead of
                    // rebinding the whole list.
                    notifyItemRemoved(at);
                }
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemFileListBinding item;

            Holder(ItemFileListBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
