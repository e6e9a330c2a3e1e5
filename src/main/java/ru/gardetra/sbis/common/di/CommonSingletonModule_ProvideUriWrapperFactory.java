/*
 * Dagger factory that builds a UriWrapper from a CommonSingletonModule and a Context provider:
 * get() asks the provider for a Context and hands it to the module's createUriWrapper through the
 * static provideUriWrapper.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.uri.UriWrapper;

@DaggerGenerated
public final class CommonSingletonModule_ProvideUriWrapperFactory implements Factory<UriWrapper> {
  public final CommonSingletonModule module;

  public final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideUriWrapperFactory(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UriWrapper get() {
    // Calls the provider and the module again on every invocation with no caching; the single
    // shared instance comes from the DoubleCheck wrapper the component puts around this factory.
    return provideUriWrapper(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideUriWrapperFactory create(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideUriWrapperFactory(module, contextProvider);
  }

  public static UriWrapper provideUriWrapper(CommonSingletonModule instance, Context context) {
    // Dagger's check throws NullPointerException if createUriWrapper returns null, so a null never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.createUriWrapper(context));
  }
}
