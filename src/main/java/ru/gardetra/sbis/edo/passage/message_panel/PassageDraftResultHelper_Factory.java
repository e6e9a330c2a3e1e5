/*
 * Supplies PassageDraftResultHelper, which needs no dependencies, so one stateless factory object
 * is shared while every get() still constructs a new helper.
 */
package ru.gardetra.sbis.edo.passage.message_panel;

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
public final class PassageDraftResultHelper_Factory implements Factory<PassageDraftResultHelper> {
  @Override
  public PassageDraftResultHelper get() {
    return newInstance();
  }

  public static PassageDraftResultHelper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PassageDraftResultHelper newInstance() {
    return new PassageDraftResultHelper();
  }

  // INSTANCE is created when this nested class is first initialized, which the JVM does once, so
  // every create() call returns the same factory.
  public static final class InstanceHolder {
    public static final PassageDraftResultHelper_Factory INSTANCE = new PassageDraftResultHelper_Factory();

    public static PassageDraftResultHelper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
