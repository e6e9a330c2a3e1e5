/*
 * Supplies an int color value for custom tabs. The module computes it from the Context and
 * configuration each time get() is called, and the result is boxed to Integer for the provider
 * interface.
 */
package ru.gardetra.sbis.link_opener.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkOpenerSingletonModule_ProvideIsCustomTabsColorFactory implements Factory<Integer> {
  public final LinkOpenerSingletonModule module;

  public final Provider<Context> contextProvider;

  public final Provider<LinkOpenerFeatureConfiguration> configurationProvider;

  public LinkOpenerSingletonModule_ProvideIsCustomTabsColorFactory(
      LinkOpenerSingletonModule module, Provider<Context> contextProvider,
      Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Integer get() {
    // The int from the static helper is autoboxed here. Nothing is cached, so the module runs on
    // every call.
    return provideIsCustomTabsColor(module, contextProvider.get(), configurationProvider.get());
  }

  public static LinkOpenerSingletonModule_ProvideIsCustomTabsColorFactory create(
      LinkOpenerSingletonModule module, Provider<Context> contextProvider,
      Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    return new LinkOpenerSingletonModule_ProvideIsCustomTabsColorFactory(module, contextProvider, configurationProvider);
  }

  // There is no null check, unlike the other module factories. The static helper returns a
  // primitive int, which cannot be null, and any int value is passed through as it is.
  public static int provideIsCustomTabsColor(LinkOpenerSingletonModule instance, Context context,
      LinkOpenerFeatureConfiguration configuration) {
    return instance.provideIsCustomTabsColor(context, configuration);
  }
}
