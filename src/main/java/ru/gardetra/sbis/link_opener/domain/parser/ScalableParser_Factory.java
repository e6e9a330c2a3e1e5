/*
 * Supplies ScalableParser objects without dependencies. The factory itself is a single shared
 * object reached through create or InstanceHolder.getInstance, yet get calls newInstance every
 * time, so any reuse of a parser has to come from a scope around this factory.
 */
package ru.gardetra.sbis.link_opener.domain.parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ScalableParser_Factory implements Factory<ScalableParser> {
  @Override
  public ScalableParser get() {
    return newInstance();
  }

  public static ScalableParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScalableParser newInstance() {
    return new ScalableParser();
  }

  public static final class InstanceHolder {
    public static final ScalableParser_Factory INSTANCE = new ScalableParser_Factory();

    public static ScalableParser_Factory getInstance() {
      return INSTANCE;
    }
  }
}
