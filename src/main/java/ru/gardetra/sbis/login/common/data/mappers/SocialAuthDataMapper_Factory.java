/*
 * Dagger Factory for SocialAuthDataMapper. One argument-free factory instance is shared through
 * InstanceHolder.
 */
package ru.gardetra.sbis.login.common.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialAuthDataMapper_Factory implements Factory<SocialAuthDataMapper> {
  @Override
  public SocialAuthDataMapper get() {
    // Only the factory is shared; each get still builds a new mapper.
    return newInstance();
  }

  public static SocialAuthDataMapper_Factory create() {
    // The holder class initializes INSTANCE on first use, so every call returns that same factory.
    return InstanceHolder.INSTANCE;
  }

  public static SocialAuthDataMapper newInstance() {
    return new SocialAuthDataMapper();
  }

  public static final class InstanceHolder {
    public static final SocialAuthDataMapper_Factory INSTANCE = new SocialAuthDataMapper_Factory();
  }
}
