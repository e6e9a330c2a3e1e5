/*
 * Builds LinkOpenHandlerCreatorImpl instances that need no dependencies: get and newInstance each
 * call the no-argument constructor, while create hands out the one factory held in InstanceHolder,
 * so callers share the factory but receive a new object from every get.
 */
package ru.gardetra.sbis.link_opener.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LinkOpenHandlerCreatorImpl_Factory implements Factory<LinkOpenHandlerCreatorImpl> {
  @Override
  public LinkOpenHandlerCreatorImpl get() {
    return newInstance();
  }

  public static LinkOpenHandlerCreatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkOpenHandlerCreatorImpl newInstance() {
    return new LinkOpenHandlerCreatorImpl();
  }

  public static final class InstanceHolder {
    public static final LinkOpenHandlerCreatorImpl_Factory INSTANCE = new LinkOpenHandlerCreatorImpl_Factory();

    public static LinkOpenHandlerCreatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
