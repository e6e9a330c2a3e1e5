/*
 * Supplies QuoteDelegateImpl objects with no dependencies. create() returns one shared factory,
 * and each get() calls the no-argument constructor anew.
 */
package ru.gardetra.sbis.design.message_panel.vm.quote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuoteDelegateImpl_Factory implements Factory<QuoteDelegateImpl> {
  @Override
  public QuoteDelegateImpl get() {
    return newInstance();
  }

  public static QuoteDelegateImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static QuoteDelegateImpl newInstance() {
    return new QuoteDelegateImpl();
  }

  // Initialised on first use of getInstance, so the single factory is created lazily and exactly
  // once, without explicit locking.
  public static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    public static final QuoteDelegateImpl_Factory INSTANCE = new QuoteDelegateImpl_Factory();

    public static QuoteDelegateImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
