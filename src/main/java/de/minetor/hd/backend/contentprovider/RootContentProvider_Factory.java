/*
 * Dagger factory that creates RootContentProvider purely by constructor injection of Context,
 * UserSession and RootModelLoader, with no field-injection step. get() reads all three providers
 * and builds a new instance on every call.
 */
package de.minetor.hd.backend.contentprovider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.UserSession;

import javax.inject.Provider;

@DaggerGenerated
public final class RootContentProvider_Factory implements Factory<RootContentProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<UserSession> sessionProvider;

  public final Provider<RootModelLoader> modelLoaderProvider;

  public RootContentProvider_Factory(
      Provider<Context> contextProvider,
      Provider<UserSession> sessionProvider,
      Provider<RootModelLoader> modelLoaderProvider) {

    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.modelLoaderProvider = modelLoaderProvider;
  }

  @Override
  public RootContentProvider get() {
    return newInstance(
        contextProvider.get(), sessionProvider.get(), modelLoaderProvider.get());
  }

  public static RootContentProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<UserSession> sessionProvider,
      Provider<RootModelLoader> modelLoaderProvider) {

    return new RootContentProvider_Factory(
        contextProvider, sessionProvider, modelLoaderProvider);
  }

  /**
   * The arguments are passed in the same order as the constructor parameters: context, session,
   * then model loader.
   */
  public static RootContentProvider newInstance(
      Context context, UserSession session, RootModelLoader modelLoader) {

    return new RootContentProvider(context, session, modelLoader);
  }
}
