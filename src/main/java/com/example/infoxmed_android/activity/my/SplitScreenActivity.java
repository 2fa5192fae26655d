/*
 * Opens a local PDF with Pdfium and hands the open document to GridAdapter, which shows one cell
 * per page in a three-column grid. initData opens a read-only file descriptor, builds the
 * document, counts its pages and scrolls to the current page. onGridItemClick returns the tapped
 * page as the activity result. The activity owns the descriptor and the document for its whole
 * life and closes both in onDestroy.
 */
package com.example.infoxmed_android.activity.my;

import android.content.Intent;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.GridAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.databinding.ActivitySplitScreenBinding;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

/**
 * Page overview of a downloaded PDF: one thumbnail per page in a grid, the page the reader was on
 * ("index") highlighted. The file comes in the "AssetsPdf" extra (its local path). Tapping a page
 * hands its zero-based number back in the "index" extra and closes the screen.
 */
public class SplitScreenActivity extends BaseActivity implements GridAdapter.GridEvent {

    /**
     * Three page thumbnails per row.
     */
    private static final int SPAN_COUNT = 3;

    private ActivitySplitScreenBinding binding;
    private PdfiumCore pdfiumCore;
    private PdfDocument pdfDocument;
    private ParcelFileDescriptor fileDescriptor;

    @Override
    public int intiLayout() {
        return R.layout.activity_split_screen;
    }

    @Override
    public void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        binding = ActivitySplitScreenBinding.bind(content.getChildAt(0));
        binding.rvGrid.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
    }

    @Override
    public void initData() {
        String path = getIntent().getStringExtra("AssetsPdf");
        // Zero-based page to highlight and scroll to; it defaults to the first page.
        int index = getIntent().getIntExtra("index", 0);
        File file = path == null ? null : new File(path);
        // The callers build the path from the download cache; before the download has finished
        // there is nothing to show.
        if (file == null || !file.exists()) {
            showToast("文件未下载完成");
            return;
        }
        try {
            // The document reads through this descriptor, so it stays open in a field until
            // onDestroy instead of being closed here.
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfiumCore = new PdfiumCore(this);
            // If opening or parsing throws IOException, the grid stays empty and a toast reports
            // it; whatever was opened before the failure is still closed in onDestroy.
            pdfDocument = pdfiumCore.newDocument(fileDescriptor);
            int pageCount = pdfiumCore.getPageCount(pdfDocument);
            // The adapter gets the open core and document to draw from, plus the file name, page
            // count and page to highlight.
            GridAdapter gridAdapter = new GridAdapter(this, pdfiumCore, pdfDocument, file.getName(), pageCount, index);
            gridAdapter.setGridEvent(this);
            binding.rvGrid.setAdapter(gridAdapter);
            // Index 7, for example, scrolls to the third row, which holds pages 6 to 8.
            binding.rvGrid.scrollToPosition(index);
        } catch (IOException e) {
            e.printStackTrace();
            showToast("文件打开失败");
        }
    }

    @Override
    public void onGridItemClick(int index) {
        Intent intent = new Intent();
        // The tapped page's zero-based number, under the same key the caller sent it in.
        intent.putExtra("index", index);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both stay null when the file was missing, so nothing is closed then.
        if (pdfiumCore != null && pdfDocument != null) {
            // Thumbnails render on PreviewUtils' threads under the same lock.
            synchronized (pdfDocument) {
                pdfiumCore.closeDocument(pdfDocument);
            }
        }
        if (fileDescriptor != null) {
            try {
                // Closed after the document, which reads from it.
                fileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
