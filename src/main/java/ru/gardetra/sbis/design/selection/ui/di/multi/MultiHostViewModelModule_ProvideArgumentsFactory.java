/*
 * Supplies the Bundle for a graph: each get() fetches the fragment from its provider and passes it
 * to MultiHostViewModelModule.provideArguments. Nothing is cached here, so repeated calls repeat
 * the lookup unless the caller wraps this factory.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultiHostViewModelModule_ProvideArgumentsFactory implements Factory<Bundle> {
  public final MultiHostViewModelModule module;

  public final Provider<Fragment> fragmentProvider;

  public MultiHostViewModelModule_ProvideArgumentsFactory(MultiHostViewModelModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideArguments(module, fragmentProvider.get());
  }

  public static MultiHostViewModelModule_ProvideArgumentsFactory create(
      MultiHostViewModelModule module, Provider<Fragment> fragmentProvider) {
    return new MultiHostViewModelModule_ProvideArgumentsFactory(module, fragmentProvider);
  }

  // Throws NullPointerException if the module returns null, so missing arguments fail when they
  // are provided rather than later.
  public static Bundle provideArguments(MultiHostViewModelModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideArguments(fragment));
  }
}
