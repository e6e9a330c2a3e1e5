/*
 * Supplies ClickThresholdManager objects through a factory that needs no inputs: get() and
 * newInstance() both call the no-argument constructor, so every call returns a separate manager.
 */
package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClickThresholdManager_Factory implements Factory<ClickThresholdManager> {
  @Override
  public ClickThresholdManager get() {
    return newInstance();
  }

  public static ClickThresholdManager_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ClickThresholdManager newInstance() {
    return new ClickThresholdManager();
  }

  // Lazily holds the single factory that create() returns; the factory keeps no state, so one copy
  // serves every caller.
  public static final class InstanceHolder {
    public static final ClickThresholdManager_Factory INSTANCE = new ClickThresholdManager_Factory();

    public static ClickThresholdManager_Factory getInstance() {
      return INSTANCE;
    }
  }
}
