/*
 * Holds typed, final references to twenty-two views of the home category item layout and inflates
 * that layout into a binding. A concrete subclass passes the found views to the protected
 * constructor, which copies each one into a public field. The two inflate overloads share one
 * path: the three-argument form forwards with a null component, and the four-argument form
 * inflates the fixed layout resource through the superclass and casts the result to this type.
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
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

/**
 * Callers reach the item's views through these public final fields instead of calling
 * findViewById; the fields cannot be reassigned after construction.
 */
public abstract class HomeCategoryItemBinding extends ViewDataBinding {
    public final ImageView backgroundImage;
    public final CardView cardView;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final LinearLayout actionLayout;
    public final ImageView thumbnailImage;
    public final ImageView badgeImage;
    public final LinearLayout footerLayout;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final CardView highlightCard;
    public final LinearLayout innerLayout;
    public final ImageView arrowImage;
    public final LinearLayout bottomLayout;
    public final LinearLayout tagLayout;
    public final ImageView favoriteImage;
    public final TextView priceText;
    public final TextView countText;
    public final TextView dateText;
    public final ImageView overflowImage;
    /**
     * Parameters arrive in the same order as the fields, and a subclass must supply them in
     * exactly this order, since several share a type and would be swapped without a compile error.
     */
    protected HomeCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImage
        , CardView cardView
        , TextView titleText
        , LinearLayout contentLayout
        , ImageView iconImage
        , TextView subtitleText
        , LinearLayout actionLayout
        , ImageView thumbnailImage
        , ImageView badgeImage
        , LinearLayout footerLayout
        , RelativeLayout leftPanel
        , RelativeLayout rightPanel
        , CardView highlightCard
        , LinearLayout innerLayout
        , ImageView arrowImage
        , LinearLayout bottomLayout
        , LinearLayout tagLayout
        , ImageView favoriteImage
        , TextView priceText
        , TextView countText
        , TextView dateText
        , ImageView overflowImage
    ) {
        // Must run first, as Java requires; the local field count is passed straight through to
        // the superclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.cardView = cardView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.actionLayout = actionLayout;
        this.thumbnailImage = thumbnailImage;
        this.badgeImage = badgeImage;
        this.footerLayout = footerLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.highlightCard = highlightCard;
        this.innerLayout = innerLayout;
        this.arrowImage = arrowImage;
        this.bottomLayout = bottomLayout;
        this.tagLayout = tagLayout;
        this.favoriteImage = favoriteImage;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.overflowImage = overflowImage;
    }
    /**
     * Use in adapters as inflate(inflater, parent, false), so the list attaches the row itself.
     */
    public static HomeCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards with a null component, so both overloads end in the same inflation path.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static HomeCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the layout resource produces a binding of this type; with attachToRoot
        // true the view is also added to root.
        return ((HomeCategoryItemBinding)inflateInternal(inflater, R.layout.one_item_home_cat_item, root, attachToRoot, component));
    }
}
