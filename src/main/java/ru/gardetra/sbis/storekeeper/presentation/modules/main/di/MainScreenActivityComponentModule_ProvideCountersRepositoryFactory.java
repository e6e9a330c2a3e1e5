/*
 * Supplies the counters repository by calling the module's provideCountersRepository. get
 * delegates to the static method. The main screen component wraps this factory in DoubleCheck, so
 * one repository is shared by all injections from that component.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.counter_provider.CountersRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenActivityComponentModule_ProvideCountersRepositoryFactory implements Factory<CountersRepository> {
  public final MainScreenActivityComponentModule module;

  public MainScreenActivityComponentModule_ProvideCountersRepositoryFactory(
      MainScreenActivityComponentModule module) {
    this.module = module;
  }

  @Override
  public CountersRepository get() {
    // A new module call happens on every get; only the wrapping provider caches the result.
    return provideCountersRepository(module);
  }

  public static MainScreenActivityComponentModule_ProvideCountersRepositoryFactory create(
      MainScreenActivityComponentModule module) {
    return new MainScreenActivityComponentModule_ProvideCountersRepositoryFactory(module);
  }

  public static CountersRepository provideCountersRepository(
      MainScreenActivityComponentModule instance) {
    // The module must return a non-null repository, otherwise this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCountersRepository());
  }
}
