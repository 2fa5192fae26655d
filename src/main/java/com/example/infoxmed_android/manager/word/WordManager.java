/*
 * Builds .docx files with Apache POI and writes them into a subfolder of the public Downloads
 * directory. createWordDocument is the only builder that shows the static loading popup and then
 * passes the saved file to shareFile, which dismisses the popup and opens a share chooser. The
 * other three builders only save and log. One popup instance is shared by all calls and is cleared
 * after sharing or after a write failure, so the next call builds a fresh one.
 */
package com.example.infoxmed_android.manager.word;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.util.Units;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

public class WordManager {
    private static final String TAG = "WordManager";
    private static LoadingPopupView loadingPopup;
    public static void createWordDocument(Context context, String filename, String text) {
        // A popup left from an earlier call is reused rather than rebuilt, so it keeps the context
        // it was first built with.
        if (loadingPopup==null){
            loadingPopup = (LoadingPopupView) new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .isLightNavigationBar(true)
                    .asLoading("加载...", LoadingPopupView.Style.ProgressBar).show();
        }else {
            loadingPopup.setStyle(LoadingPopupView.Style.ProgressBar);
            loadingPopup.show();
        }
        XWPFDocument document = new XWPFDocument();
        // Split the long sentence into multiple sentences based on "。"
        String[] sentences = text.split("。");

        // Create a paragraph and add each sentence
        XWPFParagraph paragraph = document.createParagraph();
        // Each non-blank piece becomes its own paragraph with "。" appended. "A。B" gives "A。" and
        // "B。", and "A。。B" skips the empty middle piece. "A。B。 " splits into "A", "B" and " ", so
        // the blank last piece is skipped but leaves an empty paragraph at the end.
        for (int i = 0; i < sentences.length; i++) {
            String sentence = sentences[i].trim();
            if (!sentence.isEmpty()) {
                XWPFRun run = paragraph.createRun();
                run.setText(sentence + "。");

                if (i < sentences.length - 1) {
                    paragraph = document.createParagraph();
                }
            }
        }

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "InFoXMed");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // filename is used as given, and an existing file with that name is truncated and
        // rewritten.
        File file = new File(dir, filename);
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.write(out);
            out.close();
            document.close();
            Log.d(TAG, "Word document created at " + file.getAbsolutePath());
            // The share starts only after the document has been fully written and closed.
            shareFile(context,file);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "Error creating Word document", e);
            // Without this, the popup would stay on screen when no share follows.
            if (loadingPopup != null) {
                loadingPopup.dismiss();
                loadingPopup = null;
            }
        }
    }

    public static void createWordDocumentWithTable(Context context, String filename) {
        XWPFDocument document = new XWPFDocument();

        // Create a table
        XWPFTable table = document.createTable();
        XWPFTableRow tableRowOne = table.getRow(0);
        tableRowOne.getCell(0).setText("Header 1");
        tableRowOne.addNewTableCell().setText("Header 2");

        // createRow gives the new row as many cells as the table has columns at that moment, so
        // getCell(1) works only because the second header cell was added first.
        XWPFTableRow tableRowTwo = table.createRow();
        tableRowTwo.getCell(0).setText("Row 1, Cell 1");
        tableRowTwo.getCell(1).setText("Row 1, Cell 2");

        // Save the document
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "InFoXMed");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(dir, filename);
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.write(out);
            out.close();
            document.close();
            Log.d(TAG, "Word document with table created at " + file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "Error creating Word document", e);
        }
    }

    public static void createWordDocumentWithImage(Context context, String filename, String imagePath) {
        XWPFDocument document = new XWPFDocument();

        try {
            XWPFParagraph paragraph = document.createParagraph();
            XWPFRun run = paragraph.createRun();
            run.setText("This is a Word document with an image.");

            // Add image
            FileInputStream fis = new FileInputStream(imagePath);
            XWPFParagraph imgParagraph = document.createParagraph();
            XWPFRun imgRun = imgParagraph.createRun();
            // The picture is always tagged JPEG under a fixed name and drawn 100 by 100 points.
            // Each side is converted to EMU (100 × 12700 = 1270000), whatever the source image's
            // real size.
            imgRun.addPicture(fis, XWPFDocument.PICTURE_TYPE_JPEG, "image.jpg", Units.toEMU(100), Units.toEMU(100));

            // Save the document
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "InFoXMed");
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File file = new File(dir, filename);
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.write(out);
                out.close();
                document.close();
                Log.d(TAG, "Word document with image created at " + file.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "Error creating Word document with image", e);
        }
    }

    public static void createStyledWordDocument(Context context, String filename, String text) {
        XWPFDocument document = new XWPFDocument();

        // Create a styled paragraph
        XWPFParagraph paragraph = document.createParagraph();
        XWPFRun run = paragraph.createRun();
        run.setText(text);
        run.setBold(true);  // Make text bold
        run.setFontSize(16);  // Set font size
        // The colour is RRGGBB hex, and the bold, 16-point and colour settings apply to the whole
        // single run.
        run.setColor("FF0000");  // Set text color (red)

        // Save the document
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "InFoXMed");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(dir, filename);
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.write(out);
            out.close();
            document.close();
            Log.d(TAG, "Styled Word document created at " + file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "Error creating styled Word document", e);
        }
    }

    private static void shareFile(Context context, File file) {
        // The popup is cleared before the chooser opens, and this resets the shared field for the
        // next createWordDocument call.
        if (loadingPopup!=null){
            loadingPopup.dismiss();
            loadingPopup = null;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        // A FileProvider content URI is used because recent Android versions refuse to pass file
        // URIs to other apps. The authority must match a provider declared for this app.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.example.infoxmed_android.fileprovider", file));
        // Without this flag, the app picked in the chooser could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share Word via"));
    }
}
