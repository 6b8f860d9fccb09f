/*
 * onCreate fills the section list with the newstickers of the root held in the app's media lookup
 * store and loads the first one's feed if there is one. Tapping a newsticker calls loadFeed, which
 * shows its title in both title views, clears the article list and shows progress until the feed
 * arrives. Tapping an article calls openArticle. It fetches the article and shows it in the
 * article web view when the layout has one, else starts NewstickerArticleActivity. binding and
 * articleItemAdapter are set up in onCreate and used by both handlers, so neither may run before
 * it.
 */
package de.minetor.hd.feature.newsticker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltalor.axelspringer.tablet.welt.databinding.ActivityNewstickerBinding;

import de.minetor.hd.AppComponent;
import de.minetor.hd.ApplicationWeltHD;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.Newsticker;
import de.minetor.hd.feature.newsticker.adapter.ArticleItemAdapter;
import de.minetor.hd.feature.newsticker.adapter.NewstickerAdapter;
import de.minetor.hd.feature.newsticker.model.feed.ArticleItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The newsticker: the newstickers of the loaded root, the article list of the chosen one's feed and, where the
 * layout has the article view, the chosen article beside it (else on its own screen).
 */
public class NewstickerActivity extends CommonNewstickerActivity {
    private static final Logger LOG = LoggerFactory.getLogger(NewstickerActivity.class);
    public NewstickerManager newstickerManager;
    public ActivityNewstickerBinding binding;
    public final ArticleItemAdapter articleItemAdapter = new ArticleItemAdapter();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newstickerManager = new NewstickerManager(this);
        binding = ActivityNewstickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeActionBar();

        // When the store holds no root, an empty list is used, so both lists stay empty and no
        // feed is requested.
        final Root root = ((AppComponent) ((ApplicationWeltHD) getApplication()).component()).mediaLookup().store.root;
        // A new list is made from the root's newstickers, so the adapter does not hold the root's
        // own list.
        final List<Newsticker> newstickers = root == null ? new ArrayList<>() : new ArrayList<>(root.getNewstickers());
        final NewstickerAdapter newstickerAdapter = new NewstickerAdapter(newstickers);
        newstickerAdapter.setOnItemClickListener((adapter, view, newsticker, position) -> loadFeed(newsticker));
        binding.sectionList.setLayoutManager(new LinearLayoutManager(this));
        binding.sectionList.setAdapter(newstickerAdapter);

        articleItemAdapter.setOnItemClickListener((adapter, view, item, position) -> openArticle(item));
        binding.articleList.setLayoutManager(new LinearLayoutManager(this));
        binding.articleList.setAdapter(articleItemAdapter);
        // articleWebView is null for layouts without the side view; here it starts with no
        // article.
        if (binding.articleWebView != null) {
            initializeArticleWebView(binding.articleWebView, null);
        }
        if (!newstickers.isEmpty()) {
            loadFeed(newstickers.get(0));
        }
    }

    public void loadFeed(final Newsticker newsticker) {
        binding.txtNewstickerTitleClosed.setText(newsticker.title);
        binding.txtNewstickerTitleOpened.setText(newsticker.title);
        // Cleared before the request so the previous newsticker's items do not stay under the new
        // title while the feed loads.
        articleItemAdapter.clear();
        binding.progressArticles.setVisibility(View.VISIBLE);
        // Both callbacks hide the progress indicator. On failure the list stays empty and the
        // error is only logged with the feed URL.
        newstickerManager.getFeed(newsticker.url).subscribe(rss -> {
            binding.progressArticles.setVisibility(View.GONE);
            articleItemAdapter.addAll(rss.getItems());
        }, error -> {
            binding.progressArticles.setVisibility(View.GONE);
            LOG.warn("newsticker feed " + newsticker.url, error);
        });
    }

    public void openArticle(final ArticleItem item) {
        // A failed fetch is only logged, and the screen does not change.
        newstickerManager.getArticle(item.link).subscribe(article -> {
            if (binding.articleWebView != null) {
                loadArticle(binding.articleWebView, article);
            } else {
                // The article goes as a Serializable extra under EXTRA_ARTICLE, which
                // NewstickerArticleActivity reads back with getSerializableExtra.
                startActivity(new Intent(this, NewstickerArticleActivity.class)
                        .putExtra(NewstickerArticleActivity.EXTRA_ARTICLE, article));
            }
        }, error -> LOG.warn("newsticker article " + item.link, error));
    }
}
