/*
 * Base type for a frequent-activity tile binding: it exposes the tile's image, name text and card
 * as final fields. It inflates the one_item_daily_activity_frequent layout through the data
 * binding library. Callers get a concrete subclass back from inflate and use these fields
 * directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class DailyActivityFrequentItemBinding extends ViewDataBinding
{
    public final ImageView image;
    public final TextView name;
    public final CardView card;

    /**
     * Fields are fixed once here, so a binding always points at the same views it was built with.
     */
    protected DailyActivityFrequentItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView name, CardView card)
    {
        super(bindingComponent, root, localFieldCount);

        this.image = image;
        this.name = name;
        this.card = card;
    }

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static DailyActivityFrequentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DailyActivityFrequentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent)
    {
        // The cast holds only if the layout resource maps to a subclass of this type; otherwise it
        // throws ClassCastException.
        return (DailyActivityFrequentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.one_item_daily_activity_frequent, root, attachToRoot, bindingComponent);
    }
}
