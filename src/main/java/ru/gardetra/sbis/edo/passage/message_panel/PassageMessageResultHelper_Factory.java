/*
 * Supplies PassageMessageResultHelper without any inputs; the factory holds no state, so a single
 * shared copy serves all callers, yet each get() builds a separate helper.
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
public final class PassageMessageResultHelper_Factory implements Factory<PassageMessageResultHelper> {
  @Override
  public PassageMessageResultHelper get() {
    return newInstance();
  }

  public static PassageMessageResultHelper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PassageMessageResultHelper newInstance() {
    return new PassageMessageResultHelper();
  }

  // INSTANCE is set during this nested class's one-time initialization, triggered by the first
  // getInstance() call, so create() always hands out that same object.
  public static final class InstanceHolder {
    public static final PassageMessageResultHelper_Factory INSTANCE = new PassageMessageResultHelper_Factory();

    public static PassageMessageResultHelper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
