/*
 * Holds eight views of a screen built around a WebView. These include a toolbar, a progress bar
 * and a menu with download and print entries. The subclass supplies them after ViewDataBinding has
 * been initialised.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.web_view_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDotsMenu;

    @NonNull
    public final LinearLayout llMenuOption;

    @NonNull
    public final ProgressBar progressBarWebView;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvPrint;

    /**
     * android.webkit.WebView, so loading content and setting clients on it are left to callers.
     */
    @NonNull
    public final WebView webViewExternal;

    /**
     * title, tvDownload and tvPrint are all TextViews, and tvDownload and tvPrint sit next to each
     * other. If those two are swapped, the code compiles and each menu entry's handling would be
     * set on the other view, so the subclass must follow this order.
     */
    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDotsMenu, LinearLayout llMenuOption, ProgressBar progressBarWebView,
            TextView title, Toolbar toolbar, TextView tvDownload, TextView tvPrint,
            WebView webViewExternal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDotsMenu = ivDotsMenu;
        this.llMenuOption = llMenuOption;
        this.progressBarWebView = progressBarWebView;
        this.title = title;
        this.toolbar = toolbar;
        this.tvDownload = tvDownload;
        this.tvPrint = tvPrint;
        this.webViewExternal = webViewExternal;
    }
}
