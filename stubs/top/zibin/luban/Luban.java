// Working replacement for the Luban image compressor (top.zibin.luban, not served by any
// registry), written from the app's calls: it scales the picture down with BitmapFactory, writes
// it as JPEG under the source file's name into the target dir and reports through the listener,
// on the caller's thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Luban {
    /** Longest side, in pixels, of a compressed picture. */
    private static final int MAX_SIDE = 1280;

    private final Context context;
    private File file;
    private int ignoreBy = 100;
    private int quality = 60;
    private String targetDir;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    /** Pictures up to this many KB are copied into the target dir as they are. */
    public Luban ignoreBy(int sizeKb) {
        this.ignoreBy = sizeKb;
        return this;
    }

    /** JPEG quality, 0 to 100, of a compressed picture. */
    public Luban setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        // Luban itself compresses on a background thread and posts these callbacks to the main
        // thread.
        if (listener != null) {
            listener.onStart();
        }
        File result;
        try {
            result = compress();
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onError(e);
            }
            return;
        }
        if (listener != null) {
            listener.onSuccess(result);
        }
    }

    private File compress() throws IOException {
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        dir.mkdirs();
        // The output keeps the source's name, while Luban names its output from a timestamp and a
        // random number.
        File out = new File(dir, file.getName());
        if (file.length() <= ignoreBy * 1024L) {
            // Small files are copied here, while Luban hands back the source file itself.
            copy(file, out);
            return out;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Luban chooses its sample size by its own rule and also turns JPEGs to their EXIF
        // orientation, and neither happens here.
        while (side / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + file);
        }
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    private Bitmap decode(BitmapFactory.Options options) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream os = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        }
    }
}
