/*
 * Dagger factory for DocOpenerImpl, which takes no dependencies, so each get call builds a new
 * instance through newInstance.
 */
package ru.gardetra.sbis.edo.doc.opener.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DocOpenerImpl_Factory implements Factory<DocOpenerImpl> {
  @Override
  public DocOpenerImpl get() {
    return newInstance();
  }

  public static DocOpenerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocOpenerImpl newInstance() {
    return new DocOpenerImpl();
  }

  /**
   * Holder class: create always returns this one shared factory, which the JVM builds the first
   * time INSTANCE is read.
   */
  public static final class InstanceHolder {
    public static final DocOpenerImpl_Factory INSTANCE = new DocOpenerImpl_Factory();
  }
}
