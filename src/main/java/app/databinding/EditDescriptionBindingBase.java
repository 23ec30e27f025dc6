/*
 * Holds six view references, set once by a subclass through the protected constructor: an
 * EditText, a Button, two TextViews, a Toolbar and a LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.activity_channel_description: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class EditDescriptionBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final EditText descriptionInput;

    /**
     * title and characterCount are both TextViews, so swapping them in the constructor call
     * compiles but binds each field to the other view.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView characterCount;

    /**
     * The six view parameters are matched to fields by position, in declaration order.
     */
    protected EditDescriptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, Button submitButton, EditText descriptionInput, TextView title,
            Toolbar toolbar, TextView characterCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.submitButton = submitButton;
        this.descriptionInput = descriptionInput;
        this.title = title;
        this.toolbar = toolbar;
        this.characterCount = characterCount;
    }
}
