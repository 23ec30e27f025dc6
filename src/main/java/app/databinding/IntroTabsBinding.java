/*
 * Keeps six final view references for one layout, passed in by a concrete subclass. The protected
 * constructor forwards the base values to ViewDataBinding and then stores each view in its public
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for R.layout.intro_tabs_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class IntroTabsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout rlSocial;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textviewSkip;

    /**
     * The pager and tabLayout are only stored here; nothing in this class connects them.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * rootLayout and rlSocial share the type RelativeLayout, so only the argument order keeps them
     * apart.
     */
    protected IntroTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, RelativeLayout rootLayout, RelativeLayout rlSocial,
            TabLayout tabLayout, TextView textviewSkip, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.rootLayout = rootLayout;
        this.rlSocial = rlSocial;
        this.tabLayout = tabLayout;
        this.textviewSkip = textviewSkip;
        this.viewPager = viewPager;
    }
}
