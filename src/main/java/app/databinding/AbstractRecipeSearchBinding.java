/*
 * Gives callers typed, final references to every view of one layout: a drawer, a SearchView,
 * sorting radio buttons and groups, a list and two progress bars, among others. A concrete
 * subclass builds the instance once through the protected constructor. ViewDataBinding receives
 * the root view first, then each reference is stored and never reassigned, so code holding the
 * binding sees the same view objects for its whole lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Abstract binding for R.layout.recipe_search_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class AbstractRecipeSearchBinding extends ViewDataBinding {
    @NonNull
    public final View adSeparator;

    @NonNull
    public final LinearLayout adView;

    /**
     * This class holds the five RadioButtons and the two RadioGroups as separate fields; which
     * group contains which button is not recorded here.
     */
    @NonNull
    public final RadioButton alphabetRadioButton;

    @NonNull
    public final RadioButton ascendingRadioButton;

    @NonNull
    public final RadioButton calorieRadioButton;

    @NonNull
    public final RelativeLayout cardViewSearch;

    @NonNull
    public final RelativeLayout dataLayout;

    @NonNull
    public final RadioButton descendingRadioButton;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final TextView marqueeTextVideo;

    @NonNull
    public final NavigationView nv;

    @NonNull
    public final RadioButton popularityRadioButton;

    /**
     * progressBar and progressBar1 share a type and sit next to each other in the constructor, so
     * swapping them in the subclass call compiles silently and each field would point at the other
     * bar.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rewardedVideoLabel;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final FloatingActionButton sortingButton;

    @NonNull
    public final RadioGroup sortingByGroup;

    @NonNull
    public final CardView sortingLayout;

    @NonNull
    public final RadioGroup sortingOrderGroup;

    @NonNull
    public final RelativeLayout syncProgressLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View transparentLayout;

    @NonNull
    public final ImageView voiceInput;

    @NonNull
    public final TextView watchVideoButton;

    /**
     * Arguments are positional and follow the alphabetical order of the field names; keep that
     * order when adding a view, since many share a type (View, RadioButton, RelativeLayout,
     * TextView) and a misplaced argument still compiles.
     */
    protected AbstractRecipeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View adSeparator, LinearLayout adView, RadioButton alphabetRadioButton,
            RadioButton ascendingRadioButton, RadioButton calorieRadioButton,
            RelativeLayout cardViewSearch, RelativeLayout dataLayout,
            RadioButton descendingRadioButton, DrawerLayout drawerLayout, TextView marqueeTextVideo,
            NavigationView nv, RadioButton popularityRadioButton, ProgressBar progressBar,
            ProgressBar progressBar1, RecyclerView recyclerView, LinearLayout rewardedVideoLabel,
            SearchView searchView, FloatingActionButton sortingButton, RadioGroup sortingByGroup,
            CardView sortingLayout, RadioGroup sortingOrderGroup, RelativeLayout syncProgressLayout,
            TextView title, Toolbar toolbar, View transparentLayout, ImageView voiceInput,
            TextView watchVideoButton) {
        // _bindingComponent and _localFieldCount pass through to ViewDataBinding unchanged; this
        // class stores neither.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments mirror the parameter list one to one; a final field left out here stops
        // compilation, but a field assigned from the wrong parameter does not.
        this.adSeparator = adSeparator;
        this.adView = adView;
        this.alphabetRadioButton = alphabetRadioButton;
        this.ascendingRadioButton = ascendingRadioButton;
        this.calorieRadioButton = calorieRadioButton;
        this.cardViewSearch = cardViewSearch;
        this.dataLayout = dataLayout;
        this.descendingRadioButton = descendingRadioButton;
        this.drawerLayout = drawerLayout;
        this.marqueeTextVideo = marqueeTextVideo;
        this.nv = nv;
        this.popularityRadioButton = popularityRadioButton;
        this.progressBar = progressBar;
        this.progressBar1 = progressBar1;
        this.recyclerView = recyclerView;
        this.rewardedVideoLabel = rewardedVideoLabel;
        this.searchView = searchView;
        this.sortingButton = sortingButton;
        this.sortingByGroup = sortingByGroup;
        this.sortingLayout = sortingLayout;
        this.sortingOrderGroup = sortingOrderGroup;
        this.syncProgressLayout = syncProgressLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.transparentLayout = transparentLayout;
        this.voiceInput = voiceInput;
        this.watchVideoButton = watchVideoButton;
    }
}
