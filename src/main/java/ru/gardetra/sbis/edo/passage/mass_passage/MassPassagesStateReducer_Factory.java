/*
 * Creates MassPassagesStateReducer instances, which take no dependencies, so one factory object
 * can serve every caller.
 */
package ru.gardetra.sbis.edo.passage.mass_passage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MassPassagesStateReducer_Factory implements Factory<MassPassagesStateReducer> {
  @Override
  public MassPassagesStateReducer get() {
    return newInstance();
  }

  public static MassPassagesStateReducer_Factory create() {
    // Returns the single factory held by InstanceHolder, created when that nested class is first
    // loaded; get() still builds a fresh reducer on each call.
    return InstanceHolder.instance();
  }

  public static MassPassagesStateReducer newInstance() {
    return new MassPassagesStateReducer();
  }

  public static final class InstanceHolder {
    public static final MassPassagesStateReducer_Factory INSTANCE = new MassPassagesStateReducer_Factory();

    public static MassPassagesStateReducer_Factory instance() {
      return INSTANCE;
    }
  }
}
