/*
 * Holds the five views of the progress-and-list layout as public final fields. A concrete subclass
 * fills them once through the protected constructor, after the binding component, root and local
 * field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.progress_recycler_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class ProgressRecyclerBindingBase extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress2;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout progressLl;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * progress2 and progressBar are both ProgressBars in adjacent positions, so the order of the
     * subclass's arguments alone decides which field gets which bar.
     */
    protected ProgressRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progress2, ProgressBar progressBar, RelativeLayout progressLl,
            TextView progressText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress2 = progress2;
        this.progressBar = progressBar;
        this.progressLl = progressLl;
        this.progressText = progressText;
        this.recyclerView = recyclerView;
    }
}
