/*
 * Binding for the one_item_ingredient_video layout: a CardView holding name, quantity and duration
 * texts, a thumbnail image and a play icon. The protected constructor stores the views a subclass
 * passes in, once, in final fields. The static inflate methods create the layout and return its
 * binding as this type, so callers set texts and images through the fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class VideoItemBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView playIcon;

  /**
   * Three TextViews and two ImageViews are passed by position; exchanging thumbnailImage and
   * playIcon, for example, would compile and leave the thumbnailImage field pointing at the play
   * icon view.
   */
  protected VideoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RelativeLayout rootLayout, RelativeLayout contentLayout,
      TextView nameText, TextView quantityText, TextView durationText, ImageView thumbnailImage,
      ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.quantityText = quantityText;
    this.durationText = durationText;
    this.thumbnailImage = thumbnailImage;
    this.playIcon = playIcon;
  }

  /**
   * Delegates to the four-argument overload with a null binding component.
   */
  @NonNull
  public static VideoItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the ingredient video item layout with the given binding component.
   */
  @NonNull
  public static VideoItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as they do for LayoutInflater.inflate, and the returned binding is
    // cast to this class, throwing ClassCastException if the layout's binding is of another type.
    return ((VideoItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.one_item_ingredient_video, root, attachToRoot, component));
  }
}
