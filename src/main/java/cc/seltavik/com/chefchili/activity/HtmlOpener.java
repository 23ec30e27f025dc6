/*
 * Shows a titled page in a WebView. The "url" extra is loaded as an address when "bk_has_file" is
 * true, and rendered as inline HTML otherwise. onCreate first checks the session and reads the
 * extras, which also records the screen under the "bk_event_key" extra. Only after that does it
 * bind the layout and configure the WebView, which needs those extras for its title and content.
 */
package cc.seltavik.com.chefchili.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.databinding.WebPageBinding;

import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

public class HtmlOpener extends NavDrawerActivity {
    private WebPageBinding binding;
    private Bundle extras;

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.html_opener_layout);
    }

    private void setupWebView() {
        AppUtils2.applyTheme(getBaseContext());
        setupToolbar(extras.getString("title"), true, null, binding.toolbar);
        loadBannerAd();
        binding.linkText.setMovementMethod(LinkMovementMethod.getInstance());
        try {
            // Switches the WebView to software layering by reflection. When the method does not
            // exist, NoSuchMethodException is ignored and the view keeps its default layer.
            binding.webView.getClass()
                    .getMethod("setLayerType", int.class, Paint.class)
                    .invoke(binding.webView, View.LAYER_TYPE_SOFTWARE, null);
        } catch (NoSuchMethodException ignored) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        final WebSettings settings = binding.webView.getSettings();
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        boolean isFileToOpen = extras.getBoolean("bk_has_file", false);
        String url = extras.getString("url");
        // The same extra is either a loadable address or the HTML markup itself. Markup is loaded
        // with a null base URL as UTF-8 text.
        if (isFileToOpen) {
            binding.webView.loadUrl(url);
        } else {
            binding.webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        }
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Returns true after redirecting and finishing, so onCreate stops. Otherwise it stores the
     * extras that setupWebView later reads.
     */
    private boolean checkAppStateAndReadExtras() {
        AppSession.checkSession();
        if (AppSession.sessionState == 0) {
            AppSession.redirectToStart(this);
            finish();
            return true;
        } else {
            extras = getIntent().getExtras();
            AnalyticsTracker.getInstance(this).trackScreen(extras.getString("bk_event_key"));
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (checkAppStateAndReadExtras()) {
            return;
        }
        bindLayout();
        setupWebView();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
