/*
 * Wraps TenderBaseModule.mapperFactory as a Factory. get fetches the Context and hands it to the
 * static helper, which builds the TenderMapperFactory through the module and rejects null.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;

@DaggerGenerated
public final class TenderBaseModule_ProvideMapperFactoryFactory implements Factory<TenderMapperFactory> {
  public final TenderBaseModule module;

  public final Provider<Context> contextProvider;

  public TenderBaseModule_ProvideMapperFactoryFactory(TenderBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, so each call gives a new TenderMapperFactory, with the true flag the
   * module passes.
   */
  @Override
  public TenderMapperFactory get() {
    return provideMapperFactory(module, contextProvider.get());
  }

  public static TenderBaseModule_ProvideMapperFactoryFactory create(TenderBaseModule module,
      Provider<Context> contextProvider) {
    return new TenderBaseModule_ProvideMapperFactoryFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static TenderMapperFactory provideMapperFactory(TenderBaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.mapperFactory(context));
  }
}
