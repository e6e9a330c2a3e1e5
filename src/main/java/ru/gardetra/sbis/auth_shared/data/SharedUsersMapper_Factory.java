/*
 * Supplies SharedUsersMapper instances, which need no dependencies, through one shared factory
 * object.
 */
package ru.gardetra.sbis.auth_shared.data;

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
public final class SharedUsersMapper_Factory implements Factory<SharedUsersMapper> {
  @Override
  public SharedUsersMapper get() {
    return newInstance();
  }

  public static SharedUsersMapper_Factory create() {
    // Returns the same holder-owned factory on every call, because a factory with no inputs needs
    // only one copy. Each get on it still builds a fresh mapper.
    return InstanceHolder.getInstance();
  }

  public static SharedUsersMapper newInstance() {
    return new SharedUsersMapper();
  }

  public static final class InstanceHolder {
    public static final SharedUsersMapper_Factory INSTANCE = new SharedUsersMapper_Factory();

    public static SharedUsersMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
