/*
 * Base activity that shows a newsticker article in a web view. It loads a bundled HTML page, and
 * once that page reports it has loaded, it pushes the article's fields into the page through a
 * JavaScript call. It also replaces the action bar title with an inflated custom TextView holding
 * the activity title. It inflates a menu whose close item finishes the activity.
 */
package de.minetor.hd.feature.newsticker

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.widget.TextView

import com.raltalor.axelspringer.tablet.welt.R

import androidx.appcompat.app.AppCompatActivity
import de.minetor.hd.feature.newsticker.model.article.NewstickerArticle
import de.minetor.hd.webview.ArticleWebView
import app.web.PageLoadListener

import mu.KLogging

import org.apache.commons.lang3.StringEscapeUtils

abstract class CommonNewstickerActivity : AppCompatActivity() {

    fun enableActionBarTitle() {
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            val titleTextView =
                LayoutInflater.from(this@CommonNewstickerActivity)
                    .inflate(R.layout.view_actionbar_title, null) as TextView
            titleTextView.text = this@CommonNewstickerActivity.title
            customView = titleTextView
        }
    }

    fun initializeArticleWebView(articleWebView: ArticleWebView, newstickerArticle: NewstickerArticle?) {
        // With a null article the bundled page still loads, but no listener is set, so nothing is
        // injected.
        newstickerArticle?.let {
            articleWebView.setPageLoadFinishedListener(object : PageLoadListener {
                override fun onPageLoaded(view: WebView, url: String) {
                    // The listener removes itself first, so the article is pushed once and later
                    // page-load events do not run setValues again.
                    articleWebView.setPageLoadFinishedListener(null)
                    loadArticle(articleWebView, newstickerArticle)
                }
            })
        }

        articleWebView.loadUrl("file:///android_asset/html/newsticker.html")
    }

    fun loadArticle(articleWebView: ArticleWebView, newstickerArticle: NewstickerArticle) {
        // Each field is JSON-escaped so quotes and backslashes cannot break the double-quoted
        // JavaScript string literals; a title containing a quote becomes \" inside the call.
        articleWebView.evaluateJavascript(
            String.format(
                "setValues(\"%s\", \"%s\", \"%s\", \"%s\", \"%s\");",
                StringEscapeUtils.escapeJson(newstickerArticle.kicker),
                StringEscapeUtils.escapeJson(newstickerArticle.title),
                StringEscapeUtils.escapeJson(newstickerArticle.intro),
                StringEscapeUtils.escapeJson(newstickerArticle.text),
                StringEscapeUtils.escapeJson(newstickerArticle.openerUrl)
            ), null
        )
        // Resets the scroll position so a newly set article starts at its top.
        articleWebView.scrollTo(0, 0)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.newsticker, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_close -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun initializeActionBar() = enableActionBarTitle()

    companion object : KLogging()
}
