/*
 * Supplies ClassifiersContract.ViewModel to Dagger. On every get(), a Fragment, a
 * ClassifiersFactory and a String are fetched from their providers and fed, with the held
 * ClassifierModule, into the module's provideViewModel. The static provideViewModel wraps that
 * call so a null return throws NullPointerException through
 * Preconditions.checkNotNullFromProvides. create builds the factory from providers without
 * resolving any of them.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_screens.presentation.classifiers.contract.ClassifiersContract;

@DaggerGenerated
public final class ClassifierModule_ProvideViewModelFactory implements Factory<ClassifiersContract.ViewModel> {
  public final ClassifierModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<ClassifiersFactory> classifiersFactoryProvider;

  /**
   * This String is told apart from other strings only by being the last argument to the module's
   * provideViewModel.
   */
  public final Provider<String> stringProvider;

  public ClassifierModule_ProvideViewModelFactory(ClassifierModule module,
      Provider<Fragment> fragmentProvider,
      Provider<ClassifiersFactory> classifiersFactoryProvider, Provider<String> stringProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.classifiersFactoryProvider = classifiersFactoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ClassifiersContract.ViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), classifiersFactoryProvider.get(), stringProvider.get());
  }

  public static ClassifierModule_ProvideViewModelFactory create(ClassifierModule module,
      Provider<Fragment> fragmentProvider,
      Provider<ClassifiersFactory> classifiersFactoryProvider, Provider<String> stringProvider) {
    return new ClassifierModule_ProvideViewModelFactory(module, fragmentProvider, classifiersFactoryProvider, stringProvider);
  }

  public static ClassifiersContract.ViewModel provideViewModel(ClassifierModule instance,
      Fragment fragment, ClassifiersFactory classifiersFactory, String string) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, classifiersFactory, string));
  }
}
