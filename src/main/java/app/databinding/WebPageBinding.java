/*
 * Keeps six views of a page with a toolbar, a WebView and text views, each fixed once in a public
 * final field by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.html_opener_layout: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class WebPageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final TextView textCopyright;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final WebView webView;

    /**
     * textCopyright, title and linkText are all TextViews and are not adjacent. Swapping any two
     * of them compiles and binds the wrong text, so the subclass must keep this exact order.
     */
    protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, TextView textCopyright, TextView title, Toolbar toolbar,
            TextView linkText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.textCopyright = textCopyright;
        this.title = title;
        this.toolbar = toolbar;
        this.linkText = linkText;
        this.webView = webView;
    }
}
