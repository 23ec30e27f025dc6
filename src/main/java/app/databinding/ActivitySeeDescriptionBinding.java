/*
 * Exposes twelve views of one screen as public final fields: five TextViews, an EditText, an
 * ImageView, a CardView, two LinearLayouts, a RelativeLayout and a Toolbar. A concrete subclass
 * resolves the views and passes them to the protected constructor. That constructor hands the
 * binding component, root and observable-field count to ViewDataBinding before storing each view.
 * Callers read the fields directly, and nothing here reacts to input or changes what the views
 * show.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.activity_see_description: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class ActivitySeeDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    /**
     * Typed CardView, so the subclass must cast its view to CardView; a different class in the
     * layout makes construction fail with ClassCastException.
     */
    @NonNull
    public final CardView saveButton;

    /**
     * The only EditText field here. Since EditText extends TextView, code written for the TextView
     * fields also accepts it.
     */
    @NonNull
    public final EditText descriptionInput;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final LinearLayout llDescription;

    @NonNull
    public final RelativeLayout rrDescEditSave;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView characterCount;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView tvDescriptionHeading;

    @NonNull
    public final TextView tvSaveEditChanges;

    /**
     * The parameters are positional. characterCount, descriptionText, tvDescriptionHeading and
     * tvSaveEditChanges are four TextViews in a row, so swapping two arguments still compiles but
     * binds the wrong view.
     */
    protected ActivitySeeDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, CardView saveButton, EditText descriptionInput,
            ImageView editButton, LinearLayout llDescription, RelativeLayout rrDescEditSave,
            TextView title, Toolbar toolbar, TextView characterCount, TextView descriptionText,
            TextView tvDescriptionHeading, TextView tvSaveEditChanges) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.saveButton = saveButton;
        this.descriptionInput = descriptionInput;
        this.editButton = editButton;
        this.llDescription = llDescription;
        this.rrDescEditSave = rrDescEditSave;
        this.title = title;
        this.toolbar = toolbar;
        this.characterCount = characterCount;
        this.descriptionText = descriptionText;
        this.tvDescriptionHeading = tvDescriptionHeading;
        this.tvSaveEditChanges = tvSaveEditChanges;
    }
}
