/*
 * Factory for the SwipeableViewBinderHelper dependency. Each get() call goes through the static
 * helper to LogModule's provider, so every call yields a fresh helper. The static methods let
 * callers create the factory or get the value without holding an instance.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.UUID;
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper;

@DaggerGenerated
public final class LogModule_ProvideSwipeableViewBinderHelperFactory implements Factory<SwipeableViewBinderHelper<UUID>> {
  public final LogModule module;

  public LogModule_ProvideSwipeableViewBinderHelperFactory(LogModule module) {
    this.module = module;
  }

  @Override
  public SwipeableViewBinderHelper<UUID> get() {
    return provideSwipeableViewBinderHelper(module);
  }

  public static LogModule_ProvideSwipeableViewBinderHelperFactory create(LogModule module) {
    return new LogModule_ProvideSwipeableViewBinderHelperFactory(module);
  }

  public static SwipeableViewBinderHelper<UUID> provideSwipeableViewBinderHelper(LogModule instance) {
    // If the provider returns null, checkNotNullFromProvides throws instead of passing null into
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSwipeableViewBinderHelper());
  }
}
