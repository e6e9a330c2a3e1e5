/*
 * Dagger Factory for PasswordLevelMapper. The mapper needs no arguments, so a single factory
 * instance is shared through InstanceHolder.
 */
package ru.gardetra.sbis.login.common.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordLevelMapper_Factory implements Factory<PasswordLevelMapper> {
  @Override
  public PasswordLevelMapper get() {
    // Only the factory is shared; each get still builds a new mapper.
    return newInstance();
  }

  public static PasswordLevelMapper_Factory create() {
    // The holder class initializes INSTANCE on first use, so every call returns that same factory.
    return InstanceHolder.INSTANCE;
  }

  public static PasswordLevelMapper newInstance() {
    return new PasswordLevelMapper();
  }

  public static final class InstanceHolder {
    public static final PasswordLevelMapper_Factory INSTANCE = new PasswordLevelMapper_Factory();
  }
}
