/*
 * Supplies LinkOpenerPendingLinkFeatureImpl objects through a stateless factory: create returns
 * the single INSTANCE kept by InstanceHolder, and every get goes through newInstance, which
 * constructs a fresh object, so no instance is cached here.
 */
package ru.gardetra.sbis.link_opener.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LinkOpenerPendingLinkFeatureImpl_Factory implements Factory<LinkOpenerPendingLinkFeatureImpl> {
  @Override
  public LinkOpenerPendingLinkFeatureImpl get() {
    return newInstance();
  }

  public static LinkOpenerPendingLinkFeatureImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkOpenerPendingLinkFeatureImpl newInstance() {
    return new LinkOpenerPendingLinkFeatureImpl();
  }

  public static final class InstanceHolder {
    /**
     * Java initialises this field when InstanceHolder is first used, so the shared factory exists
     * only once create or getInstance has been called.
     */
    public static final LinkOpenerPendingLinkFeatureImpl_Factory INSTANCE = new LinkOpenerPendingLinkFeatureImpl_Factory();

    public static LinkOpenerPendingLinkFeatureImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
