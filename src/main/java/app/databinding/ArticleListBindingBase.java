/*
 * Holds four views of a list screen as public final fields: a LinearLayout, a RecyclerView, a
 * TextView and a Toolbar. The protected constructor sets them once, after ViewDataBinding receives
 * the binding component, root and observable-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.article_list_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class ArticleListBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    /**
     * This binding gives the RecyclerView no adapter or layout manager; callers must set both
     * before it shows items.
     */
    @NonNull
    public final RecyclerView articleList;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    protected ArticleListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, RecyclerView articleList, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.articleList = articleList;
        this.title = title;
        this.toolbar = toolbar;
    }
}
