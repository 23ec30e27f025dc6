/*
 * Holds the twelve views of the one_item_recipe_review layout as final fields, among them the
 * card, header, rating bar and comment. It also inflates that layout into a binding. The protected
 * constructor receives the views from the concrete binding and stores each unchanged. inflate goes
 * through ViewDataBinding.inflateInternal with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class RecipeReviewItemBinding extends ViewDataBinding {
  /**
   * This field named root is a LinearLayout from the layout. It is not the _root view passed to
   * ViewDataBinding, nor the ViewGroup root parameter of inflate.
   */
  public final LinearLayout root;

  public final ImageView avatar;

  public final CardView card;

  public final TextView name;

  public final RelativeLayout header;

  public final ImageView thumbnail;

  public final TextView date;

  public final RatingBar ratingBar;

  public final TextView comment;

  /**
   * divider and separator are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  public final View divider;

  public final LinearLayout footer;

  public final View separator;

  protected RecipeReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, ImageView avatar, CardView card, TextView name, RelativeLayout header,
      ImageView thumbnail, TextView date, RatingBar ratingBar, TextView comment, View divider,
      LinearLayout footer, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatar = avatar;
    this.card = card;
    this.name = name;
    this.header = header;
    this.thumbnail = thumbnail;
    this.date = date;
    this.ratingBar = ratingBar;
    this.comment = comment;
    this.divider = divider;
    this.footer = footer;
    this.separator = separator;
  }

  public static RecipeReviewItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * component is handed straight to inflateInternal; the three-argument overload passes null.
   */
  public static RecipeReviewItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (RecipeReviewItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.one_item_recipe_review, root, attachToRoot, component);
  }
}
