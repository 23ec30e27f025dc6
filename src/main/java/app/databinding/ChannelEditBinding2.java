/*
 * Holds typed references to seven views of one edit layout, each stored once by the protected
 * constructor and never reassigned. Code that holds the binding reads the views from the public
 * final fields, so nothing is looked up by id after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.channel_edit_binding_impl2: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class ChannelEditBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView cancelEdit;

    @NonNull
    public final CardView cardLayout;

    @NonNull
    public final EditText description;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView tvChannelName;

    @NonNull
    public final TextView tvCounter;

    protected ChannelEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelEdit, CardView cardLayout, EditText description, LinearLayout mainLayout,
            TextView submit, TextView tvChannelName, TextView tvCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelEdit = cancelEdit;
        this.cardLayout = cardLayout;
        this.description = description;
        this.mainLayout = mainLayout;
        this.submit = submit;
        this.tvChannelName = tvChannelName;
        this.tvCounter = tvCounter;
    }
}
