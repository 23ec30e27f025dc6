package cc.seltavik.com.chefchili.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation for profile pictures: the centre square of the image, drawn as a circle
 * when circular is true.
 */
public class ProfileImageTransformation implements Transformation {
    private final boolean circular;

    public ProfileImageTransformation(boolean circular) {
        this.circular = circular;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        int left = (source.getWidth() - size) / 2;
        int top = (source.getHeight() - size) / 2;
        Bitmap square = Bitmap.createBitmap(source, left, top, size, size);
        if (square != source) {
            source.recycle();
        }
        if (!circular) {
            return square;
        }
        Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        square.recycle();
        return circle;
    }

    @Override
    public String key() {
        return "profile_image(circular=" + circular + ")";
    }
}
