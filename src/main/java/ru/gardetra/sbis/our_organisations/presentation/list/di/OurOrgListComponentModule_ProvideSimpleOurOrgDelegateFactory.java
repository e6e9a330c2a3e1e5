package ru.gardetra.sbis.our_organisations.presentation.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.our_organisations.presentation.list.contract.OurOrgListContract;
import ru.gardetra.sbis.our_organisations.presentation.list.view.adapter.SimpleOrganisationDelegate;

/**
 * Dagger generated class using <b>module</b>
 * {@link OurOrgListComponentModule} and {@link OurOrgListContract.ViewModel}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OurOrgListComponentModule_ProvideSimpleOurOrgDelegateFactory implements Factory<SimpleOrganisationDelegate> {
  // Must not be null. Every get() call goes through this same module instance.
  public final OurOrgListComponentModule module;

  public final Provider<OurOrgListContract.ViewModel> viewModelProvider;

  public OurOrgListComponentModule_ProvideSimpleOurOrgDelegateFactory(
      OurOrgListComponentModule module,
      Provider<OurOrgListContract.ViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SimpleOrganisationDelegate get() {
    // Resolves the view model provider again on each call. The delegate is built from whatever
    // that provider returns at that moment.
    return provideSimpleOurOrgDelegate(module, viewModelProvider.get());
  }

  public static OurOrgListComponentModule_ProvideSimpleOurOrgDelegateFactory create(
      OurOrgListComponentModule module,
      Provider<OurOrgListContract.ViewModel> viewModelProvider) {
    return new OurOrgListComponentModule_ProvideSimpleOurOrgDelegateFactory(module, viewModelProvider);
  }

  public static SimpleOrganisationDelegate provideSimpleOurOrgDelegate(
      OurOrgListComponentModule instance, OurOrgListContract.ViewModel viewModel) {
    // Throws NullPointerException if the module method returns null, instead of passing null into
    // the adapter factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleOurOrgDelegate(viewModel));
  }
}
