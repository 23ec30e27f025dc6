package cc.seltavik.com.chefchili.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Decodes and scales bitmaps to a destination size. FIT keeps the whole image inside the
 * destination box (one side may come out shorter); CROP fills the box and cuts the overflow off
 * the centre.
 */
public class BitmapScaler {

    public enum ScaleMode {
        FIT,
        CROP
    }

    private BitmapScaler() {
    }

    /**
     * Decodes the file at a sample size that keeps it at least as large as needed for the
     * destination box, so a large photo is never loaded at full size. Returns null when the file
     * cannot be decoded.
     */
    public static Bitmap decodeFile(String path, int dstWidth, int dstHeight, ScaleMode scaleMode) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, dstWidth, dstHeight, scaleMode);
        return BitmapFactory.decodeFile(path, options);
    }

    /** The same as decodeFile. */
    public static Bitmap decodeScaledBitmap(String path, int dstWidth, int dstHeight, ScaleMode scaleMode) {
        return decodeFile(path, dstWidth, dstHeight, scaleMode);
    }

    /**
     * Draws the source into a new bitmap of the destination shape. Example: 1440x1080 into a
     * 720x720 box gives 720x540 with FIT and 720x720 (the centre 1080x1080) with CROP.
     */
    public static Bitmap createScaledBitmap(Bitmap source, int dstWidth, int dstHeight, ScaleMode scaleMode) {
        Rect srcRect = sourceRect(source.getWidth(), source.getHeight(), dstWidth, dstHeight, scaleMode);
        Rect dstRect = destinationRect(source.getWidth(), source.getHeight(), dstWidth, dstHeight, scaleMode);
        Bitmap scaled = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaled);
        canvas.drawBitmap(source, srcRect, dstRect, new Paint(Paint.FILTER_BITMAP_FLAG));
        return scaled;
    }

    private static int sampleSize(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scaleMode) {
        float srcAspect = (float) srcWidth / (float) srcHeight;
        float dstAspect = (float) dstWidth / (float) dstHeight;
        boolean widthBound = (scaleMode == ScaleMode.FIT) == (srcAspect > dstAspect);
        int sample = widthBound ? srcWidth / dstWidth : srcHeight / dstHeight;
        return Math.max(1, sample);
    }

    private static Rect sourceRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scaleMode) {
        if (scaleMode == ScaleMode.CROP) {
            float srcAspect = (float) srcWidth / (float) srcHeight;
            float dstAspect = (float) dstWidth / (float) dstHeight;
            if (srcAspect > dstAspect) {
                int width = (int) (srcHeight * dstAspect);
                int left = (srcWidth - width) / 2;
                return new Rect(left, 0, left + width, srcHeight);
            }
            int height = (int) (srcWidth / dstAspect);
            int top = (srcHeight - height) / 2;
            return new Rect(0, top, srcWidth, top + height);
        }
        return new Rect(0, 0, srcWidth, srcHeight);
    }

    private static Rect destinationRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scaleMode) {
        if (scaleMode == ScaleMode.FIT) {
            float srcAspect = (float) srcWidth / (float) srcHeight;
            float dstAspect = (float) dstWidth / (float) dstHeight;
            if (srcAspect > dstAspect) {
                return new Rect(0, 0, dstWidth, Math.max(1, (int) (dstWidth / srcAspect)));
            }
            return new Rect(0, 0, Math.max(1, (int) (dstHeight * srcAspect)), dstHeight);
        }
        return new Rect(0, 0, dstWidth, dstHeight);
    }
}
