package de.minetor.hd.feature.newsticker;

import android.os.Bundle;

import com.raltalor.axelspringer.tablet.welt.databinding.ActivityNewstickerArticleBinding;

import de.minetor.hd.feature.newsticker.model.article.NewstickerArticle;

/**
 * One newsticker article on its own screen, for layouts whose newsticker has no article view beside the list.
 */
public class NewstickerArticleActivity extends CommonNewstickerActivity {
    /**
     * Must match the key that NewstickerActivity uses in putExtra.
     */
    public static final String EXTRA_ARTICLE = "newsticker_article";

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityNewstickerArticleBinding binding = ActivityNewstickerArticleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeActionBar();
        // A missing extra gives a null article, the same value NewstickerActivity passes for its
        // empty side view.
        initializeArticleWebView(binding.articleWebView, (NewstickerArticle) getIntent().getSerializableExtra(EXTRA_ARTICLE));
    }
}
