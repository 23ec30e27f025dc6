/*
 * Gives typed access to the four views of the one_item_courses layout and inflates that layout
 * into a binding. Both inflate overloads end in ViewDataBinding.inflateInternal, which returns the
 * binding built for this layout. The concrete binding hands the views over through the protected
 * constructor, and each is stored once in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class CourseItemBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView name;

  public final RelativeLayout container;

  public final RelativeLayout itemLayout;

  protected CourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name, RelativeLayout container, RelativeLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.container = container;
    this.itemLayout = itemLayout;
  }

  /**
   * Convenience overload that passes a null binding component to the four-argument version.
   */
  public static CourseItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CourseItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because inflateInternal builds the binding for R.layout.one_item_courses.
    // root and attachToRoot work as they do in LayoutInflater.
    return (CourseItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.one_item_courses, root, attachToRoot, component);
  }
}
