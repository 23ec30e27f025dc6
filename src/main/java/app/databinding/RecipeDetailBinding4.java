/*
 * Keeps the views of a recipe detail item layout as final public fields, filled once by a concrete
 * subclass and read directly afterwards. The constructor gives the component, root view and local
 * field count to ViewDataBinding, then stores each view argument in the same-named field; nothing
 * else is held. An ImageView (recipeImage) and a VideoView (recipeVideo) are both held, so which
 * one shows is left to the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.recipe_detail_binding_impl2: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class RecipeDetailBinding4 extends ViewDataBinding {
    /**
     * A CardView passed in by the subclass; the base class keeps its own root from _root for
     * getRoot(), and nothing here checks that the two are the same view.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView edubank;

    @NonNull
    public final TextView edubankCounter;

    @NonNull
    public final LinearLayout edubankLayout;

    @NonNull
    public final ImageView ivCalorie;

    @NonNull
    public final ImageView ivTime;

    @NonNull
    public final RelativeLayout layoutRecipeDetail;

    @NonNull
    public final RelativeLayout layoutRecipeImage;

    @NonNull
    public final RelativeLayout llDetailBottom;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView recipeImage;

    /**
     * A VideoView plays nothing until a path or URI is set and start() is called; the binding does
     * neither.
     */
    @NonNull
    public final VideoView recipeVideo;

    @NonNull
    public final TextView tvCalorie;

    @NonNull
    public final TextView tvTime;

    protected RecipeDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            CardView rootView, ImageView edubank, TextView edubankCounter,
            LinearLayout edubankLayout, ImageView ivCalorie, ImageView ivTime,
            RelativeLayout layoutRecipeDetail, RelativeLayout layoutRecipeImage,
            RelativeLayout llDetailBottom, TextView name, ImageView recipeImage,
            VideoView recipeVideo, TextView tvCalorie, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.edubank = edubank;
        this.edubankCounter = edubankCounter;
        this.edubankLayout = edubankLayout;
        this.ivCalorie = ivCalorie;
        this.ivTime = ivTime;
        this.layoutRecipeDetail = layoutRecipeDetail;
        this.layoutRecipeImage = layoutRecipeImage;
        this.llDetailBottom = llDetailBottom;
        this.name = name;
        this.recipeImage = recipeImage;
        this.recipeVideo = recipeVideo;
        this.tvCalorie = tvCalorie;
        this.tvTime = tvTime;
    }
}
