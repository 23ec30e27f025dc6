/*
 * Binding for the home_article_item layout: a title, a description and an article image inside a
 * content layout under a LinearLayout root. A subclass passes the views to the protected
 * constructor, which keeps them in final fields, and the static inflate methods return the
 * inflated item's binding as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class TileItemBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView descriptionText;

  /**
   * titleText and descriptionText are both TextViews, so only their argument order keeps them
   * apart; swapping them would compile and show the title where the description belongs.
   */
  protected TileItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RelativeLayout contentLayout, TextView titleText,
      ImageView articleImage, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.articleImage = articleImage;
    this.descriptionText = descriptionText;
  }

  /**
   * Same as the four-argument inflate, with a null binding component.
   */
  @NonNull
  public static TileItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the article item layout with the given binding component.
   */
  @NonNull
  public static TileItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding made for home_article_item is not a
    // TileItemBindingBase.
    return ((TileItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.home_article_item, root, attachToRoot, component));
  }
}
