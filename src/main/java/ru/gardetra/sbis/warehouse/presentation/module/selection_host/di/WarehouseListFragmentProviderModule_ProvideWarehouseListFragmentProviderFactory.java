/*
 * Supplies a WarehouseListFragmentProvider to Dagger by holding one Provider per argument of
 * WarehouseListFragmentProviderModule.provideWarehouseListFragmentProvider. On each get() it
 * resolves every provider and passes the values to that module method. The static create builds
 * the factory from the providers, and the static provideWarehouseListFragmentProvider makes the
 * same call with values already resolved. Nothing is cached here, so each get() calls the module
 * again.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature;
import ru.gardetra.sbis.warehouse.presentation.module.list.WarehouseListInputModuleContract;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.contract.WarehouseListFragmentProvider;

/**
 * @see WarehouseListFragmentProviderModule#provideWarehouseListFragmentProvider
 */
@DaggerGenerated
public final class WarehouseListFragmentProviderModule_ProvideWarehouseListFragmentProviderFactory implements Factory<WarehouseListFragmentProvider> {
  /**
   * Module instance whose provide method builds the result. Every call is made on it, so get()
   * fails with NullPointerException if it is null.
   */
  public final WarehouseListFragmentProviderModule module;

  public final Provider<WarehouseData> dataProvider;

  /**
   * The six Boolean providers share one type, so nothing in the types tells them apart. They match
   * the module parameters only by position, and their order in the constructor, in get() and in
   * the module method must stay the same.
   */
  public final Provider<Boolean> flagOneProvider;

  public final Provider<Boolean> flagTwoProvider;

  public final Provider<WarehouseFeature.OurOrganisation> organisationProvider;

  public final Provider<Boolean> flagThreeProvider;

  public final Provider<Boolean> flagFourProvider;

  public final Provider<Boolean> flagFiveProvider;

  public final Provider<WarehouseListInputModuleContract> contractProvider;

  public final Provider<Boolean> flagSixProvider;

  /**
   * Only stores the providers. None of them is called until get() runs.
   */
  public WarehouseListFragmentProviderModule_ProvideWarehouseListFragmentProviderFactory(
      WarehouseListFragmentProviderModule module, Provider<WarehouseData> dataProvider,
      Provider<Boolean> flagOneProvider, Provider<Boolean> flagTwoProvider,
      Provider<WarehouseFeature.OurOrganisation> organisationProvider,
      Provider<Boolean> flagThreeProvider, Provider<Boolean> flagFourProvider,
      Provider<Boolean> flagFiveProvider, Provider<WarehouseListInputModuleContract> contractProvider,
      Provider<Boolean> flagSixProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.flagOneProvider = flagOneProvider;
    this.flagTwoProvider = flagTwoProvider;
    this.organisationProvider = organisationProvider;
    this.flagThreeProvider = flagThreeProvider;
    this.flagFourProvider = flagFourProvider;
    this.flagFiveProvider = flagFiveProvider;
    this.contractProvider = contractProvider;
    this.flagSixProvider = flagSixProvider;
  }

  @Override
  public WarehouseListFragmentProvider get() {
    // Each provider is called once, left to right in parameter order. The Boolean values are
    // unboxed into boolean parameters, so a flag provider that returns null throws
    // NullPointerException here, before the module is reached.
    return provideWarehouseListFragmentProvider(module, dataProvider.get(), flagOneProvider.get(), flagTwoProvider.get(), organisationProvider.get(), flagThreeProvider.get(), flagFourProvider.get(), flagFiveProvider.get(), contractProvider.get(), flagSixProvider.get());
  }

  public static WarehouseListFragmentProviderModule_ProvideWarehouseListFragmentProviderFactory create(
      WarehouseListFragmentProviderModule module, Provider<WarehouseData> dataProvider,
      Provider<Boolean> flagOneProvider, Provider<Boolean> flagTwoProvider,
      Provider<WarehouseFeature.OurOrganisation> organisationProvider,
      Provider<Boolean> flagThreeProvider, Provider<Boolean> flagFourProvider,
      Provider<Boolean> flagFiveProvider, Provider<WarehouseListInputModuleContract> contractProvider,
      Provider<Boolean> flagSixProvider) {
    return new WarehouseListFragmentProviderModule_ProvideWarehouseListFragmentProviderFactory(module, dataProvider, flagOneProvider, flagTwoProvider, organisationProvider, flagThreeProvider, flagFourProvider, flagFiveProvider, contractProvider, flagSixProvider);
  }

  public static WarehouseListFragmentProvider provideWarehouseListFragmentProvider(
      WarehouseListFragmentProviderModule instance, WarehouseData data, boolean flagOne,
      boolean flagTwo, WarehouseFeature.OurOrganisation organisation, boolean flagThree,
      boolean flagFour, boolean flagFive, WarehouseListInputModuleContract contract,
      boolean flagSix) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideWarehouseListFragmentProvider(data, flagOne, flagTwo, organisation, flagThree, flagFour, flagFive, contract, flagSix));
  }
}
