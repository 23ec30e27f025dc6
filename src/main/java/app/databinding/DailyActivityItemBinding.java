/*
 * Exposes the icon, container layout and four text views of the item_daily_activity layout as
 * final fields, each set once by the protected constructor. The three-argument inflate forwards to
 * the four-argument one with a null component. That version calls ViewDataBinding.inflateInternal
 * with the layout id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class DailyActivityItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout layout;

  public final TextView title;

  public final TextView subtitle;

  public final TextView time;

  public final TextView value;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observed fields. The
   * view arguments are stored exactly as given.
   */
  protected DailyActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout layout, TextView title, TextView subtitle, TextView time,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layout = layout;
    this.title = title;
    this.subtitle = subtitle;
    this.time = time;
    this.value = value;
  }

  public static DailyActivityItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DailyActivityItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast matches because inflateInternal creates the binding for
    // R.layout.item_daily_activity.
    return (DailyActivityItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_activity, root, attachToRoot, component);
  }
}
