/*
 * Binding for the one_item_select_language list item, which shows a language name, its native
 * name, a status text and a check icon inside two relative layouts. The protected constructor
 * stores the views a subclass passes in as final fields. The static inflate methods build the
 * layout through ViewDataBinding and return its binding as this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class ContactItemBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView languageNameText;

  @NonNull
  public final TextView languageNativeText;

  @NonNull
  public final TextView statusText;

  /**
   * Views are passed by position, and the three TextViews share a type, so swapping
   * languageNameText and languageNativeText would compile but put each text in the other's view.
   */
  protected ContactItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, RelativeLayout contentLayout, ImageView checkIcon,
      TextView languageNameText, TextView languageNativeText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.checkIcon = checkIcon;
    this.languageNameText = languageNameText;
    this.languageNativeText = languageNativeText;
    this.statusText = statusText;
  }

  /**
   * Delegates to the four-argument overload with a null binding component.
   */
  @NonNull
  public static ContactItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the language selection item layout with the given binding component.
   */
  @NonNull
  public static ContactItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast works only if the binding created for one_item_select_language extends this class;
    // otherwise it throws ClassCastException.
    return ((ContactItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.one_item_select_language, root, attachToRoot, component));
  }
}
