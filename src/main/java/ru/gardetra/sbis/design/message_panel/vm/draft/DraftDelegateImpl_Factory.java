/*
 * Supplies DraftDelegateImpl objects, which need no dependencies, through one shared factory. Each
 * get() still constructs a new DraftDelegateImpl.
 */
package ru.gardetra.sbis.design.message_panel.vm.draft;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DraftDelegateImpl_Factory implements Factory<DraftDelegateImpl> {
  @Override
  public DraftDelegateImpl get() {
    return newInstance();
  }

  public static DraftDelegateImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DraftDelegateImpl newInstance() {
    return new DraftDelegateImpl();
  }

  // The JVM initialises this holder class once, on first access, so INSTANCE is created lazily
  // without explicit locking.
  public static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    public static final DraftDelegateImpl_Factory INSTANCE = new DraftDelegateImpl_Factory();

    public static DraftDelegateImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
