/*
 * Injects an EmployeeListFragment's view model and scroll helper from providers held since
 * construction. injectMembers first sets the view model through the parent fragment's injector
 * helper, then calls the local static injectSetScrollHelper, which forwards to the fragment's
 * setter.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeeListContract;

@DaggerGenerated
public final class EmployeeListFragment_MembersInjector implements MembersInjector<EmployeeListFragment> {
  public final Provider<EmployeeListContract.ViewModel> viewModelProvider;

  public final Provider<ScrollHelper> scrollHelperProvider;

  public EmployeeListFragment_MembersInjector(
      Provider<EmployeeListContract.ViewModel> viewModelProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  public static MembersInjector<EmployeeListFragment> create(
      Provider<EmployeeListContract.ViewModel> viewModelProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    return new EmployeeListFragment_MembersInjector(viewModelProvider, scrollHelperProvider);
  }

  /**
   * The view model is set before the scroll helper. Both providers are read on every call, so
   * injecting the same fragment twice replaces both members with whatever the providers return at
   * that time.
   */
  @Override
  public void injectMembers(EmployeeListFragment instance) {
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetScrollHelper(instance, scrollHelperProvider.get());
  }

  /**
   * The document filter fragment sets its scroll helper through BaseListFragment_MembersInjector,
   * but this fragment's setter is reached directly through this static method.
   */
  public static void injectSetScrollHelper(EmployeeListFragment instance,
      ScrollHelper scrollHelper) {
    instance.setScrollHelper(scrollHelper);
  }
}
