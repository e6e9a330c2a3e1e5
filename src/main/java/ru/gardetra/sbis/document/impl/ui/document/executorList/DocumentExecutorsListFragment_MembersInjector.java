/*
 * Sets the router and view model fields of an existing DocumentExecutorsListFragment from two
 * providers, one value each per injectMembers call, router first.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.ui.Router;

@DaggerGenerated
public final class DocumentExecutorsListFragment_MembersInjector implements MembersInjector<DocumentExecutorsListFragment> {
  public final Provider<Router> routerProvider;

  public final Provider<DocumentExecutorsListViewModel> viewModelProvider;

  public DocumentExecutorsListFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<DocumentExecutorsListViewModel> viewModelProvider) {
    this.routerProvider = routerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(DocumentExecutorsListFragment instance) {
    // Both values are fetched again on every call, and any fields set earlier on the same fragment
    // are overwritten.
    injectRouter(instance, routerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<DocumentExecutorsListFragment> create(
      Provider<Router> routerProvider, Provider<DocumentExecutorsListViewModel> viewModelProvider) {
    return new DocumentExecutorsListFragment_MembersInjector(routerProvider, viewModelProvider);
  }

  /**
   * Static and free of checks, so it can set the router alone without a MembersInjector instance.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListFragment.router")
  public static void injectRouter(DocumentExecutorsListFragment instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListFragment.viewModel")
  public static void injectViewModel(DocumentExecutorsListFragment instance,
      DocumentExecutorsListViewModel viewModel) {
    // Direct field write, so the fields must be reachable from this package.
    instance.viewModel = viewModel;
  }
}
