/*
 * Supplies the timeline view model contract by passing a fragment and a TimeLineVMFactory to
 * TimeLineModule.viewModel and rejecting a null result. TimeLineVMFactory_Factory builds that
 * factory from a TimelineConfig and a TimelineComponent, the types the TimeLineModule config and
 * component factories return.
 */
package ru.gardetra.sbis.wrhdoc.presentation.timeline.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.timeline.viewmodel.TimeLineVMContract;

@DaggerGenerated
public final class TimeLineModule_ViewModelFactory implements Factory<TimeLineVMContract> {
  public final TimeLineModule module;

  public final Provider<Fragment> fragmentProvider;

  /**
   * Resolved only when get runs, so the factory and what it wraps are built no earlier than the
   * first view model request.
   */
  public final Provider<TimeLineVMFactory> timeLineVMFactoryProvider;

  public TimeLineModule_ViewModelFactory(TimeLineModule module,
      Provider<Fragment> fragmentProvider,
      Provider<TimeLineVMFactory> timeLineVMFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.timeLineVMFactoryProvider = timeLineVMFactoryProvider;
  }

  @Override
  public TimeLineVMContract get() {
    // The fragment is resolved before the factory, following the parameter order of viewModel.
    return viewModel(module, fragmentProvider.get(), timeLineVMFactoryProvider.get());
  }

  public static TimeLineModule_ViewModelFactory create(TimeLineModule module,
      Provider<Fragment> fragmentProvider,
      Provider<TimeLineVMFactory> timeLineVMFactoryProvider) {
    return new TimeLineModule_ViewModelFactory(module, fragmentProvider, timeLineVMFactoryProvider);
  }

  /**
   * Static form of get for callers that already hold the values; a null from the module throws a
   * NullPointerException.
   */
  public static TimeLineVMContract viewModel(TimeLineModule instance, Fragment fragment,
      TimeLineVMFactory timeLineVMFactory) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(fragment, timeLineVMFactory));
  }
}
