/*
 * Supplies DataSource objects: get and newInstance build a new DataSource on every call, while
 * create always hands back the one shared factory.
 */
package ru.gardetra.sbis.manage_features.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DataSource_Factory implements Factory<DataSource> {
  @Override
  public DataSource get() {
    return newInstance();
  }

  public static DataSource_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DataSource newInstance() {
    return new DataSource();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first used, so every create call returns this same
     * factory.
     */
    public static final DataSource_Factory INSTANCE = new DataSource_Factory();

    public static DataSource_Factory getInstance() {
      return INSTANCE;
    }
  }
}
