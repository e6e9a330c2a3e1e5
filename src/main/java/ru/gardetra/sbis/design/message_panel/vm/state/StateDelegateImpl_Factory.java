/*
 * Supplies StateDelegateImpl objects through Dagger's Factory interface. One shared factory
 * instance, reached through create(), builds a fresh no-argument StateDelegateImpl on every get()
 * call.
 */
package ru.gardetra.sbis.design.message_panel.vm.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StateDelegateImpl_Factory implements Factory<StateDelegateImpl> {
  @Override
  public StateDelegateImpl get() {
    return newInstance();
  }

  public static StateDelegateImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static StateDelegateImpl newInstance() {
    return new StateDelegateImpl();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes InstanceHolder on first access.
     */
    public static final StateDelegateImpl_Factory INSTANCE = new StateDelegateImpl_Factory();

    public static StateDelegateImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
