/*
 * Supplies TextDelegateImpl objects through Dagger's Factory interface. One shared factory
 * instance, reached through create(), builds a fresh no-argument TextDelegateImpl on every get()
 * call.
 */
package ru.gardetra.sbis.design.message_panel.vm.text;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TextDelegateImpl_Factory implements Factory<TextDelegateImpl> {
  @Override
  public TextDelegateImpl get() {
    return newInstance();
  }

  public static TextDelegateImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TextDelegateImpl newInstance() {
    return new TextDelegateImpl();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes InstanceHolder on first access.
     */
    public static final TextDelegateImpl_Factory INSTANCE = new TextDelegateImpl_Factory();

    public static TextDelegateImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
