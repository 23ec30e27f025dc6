/*
 * Holds fifteen views of one detail screen as public final fields: seven TextViews, two
 * ImageViews, four RelativeLayouts, a LinearLayout and a plain View. A concrete subclass resolves
 * them and calls the protected constructor. That constructor forwards the binding component, root
 * and observable-field count to ViewDataBinding before storing each reference. No method here
 * reads or changes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.article_detail_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class ArticleDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView articleLike;

    @NonNull
    public final TextView articleLiked;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView getRecipes;

    @NonNull
    public final ImageView imageTitle;

    @NonNull
    public final RelativeLayout imageTitleLl;

    @NonNull
    public final ImageView ivArticleLike;

    @NonNull
    public final RelativeLayout rlArticleLike;

    @NonNull
    public final RelativeLayout rlLike;

    /**
     * Typed LinearLayout, unlike the RelativeLayout fields declared around it, so the subclass
     * must cast its view to LinearLayout.
     */
    @NonNull
    public final LinearLayout rlLikeNot;

    @NonNull
    public final RelativeLayout rlSubTitle;

    /**
     * Declared as a plain View, so any view class in the layout fits and the cast for this slot
     * cannot fail; callers get only View methods.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleDescription;

    /**
     * articleLike, articleLiked, date and getRecipes are four TextViews in a row, so a swapped
     * argument compiles and binds the wrong view.
     */
    protected ArticleDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView articleLike, TextView articleLiked, TextView date, TextView getRecipes,
            ImageView imageTitle, RelativeLayout imageTitleLl, ImageView ivArticleLike,
            RelativeLayout rlArticleLike, RelativeLayout rlLike, LinearLayout rlLikeNot,
            RelativeLayout rlSubTitle, View separator, TextView subTitle, TextView title,
            TextView titleDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleLike = articleLike;
        this.articleLiked = articleLiked;
        this.date = date;
        this.getRecipes = getRecipes;
        this.imageTitle = imageTitle;
        this.imageTitleLl = imageTitleLl;
        this.ivArticleLike = ivArticleLike;
        this.rlArticleLike = rlArticleLike;
        this.rlLike = rlLike;
        this.rlLikeNot = rlLikeNot;
        this.rlSubTitle = rlSubTitle;
        this.separator = separator;
        this.subTitle = subTitle;
        this.title = title;
        this.titleDescription = titleDescription;
    }
}
