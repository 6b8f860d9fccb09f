/*
 * Declares the per-activity Dagger component, which uses ActivityModule and gets application-wide
 * bindings from ApplicationComponent. Each listed activity calls its matching inject overload to
 * have its @Inject members filled. An activity with no overload here can't be injected through
 * this component, so each new activity needs one added.
 */
package de.minetor.hd.common.ui

import dagger.Component
import de.minetor.hd.AbstractActivityComponent
import de.minetor.hd.ActivityModule
import de.minetor.hd.ApplicationComponent
import de.minetor.hd.PerActivity
import de.minetor.hd.feature.article.ArticleActivity
import de.minetor.hd.feature.epaper.EpaperLauncherActivity
import de.minetor.hd.feature.epaper.WeltPdfActivity
import de.minetor.hd.feature.gallery.ImageGalleryActivity
import de.minetor.hd.feature.main.MainActivity
import de.minetor.hd.feature.newsticker.NewstickerActivity
import de.minetor.hd.feature.newsticker.NewstickerArticleActivity
import de.minetor.hd.feature.splash.SplashActivity
import de.minetor.hd.feature.video.VideoActivity

@PerActivity
@Component(modules = [ActivityModule::class], dependencies = [ApplicationComponent::class])
interface ActivityComponent : AbstractActivityComponent {
    fun inject(activity: ArticleActivity)
    fun inject(activity: EpaperLauncherActivity)
    fun inject(activity: WeltPdfActivity)
    fun inject(activity: ImageGalleryActivity)
    fun inject(activity: MainActivity)
    fun inject(activity: NewstickerActivity)
    fun inject(activity: NewstickerArticleActivity)
    fun inject(activity: SplashActivity)
    fun inject(activity: VideoActivity)
}
