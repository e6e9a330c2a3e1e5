/*
 * Creates ImmersiveModeHandler through its no-argument constructor; the factory holds no state, so
 * one shared factory serves every caller.
 */
package ru.gardetra.sbis.viewer.slider.presentation.immersive_mode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ImmersiveModeHandler_Factory implements Factory<ImmersiveModeHandler> {
  @Override
  public ImmersiveModeHandler get() {
    // Each call still returns a new handler; only the factory is shared.
    return newInstance();
  }

  public static ImmersiveModeHandler_Factory create() {
    return InstanceHolder.instance();
  }

  public static ImmersiveModeHandler newInstance() {
    return new ImmersiveModeHandler();
  }

  /**
   * INSTANCE is created once, when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    public static final ImmersiveModeHandler_Factory INSTANCE = new ImmersiveModeHandler_Factory();

    public static ImmersiveModeHandler_Factory instance() {
      return INSTANCE;
    }
  }
}
