/*
 * Produces a TimelineConfig by passing a UUID from its provider to
 * TimeLineModule.provideTimeLineConfig and rejecting a null result.
 */
package ru.gardetra.sbis.wrhdoc.presentation.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig;

@DaggerGenerated
public final class TimeLineModule_ProvideTimeLineConfigFactory implements Factory<TimelineConfig> {
  public final TimeLineModule module;

  /**
   * Source of the timeline id; which UUID it yields depends entirely on the binding behind this
   * provider.
   */
  public final Provider<UUID> uuidProvider;

  public TimeLineModule_ProvideTimeLineConfigFactory(TimeLineModule module,
      Provider<UUID> uuidProvider) {
    this.module = module;
    this.uuidProvider = uuidProvider;
  }

  @Override
  public TimelineConfig get() {
    // A UUID is requested on every get, so two configs can carry different ids if the provider
    // returns a new one each time.
    return provideTimeLineConfig(module, uuidProvider.get());
  }

  public static TimeLineModule_ProvideTimeLineConfigFactory create(TimeLineModule module,
      Provider<UUID> uuidProvider) {
    return new TimeLineModule_ProvideTimeLineConfigFactory(module, uuidProvider);
  }

  /**
   * The UUID arrives as timelineId. A null return from the module throws a NullPointerException
   * here.
   */
  public static TimelineConfig provideTimeLineConfig(TimeLineModule instance, UUID timelineId) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeLineConfig(timelineId));
  }
}
