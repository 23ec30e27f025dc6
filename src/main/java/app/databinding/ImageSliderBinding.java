/*
 * Holds typed public references to the views of the image slider layout, so callers reach them
 * without lookups, and inflates that layout through the data binding library. Subclasses supply
 * the view references through the protected constructor, which stores them after the base
 * constructor has set up the binding. The static inflate overloads go through inflateInternal with
 * the slider layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class ImageSliderBinding extends ViewDataBinding {
    public final ImageView sliderImageOne;
    public final ImageView sliderImageTwo;
    public final ImageView sliderImageThree;
    public final ImageView sliderImageFour;
    public final ImageView sliderImageFive;
    public final LinearLayout sliderDotsLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout corruptLayout;
    public final RelativeLayout mediaLayout;
    public final RelativeLayout uploadLayout;
    public final TextView captionText;
    public final TextView counterText;
    public final VideoView videoView;

    /**
     * Each parameter is stored as-is in the matching final field, so a null argument leaves that
     * field null for the life of the binding. The local field count goes straight to
     * ViewDataBinding.
     */
    protected ImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView sliderImageOne, ImageView sliderImageTwo, ImageView sliderImageThree,
                                 ImageView sliderImageFour, ImageView sliderImageFive, LinearLayout sliderDotsLayout, ProgressBar progressBar,
                                 RelativeLayout corruptLayout, RelativeLayout mediaLayout, RelativeLayout uploadLayout, TextView captionText,
                                 TextView counterText, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sliderImageOne = sliderImageOne;
        this.sliderImageTwo = sliderImageTwo;
        this.sliderImageThree = sliderImageThree;
        this.sliderImageFour = sliderImageFour;
        this.sliderImageFive = sliderImageFive;
        this.sliderDotsLayout = sliderDotsLayout;
        this.progressBar = progressBar;
        this.corruptLayout = corruptLayout;
        this.mediaLayout = mediaLayout;
        this.uploadLayout = uploadLayout;
        this.captionText = captionText;
        this.counterText = counterText;
        this.videoView = videoView;
    }

    /**
     * Delegates to the four-argument overload with a null component, so the binding is built
     * without a supplied component.
     */
    public static ImageSliderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast succeeds only when the binding the library creates for the slider layout is an
     * ImageSliderBinding subclass; otherwise it throws ClassCastException.
     */
    public static ImageSliderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((ImageSliderBinding) inflateInternal(inflater, R.layout.edit_post_image_slider_custom_layout, root, attachToRoot, component));
    }
}
