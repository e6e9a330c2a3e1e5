/*
 * Produces LinkUriMapper through a dependency-free factory: create always returns the one INSTANCE
 * held by InstanceHolder, and get delegates to newInstance, which calls the no-argument
 * constructor, so each get yields a separate mapper.
 */
package ru.gardetra.sbis.link_opener.domain.parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LinkUriMapper_Factory implements Factory<LinkUriMapper> {
  @Override
  public LinkUriMapper get() {
    return newInstance();
  }

  public static LinkUriMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkUriMapper newInstance() {
    return new LinkUriMapper();
  }

  public static final class InstanceHolder {
    public static final LinkUriMapper_Factory INSTANCE = new LinkUriMapper_Factory();

    public static LinkUriMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
