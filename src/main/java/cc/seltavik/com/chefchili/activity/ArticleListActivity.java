package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ArticleListBindingBase;

import com.seltavik.cc.raw_food.R;

/**
 * The articles page. The app ships no articles, so the list stays empty.
 */
public class ArticleListActivity extends NavDrawerActivity {

    private ArticleListBindingBase binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.article_list_binding);
        setupToolbar(getString(R.string.article_title), true, null, binding.toolbar);
        loadBannerAd();
        binding.articleList.setLayoutManager(new LinearLayoutManager(this));
    }
}
