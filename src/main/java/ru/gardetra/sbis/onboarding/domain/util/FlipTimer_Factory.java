/*
 * Creates FlipTimer objects that need no dependencies, so get() calls newInstance for a new timer
 * each time, while create hands back one shared factory.
 */
package ru.gardetra.sbis.onboarding.domain.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FlipTimer_Factory implements Factory<FlipTimer> {
  @Override
  public FlipTimer get() {
    return newInstance();
  }

  public static FlipTimer_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FlipTimer newInstance() {
    return new FlipTimer();
  }

  /**
   * The nested holder class creates INSTANCE the first time it is used, so create() returns the
   * same factory object on every call.
   */
  public static final class InstanceHolder {
    public static final FlipTimer_Factory INSTANCE = new FlipTimer_Factory();

    public static FlipTimer_Factory getInstance() {
      return INSTANCE;
    }
  }
}
