/*
 * Loads all articles from the local database in a background task and lists them vertically once
 * they are loaded. A tap passes the article at that position to showArticle. showArticle is
 * static, package-visible and takes any Activity, so other screens in this package can show the
 * same dialog.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.ArticleAdapter;

import app.databinding.ArticleDetailBindingBase;
import app.databinding.ArticleListBindingBase;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

import localdb.LocalDatabase;

import models.Article;

import tasks.BackgroundTask;

/**
 * The articles page: the shipped articles; a tap shows the article.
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
        new BackgroundTask() {
            ArrayList<Article> articles;

            @Override
            protected void doInBackground() {
                articles = LocalDatabase.getInstance(ArticleListActivity.this).getArticles();
            }

            @Override
            protected void onPostExecute() {
                super.onPostExecute();
                // articles is the task's own field, so the click lambda indexes the same list the
                // adapter shows.
                binding.articleList.setAdapter(new ArticleAdapter(articles, (view, position) -> showArticle(ArticleListActivity.this, articles.get(position))));
            }
        }.execute();
    }

    /** Shows an article (title, sub-title, date and text) in a dialog. */
    static void showArticle(Activity activity, Article article) {
        // Inflated with no parent and not attached, because setView on the AlertDialog gives the
        // view its parent.
        ArticleDetailBindingBase detail = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.article_detail_binding, null, false);
        detail.title.setText(article.getTitle());
        detail.subTitle.setText(article.getSubTitle());
        detail.date.setText(article.getDate());
        detail.titleDescription.setText(article.getDescription());
        // The positive button has no listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(activity).setView(detail.getRoot()).setPositiveButton(R.string.close, null).show();
    }
}
