/*
 * Stores nine final view references for one layout, including a DrawerLayout and a NavigationView.
 * A concrete subclass supplies them through the protected constructor, which forwards the binding
 * component, root view and local field count to ViewDataBinding and then assigns each public field
 * once. Callers work on the views through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

/**
 * Abstract binding for R.layout.nav_drawer_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class NavDrawerBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final ImageView bg;

    /**
     * drawerLayout and nv are separate references. This class neither ties the NavigationView to
     * the DrawerLayout nor opens or closes the drawer.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final TextView noApplianceText;

    @NonNull
    public final NavigationView nv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * bg is the only ImageView here, but title and noApplianceText are both TextView, so their
     * arguments must follow this parameter order exactly.
     */
    protected NavDrawerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, ImageView bg, DrawerLayout drawerLayout, TextView noApplianceText,
            NavigationView nv, ProgressBar progressBar, RecyclerView recyclerView, TextView title,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.bg = bg;
        this.drawerLayout = drawerLayout;
        this.noApplianceText = noApplianceText;
        this.nv = nv;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }
}
