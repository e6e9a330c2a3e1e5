/*
 * Builds a ContractorTenderDataMapper from a TenderMapperFactory and an Android Context, both
 * taken from providers, by calling GroupContractorModule.tenderDataMapper.
 */
package ru.gardetra.sbis.notification.di.groupcontractor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.mapper.contractor.ContractorTenderDataMapper;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupContractorModule_ProvideTenderMapperFactory implements Factory<ContractorTenderDataMapper> {
  public final GroupContractorModule module;

  public final Provider<TenderMapperFactory> factoryProvider;

  public final Provider<Context> contextProvider;

  public GroupContractorModule_ProvideTenderMapperFactory(GroupContractorModule module,
      Provider<TenderMapperFactory> factoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContractorTenderDataMapper get() {
    // Resolves the factory before the context, in that order, on every call. With no caching here,
    // each get() runs the module method again.
    return provideTenderMapper(module, factoryProvider.get(), contextProvider.get());
  }

  public static GroupContractorModule_ProvideTenderMapperFactory create(
      GroupContractorModule module, Provider<TenderMapperFactory> factoryProvider,
      Provider<Context> contextProvider) {
    return new GroupContractorModule_ProvideTenderMapperFactory(module, factoryProvider, contextProvider);
  }

  public static ContractorTenderDataMapper provideTenderMapper(GroupContractorModule instance,
      TenderMapperFactory factory, Context context) {
    // checkNotNullFromProvides turns a null from tenderDataMapper into a NullPointerException at
    // this point, rather than letting null reach whatever injects the mapper.
    return Preconditions.checkNotNullFromProvides(instance.tenderDataMapper(factory, context));
  }
}
