/*
 * Keeps seven final view references for one entry layout. A concrete subclass passes them to the
 * protected constructor, which hands the base values to ViewDataBinding and then copies each view
 * into its public field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract binding for R.layout.name_entry_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class NameEntryBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLater;

    /**
     * btnLater and btnSubmit are both declared as TextView, not Button. Any click behaviour comes
     * from what callers attach to a plain TextView.
     */
    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final EditText editName;

    @NonNull
    public final TextView linkMsg;

    @NonNull
    public final TextInputLayout llName;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ProgressBar progress;

    protected NameEntryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnLater, TextView btnSubmit, EditText editName, TextView linkMsg,
            TextInputLayout llName, RelativeLayout rootLayout, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLater = btnLater;
        this.btnSubmit = btnSubmit;
        this.editName = editName;
        this.linkMsg = linkMsg;
        this.llName = llName;
        this.rootLayout = rootLayout;
        this.progress = progress;
    }
}
