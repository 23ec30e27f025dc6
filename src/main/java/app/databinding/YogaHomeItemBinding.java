/*
 * Holds nine views of the yoga_home_list_item layout as final fields and inflates that layout into
 * its binding. The views are two cards, a container, an image with a close button, a title, an
 * image layout, and coming-soon and type texts. The concrete binding supplies them through the
 * protected constructor, and both inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class YogaHomeItemBinding extends ViewDataBinding {
  public final CardView card;

  /**
   * promoCard is a separate reference from card. Each field is assigned once in the constructor
   * and never changed.
   */
  public final CardView promoCard;

  public final LinearLayout container;

  public final ImageView image;

  public final TextView title;

  public final ImageView closeButton;

  public final RelativeLayout imageLayout;

  public final TextView comingSoonText;

  public final TextView typeText;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; each view argument
   * is stored as given.
   */
  protected YogaHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CardView promoCard, LinearLayout container, ImageView image, TextView title,
      ImageView closeButton, RelativeLayout imageLayout, TextView comingSoonText,
      TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.promoCard = promoCard;
    this.container = container;
    this.image = image;
    this.title = title;
    this.closeButton = closeButton;
    this.imageLayout = imageLayout;
    this.comingSoonText = comingSoonText;
    this.typeText = typeText;
  }

  public static YogaHomeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The three-argument form passes a null component to the full overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static YogaHomeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because inflateInternal builds the binding for R.layout.yoga_home_list_item;
    // attachToRoot behaves as in LayoutInflater.
    return (YogaHomeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.yoga_home_list_item, root, attachToRoot, component);
  }
}
