/*
 * Builds the screen's presenter by passing a mapper, taken from a provider, to the module's
 * presenter method. The provider is read only inside get, so the mapper is created lazily.
 * Combined with the component's memoized mapper provider, every presenter built here receives the
 * same mapper object.
 */
package ru.gardetra.sbis.person_card.ui.motivation.filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.ui.motivation.filter.MotivationSalaryFilterContract;
import ru.gardetra.sbis.person_card.ui.motivation.filter.MotivationSalaryFilterMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationSalaryFilterModule_ProvideMotivationSalaryFilterContractPresenterFactory implements Factory<MotivationSalaryFilterContract.Presenter> {
  public final MotivationSalaryFilterModule module;

  // Holding the provider rather than a mapper defers building the mapper until a presenter is
  // requested. It is read once per get.
  public final Provider<MotivationSalaryFilterMapper> mapperProvider;

  public MotivationSalaryFilterModule_ProvideMotivationSalaryFilterContractPresenterFactory(
      MotivationSalaryFilterModule module, Provider<MotivationSalaryFilterMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MotivationSalaryFilterContract.Presenter get() {
    return provideMotivationSalaryFilterContractPresenter(module, mapperProvider.get());
  }

  public static MotivationSalaryFilterModule_ProvideMotivationSalaryFilterContractPresenterFactory create(
      MotivationSalaryFilterModule module, Provider<MotivationSalaryFilterMapper> mapperProvider) {
    return new MotivationSalaryFilterModule_ProvideMotivationSalaryFilterContractPresenterFactory(module, mapperProvider);
  }

  public static MotivationSalaryFilterContract.Presenter provideMotivationSalaryFilterContractPresenter(
      MotivationSalaryFilterModule instance, MotivationSalaryFilterMapper mapper) {
    // A null presenter from the module raises NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideMotivationSalaryFilterContractPresenter(mapper));
  }
}
