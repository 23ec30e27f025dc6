/*
 * Exposes ten views of a category filter screen as public final fields: three ListViews, a
 * GridView, a ProgressBar, a Button, a TextView and layouts. The protected constructor first hands
 * the binding component, root and local field count to ViewDataBinding, then sets each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.category_filter_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class CategoryFilterBindingBase extends ViewDataBinding {
    @NonNull
    public final ListView alphabetsList;

    @NonNull
    public final ListView categoryList;

    @NonNull
    public final RelativeLayout divider;

    @NonNull
    public final Button goTurboSearch;

    @NonNull
    public final GridView gridViewSelectedSubCategories;

    @NonNull
    public final LinearLayout llwheel;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView noItemsSelectedMsg;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ListView subCategoryList;

    /**
     * alphabetsList and categoryList are both ListViews and sit next to each other, so swapping
     * them still compiles but binds each field to the other list. The subclass must pass views in
     * exactly this order.
     */
    protected CategoryFilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ListView alphabetsList, ListView categoryList, RelativeLayout divider,
            Button goTurboSearch, GridView gridViewSelectedSubCategories, LinearLayout llwheel,
            LinearLayout mainLayout, TextView noItemsSelectedMsg, ProgressBar progress,
            ListView subCategoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphabetsList = alphabetsList;
        this.categoryList = categoryList;
        this.divider = divider;
        this.goTurboSearch = goTurboSearch;
        this.gridViewSelectedSubCategories = gridViewSelectedSubCategories;
        this.llwheel = llwheel;
        this.mainLayout = mainLayout;
        this.noItemsSelectedMsg = noItemsSelectedMsg;
        this.progress = progress;
        this.subCategoryList = subCategoryList;
    }
}
