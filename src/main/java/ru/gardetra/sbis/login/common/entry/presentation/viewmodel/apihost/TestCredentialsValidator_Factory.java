/*
 * Produces TestCredentialsValidator objects with no dependencies; get() forwards to newInstance(),
 * which calls the no-argument constructor, so each call yields a distinct validator.
 */
package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TestCredentialsValidator_Factory implements Factory<TestCredentialsValidator> {
  @Override
  public TestCredentialsValidator get() {
    return newInstance();
  }

  public static TestCredentialsValidator_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TestCredentialsValidator newInstance() {
    return new TestCredentialsValidator();
  }

  // The nested class is loaded only when create() first reaches it, so the shared stateless
  // factory is built on first use and reused afterwards.
  public static final class InstanceHolder {
    public static final TestCredentialsValidator_Factory INSTANCE = new TestCredentialsValidator_Factory();

    public static TestCredentialsValidator_Factory getInstance() {
      return INSTANCE;
    }
  }
}
