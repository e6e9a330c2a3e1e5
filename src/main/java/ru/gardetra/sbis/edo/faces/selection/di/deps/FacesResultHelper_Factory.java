/*
 * Dagger factory for FacesResultHelper, which needs no dependencies. create always returns the one
 * factory held in InstanceHolder, while get and newInstance construct a new helper on every call.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FacesResultHelper_Factory implements Factory<FacesResultHelper> {
  @Override
  public FacesResultHelper get() {
    return newInstance();
  }

  public static FacesResultHelper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FacesResultHelper newInstance() {
    return new FacesResultHelper();
  }

  /**
   * A nested holder, so INSTANCE is created only when create first touches this class, by Java's
   * lazy class initialization.
   */
  public static final class InstanceHolder {
    public static final FacesResultHelper_Factory INSTANCE = new FacesResultHelper_Factory();

    public static FacesResultHelper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
