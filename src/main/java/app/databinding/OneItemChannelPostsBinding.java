/*
 * Gives typed access to the views of the one_item_channel_posts layout, such as the profile photo,
 * names, date, post status icons, caption and tags, the media RecyclerView with its dot indicator,
 * and the like, share and comment controls. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result. The concrete subclass must call the
 * constructor with views in parameter order, and each one is kept in a public final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract so that the data binding runtime can return the concrete subclass. Callers get it from
 * inflate and read the fields directly.
 */
public abstract class OneItemChannelPostsBinding extends ViewDataBinding {
  public final RelativeLayout profilePhotoContainer;

  public final LinearLayout dotIndicatorContainer;

  public final ImageView channelProfileImage;

  public final ImageView commentsIcon;

  public final RelativeLayout commentsContainer;

  public final ImageView editPostIcon;

  public final ImageView errorPostIcon;

  public final ImageView likesIcon;

  public final RelativeLayout likesContainer;

  public final ImageView refreshPostIcon;

  public final ImageView shareIcon;

  public final RelativeLayout shareContainer;

  public final ImageView optionItem;

  public final RecyclerView postRecycler;

  public final RelativeLayout optionItemContainer;

  public final TextView channelName;

  public final TextView commentsCount;

  public final TextView dateTime;

  public final TextView likesCount;

  public final TextView postCaption;

  public final TextView postStatus;

  public final TextView postTags;

  public final TextView readMore;

  public final TextView shareCount;

  public final TextView userName;

  /**
   * Stores each view reference without checking it. A view the subclass could not find stays null
   * in its field. _localFieldCount goes straight to ViewDataBinding, and the shown subclass passes
   * 0.
   */
  protected OneItemChannelPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout profilePhotoContainer, LinearLayout dotIndicatorContainer,
      ImageView channelProfileImage, ImageView commentsIcon, RelativeLayout commentsContainer,
      ImageView editPostIcon, ImageView errorPostIcon, ImageView likesIcon,
      RelativeLayout likesContainer, ImageView refreshPostIcon, ImageView shareIcon,
      RelativeLayout shareContainer, ImageView optionItem, RecyclerView postRecycler,
      RelativeLayout optionItemContainer, TextView channelName, TextView commentsCount,
      TextView dateTime, TextView likesCount, TextView postCaption, TextView postStatus,
      TextView postTags, TextView readMore, TextView shareCount, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profilePhotoContainer = profilePhotoContainer;
    this.dotIndicatorContainer = dotIndicatorContainer;
    this.channelProfileImage = channelProfileImage;
    this.commentsIcon = commentsIcon;
    this.commentsContainer = commentsContainer;
    this.editPostIcon = editPostIcon;
    this.errorPostIcon = errorPostIcon;
    this.likesIcon = likesIcon;
    this.likesContainer = likesContainer;
    this.refreshPostIcon = refreshPostIcon;
    this.shareIcon = shareIcon;
    this.shareContainer = shareContainer;
    this.optionItem = optionItem;
    this.postRecycler = postRecycler;
    this.optionItemContainer = optionItemContainer;
    this.channelName = channelName;
    this.commentsCount = commentsCount;
    this.dateTime = dateTime;
    this.likesCount = likesCount;
    this.postCaption = postCaption;
    this.postStatus = postStatus;
    this.postTags = postTags;
    this.readMore = readMore;
    this.shareCount = shareCount;
    this.userName = userName;
  }

  /**
   * Convenience overload that binds with a null component. The getDefaultComponent result is not
   * used.
   */
  @NonNull
  public static OneItemChannelPostsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates one_item_channel_posts into root, attaching only when attachToRoot is true. The cast
   * succeeds only if inflateInternal returns a binding of this type for that layout.
   */
  @NonNull
  public static OneItemChannelPostsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (OneItemChannelPostsBinding) ViewDataBinding.inflateInternal(inflater,
        com.seltavik.cc.raw_food.R.layout.one_item_channel_posts, root, attachToRoot, component);
  }
}
