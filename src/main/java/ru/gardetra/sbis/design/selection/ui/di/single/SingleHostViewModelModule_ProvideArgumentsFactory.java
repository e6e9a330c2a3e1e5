/*
 * Supplies the arguments Bundle for the single-selection host by taking a Fragment from its
 * provider and passing it to the module's provideArguments. The constructor and static create only
 * store the module and provider, so nothing is resolved until get() runs. This factory caches
 * nothing, so each get() asks the fragment provider and the module again.
 */
package ru.gardetra.sbis.design.selection.ui.di.single;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SingleHostViewModelModule_ProvideArgumentsFactory implements Factory<Bundle> {
  public final SingleHostViewModelModule module;

  public final Provider<Fragment> fragmentProvider;

  public SingleHostViewModelModule_ProvideArgumentsFactory(SingleHostViewModelModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideArguments(module, fragmentProvider.get());
  }

  public static SingleHostViewModelModule_ProvideArgumentsFactory create(
      SingleHostViewModelModule module, Provider<Fragment> fragmentProvider) {
    return new SingleHostViewModelModule_ProvideArgumentsFactory(module, fragmentProvider);
  }

  public static Bundle provideArguments(SingleHostViewModelModule instance, Fragment fragment) {
    // A null from the module becomes a NullPointerException here, so callers of get() never
    // receive a null Bundle.
    return Preconditions.checkNotNullFromProvides(instance.provideArguments(fragment));
  }
}
