/*
 * Keeps typed, final references to the eight views of one list layout, filled once by a concrete
 * subclass through the protected constructor and read directly by callers afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.article_list_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class AbstractArticleListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final RecyclerView articleList;

    @NonNull
    public final FragmentContainerView chefchiliPromo;

    /**
     * chefchiliPromoLl and chefchiliPromoLl2 have different types, a CardView and a
     * RelativeLayout, so mixing them up in the subclass call fails to compile, unlike two views of
     * one type.
     */
    @NonNull
    public final CardView chefchiliPromoLl;

    @NonNull
    public final RelativeLayout chefchiliPromoLl2;

    @NonNull
    public final ImageView promoClose;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    protected AbstractArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, RecyclerView articleList, FragmentContainerView chefchiliPromo,
            CardView chefchiliPromoLl, RelativeLayout chefchiliPromoLl2, ImageView promoClose,
            TextView title, Toolbar toolbar) {
        // The root view and _localFieldCount go to ViewDataBinding before any field is set; Java
        // allows no statement ahead of this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.articleList = articleList;
        this.chefchiliPromo = chefchiliPromo;
        this.chefchiliPromoLl = chefchiliPromoLl;
        this.chefchiliPromoLl2 = chefchiliPromoLl2;
        this.promoClose = promoClose;
        this.title = title;
        this.toolbar = toolbar;
    }
}
