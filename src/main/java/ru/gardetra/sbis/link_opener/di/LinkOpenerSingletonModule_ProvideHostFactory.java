/*
 * Supplies the host-name list by calling the module's provideHost with the current Context and
 * configuration. Both are fetched from their providers on every get(), and a null result is
 * rejected.
 */
package ru.gardetra.sbis.link_opener.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkOpenerSingletonModule_ProvideHostFactory implements Factory<List<String>> {
  public final LinkOpenerSingletonModule module;

  public final Provider<Context> contextProvider;

  public final Provider<LinkOpenerFeatureConfiguration> configurationProvider;

  public LinkOpenerSingletonModule_ProvideHostFactory(LinkOpenerSingletonModule module,
      Provider<Context> contextProvider,
      Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public List<String> get() {
    // Nothing is cached: each get() re-reads both providers and calls the module again, so callers
    // may receive different list objects.
    return provideHost(module, contextProvider.get(), configurationProvider.get());
  }

  public static LinkOpenerSingletonModule_ProvideHostFactory create(
      LinkOpenerSingletonModule module, Provider<Context> contextProvider,
      Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    return new LinkOpenerSingletonModule_ProvideHostFactory(module, contextProvider, configurationProvider);
  }

  public static List<String> provideHost(LinkOpenerSingletonModule instance, Context context,
      LinkOpenerFeatureConfiguration configuration) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers can rely on a non-null list. An empty list passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideHost(context, configuration));
  }
}
