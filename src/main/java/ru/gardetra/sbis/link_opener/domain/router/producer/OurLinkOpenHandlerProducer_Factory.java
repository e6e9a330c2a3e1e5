/*
 * Produces OurLinkOpenHandlerProducer objects for Dagger. The factory keeps a LinkOpenerDependency
 * provider, and each get() resolves it and passes the result to newInstance, which calls the
 * constructor directly.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency;

@DaggerGenerated
public final class OurLinkOpenHandlerProducer_Factory implements Factory<OurLinkOpenHandlerProducer> {
  public final Provider<LinkOpenerDependency> dependencyProvider;

  public OurLinkOpenHandlerProducer_Factory(Provider<LinkOpenerDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public OurLinkOpenHandlerProducer get() {
    return newInstance(dependencyProvider.get());
  }

  public static OurLinkOpenHandlerProducer_Factory create(
      Provider<LinkOpenerDependency> dependencyProvider) {
    return new OurLinkOpenHandlerProducer_Factory(dependencyProvider);
  }

  /**
   * Takes an already resolved dependency, so it builds a producer without any provider; get() goes
   * through it, so both paths call the same constructor.
   */
  public static OurLinkOpenHandlerProducer newInstance(LinkOpenerDependency dependency) {
    return new OurLinkOpenHandlerProducer(dependency);
  }
}
