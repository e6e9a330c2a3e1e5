/*
 * Supplies a SavedStateRegistryOwner by passing a Fragment to
 * NavigationScreenComponentModule.provideSavedStateRegistryOwner. The Fragment is resolved from
 * its provider on each get call.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.di;

import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigationScreenComponentModule_ProvideSavedStateRegistryOwnerFactory implements Factory<SavedStateRegistryOwner> {
  public final NavigationScreenComponentModule module;

  public final Provider<Fragment> fragmentProvider;

  public NavigationScreenComponentModule_ProvideSavedStateRegistryOwnerFactory(
      NavigationScreenComponentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Asks the fragment provider and the module anew on every call. The returned owner therefore
   * follows whichever Fragment the provider yields at that moment.
   */
  @Override
  public SavedStateRegistryOwner get() {
    return provideSavedStateRegistryOwner(module, fragmentProvider.get());
  }

  public static NavigationScreenComponentModule_ProvideSavedStateRegistryOwnerFactory create(
      NavigationScreenComponentModule module, Provider<Fragment> fragmentProvider) {
    return new NavigationScreenComponentModule_ProvideSavedStateRegistryOwnerFactory(module, fragmentProvider);
  }

  /**
   * checkNotNullFromProvides turns a null owner from the module into a NullPointerException here,
   * so no caller receives a null SavedStateRegistryOwner.
   */
  public static SavedStateRegistryOwner provideSavedStateRegistryOwner(
      NavigationScreenComponentModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateRegistryOwner(fragment));
  }
}
