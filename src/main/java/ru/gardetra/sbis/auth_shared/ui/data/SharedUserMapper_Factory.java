/*
 * Supplies SharedUserMapper instances, which take no dependencies, through one shared factory
 * object.
 */
package ru.gardetra.sbis.auth_shared.ui.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SharedUserMapper_Factory implements Factory<SharedUserMapper> {
  @Override
  public SharedUserMapper get() {
    return newInstance();
  }

  public static SharedUserMapper_Factory create() {
    // Hands back the single holder-owned factory. The nested holder class is initialised on first
    // access, so the object is created only when it is first needed.
    return InstanceHolder.getInstance();
  }

  public static SharedUserMapper newInstance() {
    return new SharedUserMapper();
  }

  public static final class InstanceHolder {
    public static final SharedUserMapper_Factory INSTANCE = new SharedUserMapper_Factory();

    public static SharedUserMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
