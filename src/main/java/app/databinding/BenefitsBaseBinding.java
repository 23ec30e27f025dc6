/*
 * Holds thirteen views of a list screen as public final fields. BenefitsBaseBindingImpl builds it:
 * it maps view ids to slots 1 to 13, then passes slot 13 first and slot 1 second to last so that
 * each argument lands in the parameter this constructor lists. The constructor forwards the
 * binding component, root and observable-field count (0 from that subclass) to ViewDataBinding and
 * then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.benefits_binding2: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class BenefitsBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final CardView appConnectPromo;

    @NonNull
    public final TextView appConnectText;

    @NonNull
    public final RecyclerView benefitsList;

    @NonNull
    public final RelativeLayout dataLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView facebookIcon;

    @NonNull
    public final ImageView instagramIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView tiktokIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Last parameter. BenefitsBaseBindingImpl fills it from slot 10, which it maps from
     * R.id.youtube_icon, even though that slot sits in the middle of its range.
     */
    @NonNull
    public final ImageView youtubeIcon;

    /**
     * The parameter types and order match ActivityIngredientVideoBinding's constructor exactly,
     * and both Impl classes pass the same slot sequence: 13, 7, 8, 4, 3, 6, 9, 11, 5, 12, 2, 1,
     * 10.
     */
    protected BenefitsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, CardView appConnectPromo, TextView appConnectText,
            RecyclerView benefitsList, RelativeLayout dataLayout, TextView emptyText,
            ImageView facebookIcon, ImageView instagramIcon, ProgressBar progressBar,
            ImageView tiktokIcon, TextView title, Toolbar toolbar, ImageView youtubeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.appConnectPromo = appConnectPromo;
        this.appConnectText = appConnectText;
        this.benefitsList = benefitsList;
        this.dataLayout = dataLayout;
        this.emptyText = emptyText;
        this.facebookIcon = facebookIcon;
        this.instagramIcon = instagramIcon;
        this.progressBar = progressBar;
        this.tiktokIcon = tiktokIcon;
        this.title = title;
        this.toolbar = toolbar;
        this.youtubeIcon = youtubeIcon;
    }
}
