/*
 * Supplies NavigatorManagerImpl objects through Dagger's Factory interface; the factory holds no
 * state, so one shared factory instance serves every caller, and each get() builds a new manager.
 */
package ru.gardetra.sbis.onboarding.contract.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NavigatorManagerImpl_Factory implements Factory<NavigatorManagerImpl> {
  @Override
  public NavigatorManagerImpl get() {
    return newInstance();
  }

  public static NavigatorManagerImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static NavigatorManagerImpl newInstance() {
    return new NavigatorManagerImpl();
  }

  // Holder-class idiom: INSTANCE is built only when this class is first loaded, on the first
  // instance() call.
  public static final class InstanceHolder {
    public static final NavigatorManagerImpl_Factory INSTANCE = new NavigatorManagerImpl_Factory();

    public static NavigatorManagerImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
