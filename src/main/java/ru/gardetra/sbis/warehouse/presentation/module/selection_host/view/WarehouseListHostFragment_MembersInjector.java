/*
 * Fills the injectable setters of a WarehouseListHostFragment. injectMembers resolves the view
 * model, the WarehouseListFragmentProvider and the OurOrgFeature from their providers and passes
 * each one to the matching static inject method, which calls the fragment's setter. The static
 * methods make the same assignments with values already resolved. No value is null-checked here.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.contract.WarehouseListFragmentProvider;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.contract.WarehouseListHostContract;

@DaggerGenerated
public final class WarehouseListHostFragment_MembersInjector implements MembersInjector<WarehouseListHostFragment> {
  public final Provider<WarehouseListHostContract.ViewModel> viewModelProvider;

  public final Provider<WarehouseListFragmentProvider> fragmentProviderSourceProvider;

  public final Provider<OurOrgFeature> ourOrgFeatureProvider;

  public WarehouseListHostFragment_MembersInjector(Provider<WarehouseListHostContract.ViewModel> viewModelProvider,
      Provider<WarehouseListFragmentProvider> fragmentProviderSourceProvider,
      Provider<OurOrgFeature> ourOrgFeatureProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentProviderSourceProvider = fragmentProviderSourceProvider;
    this.ourOrgFeatureProvider = ourOrgFeatureProvider;
  }

  @Override
  public void injectMembers(WarehouseListHostFragment instance) {
    // Setters run in a fixed order: view model, then fragment provider, then OurOrgFeature. Each
    // provider is called once per injectMembers call, so injecting again fetches new values.
    injectSetViewModel(instance, viewModelProvider.get());
    injectSetFragmentProvider$warehouse_release(instance, fragmentProviderSourceProvider.get());
    injectSetOurOrgFeature$warehouse_release(instance, ourOrgFeatureProvider.get());
  }

  public static MembersInjector<WarehouseListHostFragment> create(
      Provider<WarehouseListHostContract.ViewModel> viewModelProvider,
      Provider<WarehouseListFragmentProvider> fragmentProviderSourceProvider,
      Provider<OurOrgFeature> ourOrgFeatureProvider) {
    return new WarehouseListHostFragment_MembersInjector(viewModelProvider, fragmentProviderSourceProvider, ourOrgFeatureProvider);
  }

  /**
   * Each inject method forwards the value to the fragment's setter without checking it.
   */
  public static void injectSetViewModel(WarehouseListHostFragment instance, WarehouseListHostContract.ViewModel viewModel) {
    instance.setViewModel(viewModel);
  }

  public static void injectSetFragmentProvider$warehouse_release(
      WarehouseListHostFragment instance, WarehouseListFragmentProvider fragmentProviderSource) {
    instance.setFragmentProvider$warehouse_release(fragmentProviderSource);
  }

  /**
   * Despite its name, this parameter holds the resolved OurOrgFeature, not a Provider. It is
   * handed straight to the setter.
   */
  public static void injectSetOurOrgFeature$warehouse_release(WarehouseListHostFragment instance,
      OurOrgFeature ourOrgFeatureProvider) {
    instance.setOurOrgFeature$warehouse_release(ourOrgFeatureProvider);
  }
}
