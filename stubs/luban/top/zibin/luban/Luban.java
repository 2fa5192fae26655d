// Stand-in for Luban (top.zibin.luban; library not served by Maven in this API): compresses an image
// file on a background thread - images larger than ignoreBy KB are decoded down-sampled so the long
// side is at most 1920 px, turned upright by their EXIF orientation and saved as JPEG (PNG stays PNG)
// in the target directory; smaller ones are passed through unchanged.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Luban {
    private static final int MAX_LONG_SIDE = 1920;
    private static final int JPEG_QUALITY = 80;

    private final File targetDir;
    private final File source;
    private final int ignoreByKb;

    private Luban(File targetDir, File source, int ignoreByKb) {
        this.targetDir = targetDir;
        this.source = source;
        this.ignoreByKb = ignoreByKb;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Compresses the source file, or returns it as it is when it is small enough. */
    File compress() throws IOException {
        if (source == null || !source.isFile()) {
            throw new IOException("image file does not exist: " + source);
        }
        if (source.length() <= ignoreByKb * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not a decodable image: " + source);
        }
        int sampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_LONG_SIDE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("not a decodable image: " + source);
        }
        float scale = (float) MAX_LONG_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        int degrees = exifRotation(source);
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }

        boolean png = "image/png".equals(bounds.outMimeType);
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            throw new IOException("cannot create directory " + targetDir);
        }
        File out = new File(targetDir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + (png ? ".png" : ".jpeg"));
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    private static int exifRotation(File file) {
        try {
            int orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static class Builder {
        private final Context context;
        private File source;
        private int ignoreBy = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            source = file;
            return this;
        }

        /** Files of at most this many KB are not compressed. */
        public Builder ignoreBy(int size) {
            ignoreBy = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses on a background thread and reports on the main thread. */
        public void launch() {
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            Luban luban = new Luban(dir, source, ignoreBy);
            OnCompressListener l = listener;
            Handler main = new Handler(Looper.getMainLooper());
            if (l != null) {
                main.post(l::onStart);
            }
            new Thread(() -> {
                try {
                    File result = luban.compress();
                    if (l != null) {
                        main.post(() -> l.onSuccess(result));
                    }
                } catch (IOException | RuntimeException e) {
                    if (l != null) {
                        main.post(() -> l.onError(e));
                    }
                }
            }, "Luban").start();
        }
    }
}
