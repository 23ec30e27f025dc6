/*
 * Keeps eight final view references for one layout, supplied by a concrete subclass. The protected
 * constructor passes the base values to ViewDataBinding and then stores each view in a public
 * field, so callers can use it directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.language_selection_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class LanguageSelectionBindingBase extends ViewDataBinding {
    /**
     * bg, close and langLogo are all ImageView, so their order in the constructor call decides
     * which view each name refers to.
     */
    @NonNull
    public final ImageView bg;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView langLogo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlLangLogo;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView selectionList;

    @NonNull
    public final TextView tvTitle1;

    /**
     * The RecyclerView is stored without an adapter or layout manager; attaching those is left to
     * whoever holds the binding.
     */
    protected LanguageSelectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bg, ImageView close, ImageView langLogo, ProgressBar progressBar,
            RelativeLayout rlLangLogo, RelativeLayout rootLayout, RecyclerView selectionList,
            TextView tvTitle1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.close = close;
        this.langLogo = langLogo;
        this.progressBar = progressBar;
        this.rlLangLogo = rlLangLogo;
        this.rootLayout = rootLayout;
        this.selectionList = selectionList;
        this.tvTitle1 = tvTitle1;
    }
}
