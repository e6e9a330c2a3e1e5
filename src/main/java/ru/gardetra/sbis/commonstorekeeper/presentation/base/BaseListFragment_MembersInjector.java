/*
 * Injects a BaseListFragment in two steps. The view model goes through
 * AbstractFragment_MembersInjector.injectViewModel, because the field is declared on the parent
 * type. A ScrollHelper is then passed to the fragment's setScrollHelper method instead of being
 * written to a field. Each value comes from its own provider held by the injector, and each
 * provider is queried once per injectMembers call.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch;

@DaggerGenerated
public final class BaseListFragment_MembersInjector<VM extends ViewModelArch> implements MembersInjector<BaseListFragment<VM>> {
  public final Provider<VM> viewModelProvider;

  public final Provider<ScrollHelper> scrollHelperProvider;

  public BaseListFragment_MembersInjector(Provider<VM> viewModelProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  public static <VM extends ViewModelArch> MembersInjector<BaseListFragment<VM>> create(
      Provider<VM> viewModelProvider, Provider<ScrollHelper> scrollHelperProvider) {
    return new BaseListFragment_MembersInjector<VM>(viewModelProvider, scrollHelperProvider);
  }

  @Override
  public void injectMembers(BaseListFragment<VM> instance) {
    // The inherited view model is assigned first, so it is already in place when setScrollHelper
    // runs on the next line.
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetScrollHelper(instance, scrollHelperProvider.get());
  }

  /**
   * Going through the setter means any logic inside setScrollHelper runs at injection time, unlike
   * the plain field write used for the view model.
   */
  public static <VM extends ViewModelArch> void injectSetScrollHelper(
      BaseListFragment<VM> instance, ScrollHelper scrollHelper) {
    instance.setScrollHelper(scrollHelper);
  }
}
