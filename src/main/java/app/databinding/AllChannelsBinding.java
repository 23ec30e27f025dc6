/*
 * Exposes five views of a searchable list screen as public final fields: a CardView, a
 * RecyclerView, an AndroidX SearchView, a SwipeRefreshLayout and an ImageView. The protected
 * constructor hands the binding component, root and observable-field count to ViewDataBinding and
 * then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract binding for R.layout.all_channels_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class AllChannelsBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewSearch;

    @NonNull
    public final RecyclerView rvAllChannels;

    /**
     * This is the AndroidX appcompat SearchView, not android.widget.SearchView, so the subclass's
     * cast and every caller must use the appcompat class.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshAllChannels;

    @NonNull
    public final ImageView voiceInput;

    protected AllChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardViewSearch, RecyclerView rvAllChannels, SearchView searchView,
            SwipeRefreshLayout swipeRefreshAllChannels, ImageView voiceInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewSearch = cardViewSearch;
        this.rvAllChannels = rvAllChannels;
        this.searchView = searchView;
        this.swipeRefreshAllChannels = swipeRefreshAllChannels;
        this.voiceInput = voiceInput;
    }
}
