/*
 * Binding for the comment list item layout adapter_comments_item. It holds references to the
 * item's views, from the user header, comment text and timestamps to the like, delete, report,
 * reply and more controls, in public final fields. A subclass supplies the views through the
 * protected constructor, which stores each one once. The static inflate methods build the layout
 * and return its binding, so an adapter reaches views through these fields instead of
 * findViewById.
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

public abstract class CommentItemBindingBase extends ViewDataBinding {
  /**
   * These view fields are marked non-null and are final: each is assigned once in the constructor
   * and never replaced for the life of the binding.
   */
  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout replyBox;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView replyLabel;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView dateText;

  /**
   * View arguments are positional and several share a type, so swapping two of them, for example
   * likeText and deleteText, would compile but wire the wrong view. _bindingComponent and
   * _localFieldCount go straight to ViewDataBinding.
   */
  protected CommentItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout replyLayout, RelativeLayout userLayout, LinearLayout commentsLayout,
      ImageView userImage, ImageView likeIcon, ImageView deleteIcon, ImageView reportIcon,
      LinearLayout likeLayout, LinearLayout replyBox, LinearLayout actionsLayout,
      ImageView moreIcon, RelativeLayout headerLayout, RelativeLayout footerLayout,
      RelativeLayout bodyLayout, RelativeLayout contentLayout, TextView commentText,
      TextView userNameText, TextView timeText, TextView likeCountText, TextView replyCountText,
      TextView deleteText, TextView reportText, TextView replyLabel, TextView likeText,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyLayout = replyLayout;
    this.userLayout = userLayout;
    this.commentsLayout = commentsLayout;
    this.userImage = userImage;
    this.likeIcon = likeIcon;
    this.deleteIcon = deleteIcon;
    this.reportIcon = reportIcon;
    this.likeLayout = likeLayout;
    this.replyBox = replyBox;
    this.actionsLayout = actionsLayout;
    this.moreIcon = moreIcon;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.bodyLayout = bodyLayout;
    this.contentLayout = contentLayout;
    this.commentText = commentText;
    this.userNameText = userNameText;
    this.timeText = timeText;
    this.likeCountText = likeCountText;
    this.replyCountText = replyCountText;
    this.deleteText = deleteText;
    this.reportText = reportText;
    this.replyLabel = replyLabel;
    this.likeText = likeText;
    this.dateText = dateText;
  }

  /**
   * Convenience overload that delegates to the four-argument inflate with a null binding
   * component.
   */
  @NonNull
  public static CommentItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the comment item layout with the given binding component.
   */
  @NonNull
  public static CommentItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_comments_item with the given root and attach flag and
    // returns the binding for that layout; the cast throws ClassCastException if that binding does
    // not extend this class.
    return ((CommentItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_comments_item, root, attachToRoot, component));
  }
}
