/*
 * Builds an AdapterSavedStateRegistryViewModelFactory from a single SavedStateRegistryOwner
 * supplied by a Provider, and resolves the owner only when get is called.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.di;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdapterSavedStateRegistryViewModelFactory_Factory implements Factory<AdapterSavedStateRegistryViewModelFactory> {
  public final Provider<SavedStateRegistryOwner> savedStateRegistryOwner;

  public AdapterSavedStateRegistryViewModelFactory_Factory(
      Provider<SavedStateRegistryOwner> savedStateRegistryOwner) {
    this.savedStateRegistryOwner = savedStateRegistryOwner;
  }

  /**
   * Creates a new AdapterSavedStateRegistryViewModelFactory on every call and asks the provider
   * for the owner each time. Any reuse of the owner depends on that provider's binding.
   */
  @Override
  public AdapterSavedStateRegistryViewModelFactory get() {
    return newInstance(savedStateRegistryOwner.get());
  }

  public static AdapterSavedStateRegistryViewModelFactory_Factory create(
      Provider<SavedStateRegistryOwner> savedStateRegistryOwner) {
    return new AdapterSavedStateRegistryViewModelFactory_Factory(savedStateRegistryOwner);
  }

  public static AdapterSavedStateRegistryViewModelFactory newInstance(
      SavedStateRegistryOwner savedStateRegistryOwner) {
    return new AdapterSavedStateRegistryViewModelFactory(savedStateRegistryOwner);
  }
}
