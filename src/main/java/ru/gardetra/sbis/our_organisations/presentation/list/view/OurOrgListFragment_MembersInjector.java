/*
 * Copies four dependencies from providers into an OurOrgListFragment. injectMembers pulls one
 * value from each provider in turn and hands it to a static setter: the view model goes through
 * the AbstractFragment injector, and the two adapters and the scroll helper go through this class.
 * The two adapters share the PagingBindableAdapter type and are told apart only by their provider
 * and their @Named qualifier.
 */
package ru.gardetra.sbis.our_organisations.presentation.list.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.our_organisations.presentation.list.contract.OurOrgListContract;

@DaggerGenerated
public final class OurOrgListFragment_MembersInjector implements MembersInjector<OurOrgListFragment> {
  /**
   * Providers are held rather than values, so every injectMembers call asks each one afresh;
   * whether that yields a new object depends on the provider's Dagger scope.
   */
  public final Provider<OurOrgListContract.ViewModel> viewModelProvider;

  public final Provider<PagingBindableAdapter> simpleOrgAdapterProvider;

  /**
   * Has the same type as simpleOrgAdapterProvider, so swapping the two constructor arguments would
   * silently swap the adapters, since the compiler cannot tell them apart.
   */
  public final Provider<PagingBindableAdapter> complexOrgAdapterProvider;

  public final Provider<ScrollHelper> scrollHelperProvider;

  public OurOrgListFragment_MembersInjector(
      Provider<OurOrgListContract.ViewModel> viewModelProvider,
      Provider<PagingBindableAdapter> simpleOrgAdapterProvider,
      Provider<PagingBindableAdapter> complexOrgAdapterProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.simpleOrgAdapterProvider = simpleOrgAdapterProvider;
    this.complexOrgAdapterProvider = complexOrgAdapterProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  public static MembersInjector<OurOrgListFragment> create(
      Provider<OurOrgListContract.ViewModel> viewModelProvider,
      Provider<PagingBindableAdapter> simpleOrgAdapterProvider,
      Provider<PagingBindableAdapter> complexOrgAdapterProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    return new OurOrgListFragment_MembersInjector(viewModelProvider, simpleOrgAdapterProvider, complexOrgAdapterProvider, scrollHelperProvider);
  }

  @Override
  public void injectMembers(OurOrgListFragment instance) {
    // Each get() runs here in this order, so a provider that throws leaves the members after it
    // unset.
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSimpleOrgAdapter(instance, simpleOrgAdapterProvider.get());
    injectComplexOrgAdapter(instance, complexOrgAdapterProvider.get());
    injectSetScrollHelper(instance, scrollHelperProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.our_organisations.presentation.list.view.OurOrgListFragment.simpleOrgAdapter")
  @Named("SIMPLE_ORGANIZATION_DELEGATE")
  public static void injectSimpleOrgAdapter(OurOrgListFragment instance,
      PagingBindableAdapter simpleOrgAdapter) {
    instance.simpleOrgAdapter = simpleOrgAdapter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.our_organisations.presentation.list.view.OurOrgListFragment.complexOrgAdapter")
  @Named("COMPLEX_ORGANIZATION_DELEGATE")
  public static void injectComplexOrgAdapter(OurOrgListFragment instance,
      PagingBindableAdapter complexOrgAdapter) {
    instance.complexOrgAdapter = complexOrgAdapter;
  }

  /**
   * Unlike the adapters, the scroll helper goes through the fragment's setScrollHelper method
   * instead of a direct field write, so any logic in that setter runs during injection.
   */
  public static void injectSetScrollHelper(OurOrgListFragment instance, ScrollHelper scrollHelper) {
    instance.setScrollHelper(scrollHelper);
  }
}
