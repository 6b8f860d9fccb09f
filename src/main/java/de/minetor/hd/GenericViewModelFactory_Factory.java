/*
 * Creates a GenericViewModelFactory for a ViewModel type, handing it a Provider rather than a
 * ready instance.
 */
package de.minetor.hd;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GenericViewModelFactory_Factory<Type extends ViewModel> implements Factory<GenericViewModelFactory<Type>> {
  public final Provider<Type> provider;

  public GenericViewModelFactory_Factory(Provider<Type> provider) {
    this.provider = provider;
  }

  @Override
  public GenericViewModelFactory<Type> get() {
    // Passes the provider itself without calling get(), so no Type is built here; each get()
    // returns a new factory.
    return newInstance(provider);
  }

  public static <Type extends ViewModel> GenericViewModelFactory_Factory<Type> create(Provider<Type> provider) {
    return new GenericViewModelFactory_Factory<Type>(provider);
  }

  public static <Type extends ViewModel> GenericViewModelFactory<Type> newInstance(
      Provider<Type> provider) {
    return new GenericViewModelFactory<Type>(provider);
  }
}
