package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.ImageDisplayBinding;

import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

/**
 * A recipe image on the whole screen. The caller passes the image name (bk_image_name) and where
 * its thumbnail was: screen location (loc), width and height. The image grows from there to full
 * size; a tap on it closes the screen.
 */
public class FullScreenViewActivity extends AppCompatActivity {
    private ImageDisplayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.image_display_binding_impl);
        Bundle extras = getIntent().getExtras();
        if (extras == null || extras.getString("bk_image_name") == null) {
            finish();
            return;
        }
        AppUtils2.loadRecipeImage(this, extras.getString("bk_image_name").trim(), binding.imgDisplay, false);
        int[] location = extras.getIntArray("loc");
        int width = extras.getInt("width");
        int height = extras.getInt("height");
        if (location != null && location.length == 2 && width > 0 && height > 0) {
            binding.imgDisplay.post(() -> growFrom(binding.imgDisplay, location, width, height));
        }
        binding.imgDisplay.setOnClickListener(v -> finish());
    }

    /** Starts the image at the thumbnail's place and size and animates it to its own. */
    private static void growFrom(View image, int[] location, int width, int height) {
        if (image.getWidth() == 0 || image.getHeight() == 0) {
            return;
        }
        int[] own = new int[2];
        image.getLocationOnScreen(own);
        image.setPivotX(0f);
        image.setPivotY(0f);
        image.setScaleX((float) width / image.getWidth());
        image.setScaleY((float) height / image.getHeight());
        image.setTranslationX(location[0] - own[0]);
        image.setTranslationY(location[1] - own[1]);
        image.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(300L).start();
    }
}
