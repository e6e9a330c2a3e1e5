/*
 * Builds TimeLineVMFactory objects from a TimelineConfig and a TimelineComponent taken from two
 * providers. get resolves the config first, then the component, and hands both to newInstance, the
 * single place the constructor is called.
 */
package ru.gardetra.sbis.wrhdoc.presentation.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent;
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig;

@DaggerGenerated
public final class TimeLineVMFactory_Factory implements Factory<TimeLineVMFactory> {
  /**
   * Provider of the timeline settings; the TimeLineModule config factory returns this same type.
   */
  public final Provider<TimelineConfig> timelineConfigProvider;

  public final Provider<TimelineComponent> timelineComponentProvider;

  public TimeLineVMFactory_Factory(Provider<TimelineConfig> timelineConfigProvider,
      Provider<TimelineComponent> timelineComponentProvider) {
    this.timelineConfigProvider = timelineConfigProvider;
    this.timelineComponentProvider = timelineComponentProvider;
  }

  @Override
  public TimeLineVMFactory get() {
    // Both providers are queried on every call, so each TimeLineVMFactory gets the values they
    // return at that moment.
    return newInstance(timelineConfigProvider.get(), timelineComponentProvider.get());
  }

  public static TimeLineVMFactory_Factory create(Provider<TimelineConfig> timelineConfigProvider,
      Provider<TimelineComponent> timelineComponentProvider) {
    return new TimeLineVMFactory_Factory(timelineConfigProvider, timelineComponentProvider);
  }

  public static TimeLineVMFactory newInstance(TimelineConfig timelineConfig,
      TimelineComponent timelineComponent) {
    // The config comes first, then the component, matching the TimeLineVMFactory constructor; the
    // two parameter types differ, so swapping them will not compile.
    return new TimeLineVMFactory(timelineConfig, timelineComponent);
  }
}
