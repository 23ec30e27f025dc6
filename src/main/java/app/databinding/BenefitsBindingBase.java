/*
 * Holds seven views as public final fields: a TextView, an ImageView and a RelativeLayout for each
 * of a left and a right side, plus mainLayout. The protected constructor forwards the binding
 * component, root and observable-field count to ViewDataBinding, then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.benefits_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class BenefitsBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView benefitsTextLeft;

    @NonNull
    public final TextView benefitsTextRight;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final RelativeLayout rightLayout;

    /**
     * The left and right parameters share types pairwise; benefitsTextLeft and benefitsTextRight,
     * for example, are both TextViews. Crossing them therefore compiles and binds each side's
     * field to the other side's view.
     */
    protected BenefitsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView benefitsTextLeft, TextView benefitsTextRight, ImageView leftImage,
            RelativeLayout leftLayout, RelativeLayout mainLayout, ImageView rightImage,
            RelativeLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitsTextLeft = benefitsTextLeft;
        this.benefitsTextRight = benefitsTextRight;
        this.leftImage = leftImage;
        this.leftLayout = leftLayout;
        this.mainLayout = mainLayout;
        this.rightImage = rightImage;
        this.rightLayout = rightLayout;
    }
}
