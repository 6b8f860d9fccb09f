/*
 * The launcher Activity. It takes its dependencies from the application's component before
 * super.onCreate and builds the view model factory from them. It then inflates the splash layout
 * and adds a hidden full-size container beside the progress bar. Next it starts a coroutine,
 * SplashStartCollector, in the lifecycle scope. On a fresh start only, it asks the view model to
 * begin consent. The view model is created lazily through viewModel() and shares the fields set
 * here.
 */
package de.minetor.hd.feature.splash;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.archive.SubscriptionIntentFactory;
import app.cleanup.JobRegistry;
import app.download.ContentMediator;
import app.splash.ActivityStoreProvider;
import app.splash.SplashDependencyProvider;
import app.splash.SplashLazyProvider;
import app.splash.SplashStartCollector;
import app.splash.SplashViewModel;
import app.ui.common.AppProvider;
import app.ui.common.InjectableActivity;

import de.minetor.hd.AppComponent;
import de.minetor.hd.ApplicationWeltHD;
import de.minetor.hd.GenericViewModelFactory;
import de.minetor.hd.R;
import de.minetor.hd.common.network.NetworkStatus;
import de.minetor.hd.common.network.NetworkStatusBaseImpl;

/**
 * Launcher screen: its SplashViewModel runs consent, the forced-update check, the content load
 * and the clean sweep; SplashStateHandler renders each state and finally opens MainActivity.
 */
public final class SplashActivity extends InjectableActivity {

    /**
     * A static SubscriptionIntentFactory instance exposed under the name Companion.
     */
    public static final SubscriptionIntentFactory Companion = new SubscriptionIntentFactory();

    public ContentMediator modelMediator;
    public JobRegistry cleanSweep;
    public GenericViewModelFactory<SplashViewModel> viewModelFactory;
    public NetworkStatus connectivity;
    public ViewGroup coordinatorLayoutView;
    /**
     * Built on first getValue() by SplashLazyProvider in mode 0, then reused.
     */
    public final Lazy mainActivityIntent = LazyKt.lazy( new SplashLazyProvider( this, 0 ) );
    /**
     * The view model comes from the Activity's store (ActivityStoreProvider) with the factory
     * given by SplashLazyProvider mode 1. It is created on the first viewModel() call and survives
     * configuration changes.
     */
    public final Lazy viewModelLazy = new ViewModelLazy( Reflection.getOrCreateKotlinClass( SplashViewModel.class ),
            new ActivityStoreProvider( this, 0 ), new SplashLazyProvider( this, 1 ) );
    public ProgressBar progressBar;
    public FrameLayout contentContainer;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        // The application's dependency graph; every field below is taken from it.
        AppComponent component = (AppComponent) ( (ApplicationWeltHD) getApplication() ).component();
        modelMediator = (ContentMediator) component.contentMediatorProvider.get();
        // The factory's lambdas read these fields when the view model is created, so the fields
        // must be assigned first.
        cleanSweep = (JobRegistry) new AppProvider( component, 0 ).get();
        // tracker and appSettings are not declared in this class; they come from
        // InjectableActivity.
        tracker = (app.tracking.AnalyticsTracker) new AppProvider( component, 1 ).get();
        appSettings = (de.minetor.hd.SettingsStore) new AppProvider( component, 2 ).get();
        // The view model's six dependencies in the order SplashDependencyProvider reads them.
        viewModelFactory = new GenericViewModelFactory<>( new SplashDependencyProvider(
                () -> modelMediator, () -> cleanSweep, () -> component.epaperSessionManager(),
                component.cmpConfigProvider, () -> appSettings, () -> tracker, 0 ) );
        connectivity = new NetworkStatusBaseImpl( this );
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_splash );
        ViewGroup root = (ViewGroup) findViewById( android.R.id.content );
        // The Activity's content root serves as the coordinator view.
        coordinatorLayoutView = root;
        progressBar = (ProgressBar) findViewById( R.id.splash_progress );
        // The consent layer is shown in a container above the progress bar.
        contentContainer = new FrameLayout( this );
        // 8 is View.GONE, so the container takes no space until a state shows something in it.
        contentContainer.setVisibility( 8 );
        ( (ViewGroup) progressBar.getParent() ).addView( contentContainer, -1, -1 );
        // Collection runs in the lifecycle scope and is cancelled when the Activity is destroyed.
        BuildersKt.launch( LifecycleOwnerKt.getLifecycleScope( this ), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SplashStartCollector( this, null ) );
        // A recreated Activity finds the retained view model already under way, so consent starts
        // only on the first creation.
        if ( savedInstanceState == null ) {
            viewModel().launchConsent( this );
        }
    }

    public final SplashViewModel viewModel() {
        return (SplashViewModel) viewModelLazy.getValue();
    }

    public final ProgressBar progressBar() {
        return progressBar;
    }

    public final ViewGroup contentContainer() {
        return contentContainer;
    }
}
