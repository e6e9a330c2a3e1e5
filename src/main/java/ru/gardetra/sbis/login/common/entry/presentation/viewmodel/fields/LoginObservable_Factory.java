/*
 * Creates LoginObservable objects without inputs: get() calls newInstance(), and newInstance()
 * calls the plain constructor, giving a new observable on each call.
 */
package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginObservable_Factory implements Factory<LoginObservable> {
  @Override
  public LoginObservable get() {
    return newInstance();
  }

  public static LoginObservable_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LoginObservable newInstance() {
    return new LoginObservable();
  }

  // create() hands out this one stateless factory; sharing the factory does not make the
  // observables it builds shared.
  public static final class InstanceHolder {
    public static final LoginObservable_Factory INSTANCE = new LoginObservable_Factory();

    public static LoginObservable_Factory getInstance() {
      return INSTANCE;
    }
  }
}
