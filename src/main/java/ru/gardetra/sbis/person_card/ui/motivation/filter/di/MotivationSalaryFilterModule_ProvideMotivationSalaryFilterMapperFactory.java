/*
 * Produces the screen's mapper from a ResourceProvider and an RxBus, each pulled from its provider
 * inside get and passed in that order to the module's mapper method. Nothing is cached here: every
 * get reads both providers and calls the module again. Repeated gets would each build a fresh
 * mapper unless the caller memoizes, as the component does.
 */
package ru.gardetra.sbis.person_card.ui.motivation.filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.person_card.ui.motivation.filter.MotivationSalaryFilterMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationSalaryFilterModule_ProvideMotivationSalaryFilterMapperFactory implements Factory<MotivationSalaryFilterMapper> {
  public final MotivationSalaryFilterModule module;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<RxBus> rxBusProvider;

  public MotivationSalaryFilterModule_ProvideMotivationSalaryFilterMapperFactory(
      MotivationSalaryFilterModule module, Provider<ResourceProvider> resourceProvider,
      Provider<RxBus> rxBusProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public MotivationSalaryFilterMapper get() {
    // resourceProvider.get() runs before rxBusProvider.get(). If either call throws, the module is
    // never reached.
    return provideMotivationSalaryFilterMapper(module, resourceProvider.get(), rxBusProvider.get());
  }

  public static MotivationSalaryFilterModule_ProvideMotivationSalaryFilterMapperFactory create(
      MotivationSalaryFilterModule module, Provider<ResourceProvider> resourceProvider,
      Provider<RxBus> rxBusProvider) {
    return new MotivationSalaryFilterModule_ProvideMotivationSalaryFilterMapperFactory(module, resourceProvider, rxBusProvider);
  }

  public static MotivationSalaryFilterMapper provideMotivationSalaryFilterMapper(
      MotivationSalaryFilterModule instance, ResourceProvider resourceProvider, RxBus rxBus) {
    // Rejects a null mapper from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMotivationSalaryFilterMapper(resourceProvider, rxBus));
  }
}
