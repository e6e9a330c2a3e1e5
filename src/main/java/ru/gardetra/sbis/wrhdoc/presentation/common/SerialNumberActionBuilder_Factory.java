/*
 * Supplies SerialNumberActionBuilder instances to a Dagger graph: every get() call builds a fresh
 * builder through newInstance(), while create() hands out one shared factory kept in the nested
 * holder class, since the factory itself has no state.
 */
package ru.gardetra.sbis.wrhdoc.presentation.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SerialNumberActionBuilder_Factory implements Factory<SerialNumberActionBuilder> {
  @Override
  public SerialNumberActionBuilder get() {
    return newInstance();
  }

  public static SerialNumberActionBuilder_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SerialNumberActionBuilder newInstance() {
    return new SerialNumberActionBuilder();
  }

  public static final class InstanceHolder {
    public static final SerialNumberActionBuilder_Factory INSTANCE = new SerialNumberActionBuilder_Factory();

    public static SerialNumberActionBuilder_Factory getInstance() {
      return INSTANCE;
    }
  }
}
