/*
 * Produces the TenderMapperFactory that the tender-mapper factory takes as input, by handing a
 * provided Context to GroupContractorModule.tenderMapperFactory.
 */
package ru.gardetra.sbis.notification.di.groupcontractor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupContractorModule_ProvideTenderMapperFactoryFactory implements Factory<TenderMapperFactory> {
  public final GroupContractorModule module;

  public final Provider<Context> contextProvider;

  public GroupContractorModule_ProvideTenderMapperFactoryFactory(GroupContractorModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TenderMapperFactory get() {
    // The context is read from contextProvider when get() runs, not at construction, so creating
    // this factory touches no Context. Each get() runs the module method again.
    return provideTenderMapperFactory(module, contextProvider.get());
  }

  public static GroupContractorModule_ProvideTenderMapperFactoryFactory create(
      GroupContractorModule module, Provider<Context> contextProvider) {
    return new GroupContractorModule_ProvideTenderMapperFactoryFactory(module, contextProvider);
  }

  public static TenderMapperFactory provideTenderMapperFactory(GroupContractorModule instance,
      Context context) {
    // A null from the module method fails fast here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.tenderMapperFactory(context));
  }
}
