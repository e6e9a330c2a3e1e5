/*
 * Dagger factory for HostController, which needs no dependencies, so every get returns a new
 * controller.
 */
package ru.gardetra.sbis.login.common.data.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostController_Factory implements Factory<HostController> {
  @Override
  public HostController get() {
    return newInstance();
  }

  public static HostController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HostController newInstance() {
    return new HostController();
  }

  // The holder class is initialised on first access, giving one shared factory that is created
  // lazily.
  public static final class InstanceHolder {
    public static final HostController_Factory INSTANCE = new HostController_Factory();
  }
}
