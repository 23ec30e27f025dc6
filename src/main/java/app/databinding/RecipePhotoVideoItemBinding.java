/*
 * Gives typed access to the views of the one_item_recipe_photo_video layout: the media image with
 * a play icon and progress bar, language and time labels, user info, an options control, two vote
 * badges and a delete icon. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result. A concrete subclass fills every field once,
 * through the constructor in parameter order.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class RecipePhotoVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteItem;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mediaLang;

  @NonNull
  public final TextView mediaTime;

  @NonNull
  public final ImageView optionItem;

  /**
   * Unlike the layouts whose root lives in a private subclass field, this layout exposes its root
   * RelativeLayout as a public field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout optionItemContainer;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final RelativeLayout userInfoContainer;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView videoPlay;

  /**
   * Typed as plain View, so callers can use only View methods on the vote badges without casting.
   */
  @NonNull
  public final View voteDownBadge;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View voteUpBadge;

  /**
   * Parameter order is the contract with the subclass. Several adjacent parameters share a type,
   * such as ImageView, so a swap compiles but mixes up the views.
   */
  protected RecipePhotoVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteItem, ImageView image, TextView mediaLang, TextView mediaTime,
      ImageView optionItem, RelativeLayout root, ProgressBar progressBar,
      RelativeLayout optionItemContainer, ImageView userImage, RelativeLayout userInfoContainer,
      TextView userName, ImageView videoPlay, View voteDownBadge, LinearLayout content,
      View voteUpBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteItem = deleteItem;
    this.image = image;
    this.mediaLang = mediaLang;
    this.mediaTime = mediaTime;
    this.optionItem = optionItem;
    this.root = root;
    this.progressBar = progressBar;
    this.optionItemContainer = optionItemContainer;
    this.userImage = userImage;
    this.userInfoContainer = userInfoContainer;
    this.userName = userName;
    this.videoPlay = videoPlay;
    this.voteDownBadge = voteDownBadge;
    this.content = content;
    this.voteUpBadge = voteUpBadge;
  }

  @NonNull
  public static RecipePhotoVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component. The value returned by getDefaultComponent is discarded.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RecipePhotoVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates one_item_recipe_photo_video under root and attaches it only when attachToRoot is
    // true.
    return (RecipePhotoVideoItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.one_item_recipe_photo_video, root, attachToRoot, component);
  }
}
