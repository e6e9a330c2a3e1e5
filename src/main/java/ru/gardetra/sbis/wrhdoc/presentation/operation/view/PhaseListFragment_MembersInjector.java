/*
 * Injects a PhaseListFragment. The view model goes through
 * AbstractFragment_MembersInjector.injectViewModel, which sets the base fragment's field. The
 * ScrollHelper is passed to the fragment's setScrollHelper method instead of being written into a
 * field.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.operation.contract.OperationListContract;

@DaggerGenerated
public final class PhaseListFragment_MembersInjector implements MembersInjector<PhaseListFragment> {
  public final Provider<OperationListContract.ViewModel> viewModelProvider;

  public final Provider<ScrollHelper> scrollHelperProvider;

  public PhaseListFragment_MembersInjector(Provider<OperationListContract.ViewModel> viewModelProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  public static MembersInjector<PhaseListFragment> create(
      Provider<OperationListContract.ViewModel> viewModelProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    return new PhaseListFragment_MembersInjector(viewModelProvider, scrollHelperProvider);
  }

  @Override
  public void injectMembers(PhaseListFragment instance) {
    // The view model is assigned first, so the inherited viewModel field is already set when
    // setScrollHelper runs on the next line.
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetScrollHelper(instance, scrollHelperProvider.get());
  }

  public static void injectSetScrollHelper(PhaseListFragment instance, ScrollHelper scrollHelper) {
    // Because this is a method call rather than a field write, anything setScrollHelper does
    // beyond storing the value runs during injection.
    instance.setScrollHelper(scrollHelper);
  }
}
