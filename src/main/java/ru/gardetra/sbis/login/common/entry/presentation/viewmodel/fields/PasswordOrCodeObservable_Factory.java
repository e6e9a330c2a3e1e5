/*
 * Builds PasswordOrCodeObservable objects with no dependencies; both get() and newInstance() end
 * in the no-argument constructor, so two calls give two separate observables.
 */
package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordOrCodeObservable_Factory implements Factory<PasswordOrCodeObservable> {
  @Override
  public PasswordOrCodeObservable get() {
    return newInstance();
  }

  public static PasswordOrCodeObservable_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PasswordOrCodeObservable newInstance() {
    return new PasswordOrCodeObservable();
  }

  // Holds the only factory that create() returns, built once on first access to this nested class,
  // which works because the factory carries no fields.
  public static final class InstanceHolder {
    public static final PasswordOrCodeObservable_Factory INSTANCE = new PasswordOrCodeObservable_Factory();

    public static PasswordOrCodeObservable_Factory getInstance() {
      return INSTANCE;
    }
  }
}
