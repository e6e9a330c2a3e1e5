/*
 * Builds the PagingBindableAdapter for complex organisations on demand: get() pulls a view model
 * and a ComplexOrganisationDelegate from their providers and passes both to the module's
 * provideAdapterWithComplexOrgDelegate. Nothing is cached here, so each get() asks both providers
 * and the module again.
 */
package ru.gardetra.sbis.our_organisations.presentation.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter;
import ru.gardetra.sbis.our_organisations.presentation.list.contract.OurOrgListContract;
import ru.gardetra.sbis.our_organisations.presentation.list.view.adapter.ComplexOrganisationDelegate;

/**
 * A creator of the {@link PagingBindableAdapter} for complex organisations.
 * <p>
 * Dagger generated class using <b>module</b>
 * {@link OurOrgListComponentModule}, {@link OurOrgListContract.ViewModel} and {@link ComplexOrganisationDelegate}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OurOrgListComponentModule_ProvideAdapterWithComplexOrgDelegateFactory implements Factory<PagingBindableAdapter> {
  // The module whose provides method does the actual construction; shared by every get() call.
  public final OurOrgListComponentModule module;

  // Queried on every get(); whether it hands back the same view model each time depends on the
  // provider, not on this class.
  public final Provider<OurOrgListContract.ViewModel> viewModelProvider;

  public final Provider<ComplexOrganisationDelegate> complexOrganisationDelegateProvider;

  public OurOrgListComponentModule_ProvideAdapterWithComplexOrgDelegateFactory(
      OurOrgListComponentModule module,
      Provider<OurOrgListContract.ViewModel> viewModelProvider,
      Provider<ComplexOrganisationDelegate> complexOrganisationDelegateProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.complexOrganisationDelegateProvider = complexOrganisationDelegateProvider;
  }

  @Override
  public PagingBindableAdapter get() {
    // Both providers are resolved before the module is called, view model first, then delegate.
    return provideAdapterWithComplexOrgDelegate(module, viewModelProvider.get(), complexOrganisationDelegateProvider.get());
  }

  public static OurOrgListComponentModule_ProvideAdapterWithComplexOrgDelegateFactory create(
      OurOrgListComponentModule module,
      Provider<OurOrgListContract.ViewModel> viewModelProvider,
      Provider<ComplexOrganisationDelegate> complexOrganisationDelegateProvider) {
    // Only stores the arguments; no provider is touched until get().
    return new OurOrgListComponentModule_ProvideAdapterWithComplexOrgDelegateFactory(module, viewModelProvider, complexOrganisationDelegateProvider);
  }

  public static PagingBindableAdapter provideAdapterWithComplexOrgDelegate(
      OurOrgListComponentModule instance, OurOrgListContract.ViewModel viewModel, ComplexOrganisationDelegate complexOrganisationDelegate) {
    // A null from the module method is turned into a NullPointerException, so callers never
    // receive a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterWithComplexOrgDelegate(viewModel, complexOrganisationDelegate));
  }
}
