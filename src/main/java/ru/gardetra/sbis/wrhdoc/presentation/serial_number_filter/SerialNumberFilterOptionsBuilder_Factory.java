/*
 * Hands out new SerialNumberFilterOptionsBuilder instances, which need no dependencies. The
 * factory itself is a single shared object held in InstanceHolder.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SerialNumberFilterOptionsBuilder_Factory implements Factory<SerialNumberFilterOptionsBuilder> {
  @Override
  public SerialNumberFilterOptionsBuilder get() {
    // Each get builds a fresh builder; only the factory is shared, never the builders.
    return newInstance();
  }

  public static SerialNumberFilterOptionsBuilder_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SerialNumberFilterOptionsBuilder newInstance() {
    return new SerialNumberFilterOptionsBuilder();
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created once, when
   * create first runs, even across threads.
   */
  public static final class InstanceHolder {
    public static final SerialNumberFilterOptionsBuilder_Factory INSTANCE = new SerialNumberFilterOptionsBuilder_Factory();

    public static SerialNumberFilterOptionsBuilder_Factory getInstance() {
      return INSTANCE;
    }
  }
}
