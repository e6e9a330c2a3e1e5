/*
 * Creates LinkOpenerProgressDispatcherImpl objects for Dagger from a Context provider and a
 * LinkOpenerFeatureConfiguration provider. The constructor and create() just store the two
 * providers. get() resolves both and passes them to newInstance, which calls the dispatcher's
 * constructor directly.
 */
package ru.gardetra.sbis.link_opener.ui;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration;

@DaggerGenerated
public final class LinkOpenerProgressDispatcherImpl_Factory implements Factory<LinkOpenerProgressDispatcherImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<LinkOpenerFeatureConfiguration> configurationProvider;

  public LinkOpenerProgressDispatcherImpl_Factory(Provider<Context> contextProvider,
      Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public LinkOpenerProgressDispatcherImpl get() {
    // The providers are asked in argument order, context before configuration, on every call, and
    // each call returns a new dispatcher; this factory keeps no instance between calls.
    return newInstance(contextProvider.get(), configurationProvider.get());
  }

  public static LinkOpenerProgressDispatcherImpl_Factory create(Provider<Context> contextProvider,
      Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    return new LinkOpenerProgressDispatcherImpl_Factory(contextProvider, configurationProvider);
  }

  public static LinkOpenerProgressDispatcherImpl newInstance(Context context,
      LinkOpenerFeatureConfiguration configuration) {
    return new LinkOpenerProgressDispatcherImpl(context, configuration);
  }
}
