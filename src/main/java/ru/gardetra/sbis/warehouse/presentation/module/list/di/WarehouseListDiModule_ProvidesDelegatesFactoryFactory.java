/*
 * Builds the WarehouseListAdapterDelegateFactory by reading two Boolean flags and passing them, in
 * order, to the module's providesDelegatesFactory, rejecting a null result.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.warehouse.presentation.module.list.view.fragment.WarehouseListAdapterDelegateFactory;

@DaggerGenerated
public final class WarehouseListDiModule_ProvidesDelegatesFactoryFactory implements Factory<WarehouseListAdapterDelegateFactory> {
  public final WarehouseListDiModule module;

  public final Provider<Boolean> firstFlagProvider;

  /**
   * Both flags share the type Provider<Boolean>, so the compiler cannot catch swapped providers;
   * this one must keep the second position through the constructor, create and
   * providesDelegatesFactory.
   */
  public final Provider<Boolean> secondFlagProvider;

  public WarehouseListDiModule_ProvidesDelegatesFactoryFactory(WarehouseListDiModule module,
      Provider<Boolean> firstFlagProvider, Provider<Boolean> secondFlagProvider) {
    this.module = module;
    this.firstFlagProvider = firstFlagProvider;
    this.secondFlagProvider = secondFlagProvider;
  }

  @Override
  public WarehouseListAdapterDelegateFactory get() {
    // Each flag is unboxed from Boolean, so a provider returning null throws NullPointerException
    // here, before the module method runs.
    return providesDelegatesFactory(module, firstFlagProvider.get(), secondFlagProvider.get());
  }

  public static WarehouseListDiModule_ProvidesDelegatesFactoryFactory create(
      WarehouseListDiModule module, Provider<Boolean> firstFlagProvider,
      Provider<Boolean> secondFlagProvider) {
    return new WarehouseListDiModule_ProvidesDelegatesFactoryFactory(module, firstFlagProvider, secondFlagProvider);
  }

  public static WarehouseListAdapterDelegateFactory providesDelegatesFactory(
      WarehouseListDiModule instance, boolean firstFlag, boolean secondFlag) {
    return Preconditions.checkNotNullFromProvides(instance.providesDelegatesFactory(firstFlag, secondFlag));
  }
}
