/*
 * Creates OtherInAppLinkOpenHandlerProducer objects for Dagger from two providers, a Context and a
 * LinkUriMapper. create() and the constructor only store the providers, and nothing is resolved
 * until get() runs.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.domain.parser.LinkUriMapper;

@DaggerGenerated
public final class OtherInAppLinkOpenHandlerProducer_Factory implements Factory<OtherInAppLinkOpenHandlerProducer> {
  public final Provider<Context> contextProvider;

  public final Provider<LinkUriMapper> mapperProvider;

  public OtherInAppLinkOpenHandlerProducer_Factory(Provider<Context> contextProvider,
      Provider<LinkUriMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OtherInAppLinkOpenHandlerProducer get() {
    // Both providers are queried on every call, context first and then mapper, and a new producer
    // is returned each time; whether the same Context or mapper comes back depends on how those
    // providers are scoped.
    return newInstance(contextProvider.get(), mapperProvider.get());
  }

  public static OtherInAppLinkOpenHandlerProducer_Factory create(
      Provider<Context> contextProvider, Provider<LinkUriMapper> mapperProvider) {
    return new OtherInAppLinkOpenHandlerProducer_Factory(contextProvider, mapperProvider);
  }

  public static OtherInAppLinkOpenHandlerProducer newInstance(Context context,
      LinkUriMapper mapper) {
    return new OtherInAppLinkOpenHandlerProducer(context, mapper);
  }
}
