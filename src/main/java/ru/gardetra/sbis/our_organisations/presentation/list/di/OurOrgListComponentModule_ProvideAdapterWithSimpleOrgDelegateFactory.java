/*
 * Builds the PagingBindableAdapter for simple organisations on demand: get() takes a view model
 * and a SimpleOrganisationDelegate from their providers and hands them to the module's
 * provideAdapterWithSimpleOrgDelegate. No result is kept, so each get() calls the providers and
 * the module anew.
 */
package ru.gardetra.sbis.our_organisations.presentation.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter;
import ru.gardetra.sbis.our_organisations.presentation.list.contract.OurOrgListContract;
import ru.gardetra.sbis.our_organisations.presentation.list.view.adapter.SimpleOrganisationDelegate;

/**
 * A creator of {@link PagingBindableAdapter} for simple organisations.
 * <p>
 * Dagger generated class using <b>module</b>
 * {@link OurOrgListComponentModule}, {@link OurOrgListContract.ViewModel} and {@link SimpleOrganisationDelegate}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OurOrgListComponentModule_ProvideAdapterWithSimpleOrgDelegateFactory implements Factory<PagingBindableAdapter> {
  // Module instance that performs the construction; reused by all get() calls.
  public final OurOrgListComponentModule module;

  public final Provider<OurOrgListContract.ViewModel> viewModelProvider;

  // Source of the delegate type that OurOrgListComponentModule_ProvideSimpleOurOrgDelegateFactory
  // supplies.
  public final Provider<SimpleOrganisationDelegate> simpleOrganisationDelegateProvider;

  public OurOrgListComponentModule_ProvideAdapterWithSimpleOrgDelegateFactory(
      OurOrgListComponentModule module,
      Provider<OurOrgListContract.ViewModel> viewModelProvider,
      Provider<SimpleOrganisationDelegate> simpleOrganisationDelegateProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.simpleOrganisationDelegateProvider = simpleOrganisationDelegateProvider;
  }

  @Override
  public PagingBindableAdapter get() {
    // The view model is requested before the delegate, matching the argument order.
    return provideAdapterWithSimpleOrgDelegate(module, viewModelProvider.get(), simpleOrganisationDelegateProvider.get());
  }

  public static OurOrgListComponentModule_ProvideAdapterWithSimpleOrgDelegateFactory create(
      OurOrgListComponentModule module,
      Provider<OurOrgListContract.ViewModel> viewModelProvider,
      Provider<SimpleOrganisationDelegate> simpleOrganisationDelegateProvider) {
    // Just captures the arguments; providers are first queried inside get().
    return new OurOrgListComponentModule_ProvideAdapterWithSimpleOrgDelegateFactory(module, viewModelProvider, simpleOrganisationDelegateProvider);
  }

  public static PagingBindableAdapter provideAdapterWithSimpleOrgDelegate(
      OurOrgListComponentModule instance, OurOrgListContract.ViewModel viewModel,
      SimpleOrganisationDelegate simpleOrganisationDelegate) {
    // Rejects a null adapter from the module with NullPointerException rather than passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterWithSimpleOrgDelegate(viewModel, simpleOrganisationDelegate));
  }
}
