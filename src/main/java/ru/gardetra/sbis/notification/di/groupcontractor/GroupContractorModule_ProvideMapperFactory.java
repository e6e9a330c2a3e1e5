/*
 * Supplies the Notification-to-card mapper by passing a Context and a ContractorTenderDataMapper,
 * each taken from its provider, to the module's mapper method. The factory holds the module and
 * two providers and builds nothing until get(). The static provideMapper performs the call and
 * rejects a null result with a NullPointerException, so direct callers get the same null check.
 */
package ru.gardetra.sbis.notification.di.groupcontractor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.GroupContractorItem;
import ru.gardetra.sbis.notification.data.mapper.contractor.ContractorTenderDataMapper;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

@DaggerGenerated
@SuppressWarnings("ALL")
public final class GroupContractorModule_ProvideMapperFactory implements Factory<BaseModelMapper<Notification, NotificationCardVM<GroupContractorItem>>> {
  public final GroupContractorModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ContractorTenderDataMapper> tenderDataMapperProvider;

  public GroupContractorModule_ProvideMapperFactory(GroupContractorModule module,
      Provider<Context> contextProvider,
      Provider<ContractorTenderDataMapper> tenderDataMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tenderDataMapperProvider = tenderDataMapperProvider;
  }

  @Override
  public BaseModelMapper<Notification, NotificationCardVM<GroupContractorItem>> get() {
    // Context is requested before the data mapper. On a component's first call, the data mapper
    // provider builds its object and asks ContextProvider again, so the singleton's getContext()
    // runs more than once.
    return provideMapper(module, contextProvider.get(), tenderDataMapperProvider.get());
  }

  public static GroupContractorModule_ProvideMapperFactory create(GroupContractorModule module,
      Provider<Context> contextProvider,
      Provider<ContractorTenderDataMapper> tenderDataMapperProvider) {
    return new GroupContractorModule_ProvideMapperFactory(module, contextProvider, tenderDataMapperProvider);
  }

  public static BaseModelMapper<Notification, NotificationCardVM<GroupContractorItem>> provideMapper(
      GroupContractorModule instance, Context context,
      ContractorTenderDataMapper tenderDataMapper) {
    return Preconditions.checkNotNullFromProvides(instance.mapper(context, tenderDataMapper));
  }
}
