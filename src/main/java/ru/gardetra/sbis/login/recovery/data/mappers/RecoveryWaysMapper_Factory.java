/*
 * Hands out RecoveryWaysMapper objects for injection; the mapper needs no dependencies, so one
 * shared factory serves every request while each get() still builds a new mapper.
 */
package ru.gardetra.sbis.login.recovery.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecoveryWaysMapper_Factory implements Factory<RecoveryWaysMapper> {
  @Override
  public RecoveryWaysMapper get() {
    return newInstance();
  }

  public static RecoveryWaysMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecoveryWaysMapper newInstance() {
    return new RecoveryWaysMapper();
  }

  // The holder delays creating the shared factory until create() first touches it, with JVM class
  // initialization making that lazy setup thread-safe.
  public static final class InstanceHolder {
    public static final RecoveryWaysMapper_Factory INSTANCE = new RecoveryWaysMapper_Factory();
  }
}
