/*
 * Supplies MilestonesViewModel. Each get pulls the fragment, the view model factory and the unique
 * key, in that order, and passes them to the module's provideMilestonesViewModel. A null result
 * becomes a NullPointerException in the static provideMilestonesViewModel. No caching happens
 * here: DaggerMilestonesComponent wraps this class with DoubleCheck, so one view model is made per
 * component.
 */
package ru.gardetra.sbis.tasks.create.milestones;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MilestonesModule_ProvideMilestonesViewModelFactory implements Factory<MilestonesViewModel> {
  public final MilestonesModule module;

  public final Provider<MilestonesFragment> fragmentProvider;

  public final Provider<MilestonesViewModelFactory> viewModelFactoryProvider;

  public final Provider<String> uniqueKeyProvider;

  public MilestonesModule_ProvideMilestonesViewModelFactory(MilestonesModule module,
      Provider<MilestonesFragment> fragmentProvider,
      Provider<MilestonesViewModelFactory> viewModelFactoryProvider,
      Provider<String> uniqueKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.uniqueKeyProvider = uniqueKeyProvider;
  }

  @Override
  public MilestonesViewModel get() {
    return provideMilestonesViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get(), uniqueKeyProvider.get());
  }

  public static MilestonesModule_ProvideMilestonesViewModelFactory create(MilestonesModule module,
      Provider<MilestonesFragment> fragmentProvider,
      Provider<MilestonesViewModelFactory> viewModelFactoryProvider,
      Provider<String> uniqueKeyProvider) {
    return new MilestonesModule_ProvideMilestonesViewModelFactory(module, fragmentProvider, viewModelFactoryProvider, uniqueKeyProvider);
  }

  // Can be called directly with ready values, bypassing the providers; the null check applies on
  // both paths.
  public static MilestonesViewModel provideMilestonesViewModel(MilestonesModule instance,
      MilestonesFragment fragment, MilestonesViewModelFactory viewModelFactory, String uniqueKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideMilestonesViewModel(fragment, viewModelFactory, uniqueKey));
  }
}
