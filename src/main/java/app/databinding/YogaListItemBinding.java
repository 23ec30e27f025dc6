/*
 * Holds typed references to nine views of the yoga list item layout and inflates that layout into
 * a binding. A concrete subclass passes the found views to the protected constructor, which copies
 * each one into a public final field. The three-argument inflate forwards with a null component to
 * the four-argument form, which inflates the fixed layout resource and casts the result.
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

public abstract class YogaListItemBinding extends ViewDataBinding {
    public final RelativeLayout containerLayout;
    public final LinearLayout detailsLayout;
    public final ImageView photoImage;
    /**
     * Typed as a plain View, so any widget in that slot of the layout fits.
     */
    public final View dividerView;
    public final TextView nameText;
    public final ImageView checkImage;
    public final CardView cardView;
    public final TextView valueText;
    public final TextView captionText;
    /**
     * Several parameters share a type, such as the two TextViews at the end, so a caller that
     * swaps them still compiles but wires the wrong views.
     */
    protected YogaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout containerLayout
        , LinearLayout detailsLayout
        , ImageView photoImage
        , View dividerView
        , TextView nameText
        , ImageView checkImage
        , CardView cardView
        , TextView valueText
        , TextView captionText
    ) {
        // The superclass receives the binding component, the root view and the local field count
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.detailsLayout = detailsLayout;
        this.photoImage = photoImage;
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.checkImage = checkImage;
        this.cardView = cardView;
        this.valueText = valueText;
        this.captionText = captionText;
    }
    public static YogaListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards with a null component, so both overloads end in the same inflation path.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static YogaListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated view is also added to root; adapters pass false
        // and attach the row themselves.
        return ((YogaListItemBinding)inflateInternal(inflater, R.layout.yoga_list_item, root, attachToRoot, component));
    }
}
