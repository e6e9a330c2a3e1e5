/*
 * Supplies KeyboardDelegateImpl objects, which take no constructor arguments. create() hands out
 * one shared stateless factory, while every get() builds a fresh delegate.
 */
package ru.gardetra.sbis.design.message_panel.vm.keyboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyboardDelegateImpl_Factory implements Factory<KeyboardDelegateImpl> {
  @Override
  public KeyboardDelegateImpl get() {
    return newInstance();
  }

  public static KeyboardDelegateImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static KeyboardDelegateImpl newInstance() {
    return new KeyboardDelegateImpl();
  }

  // INSTANCE is built when this class is first touched, which the JVM does once, so all create()
  // calls share it.
  public static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    public static final KeyboardDelegateImpl_Factory INSTANCE = new KeyboardDelegateImpl_Factory();

    public static KeyboardDelegateImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
