/*
 * Lets the component obtain the module's Notification-to-card-view-model mapper through a
 * Provider, built only when first asked for. get takes a Context from the context provider and
 * hands it with the module to the static provideMapper, which can also be called directly with
 * ready values.
 */
package ru.gardetra.sbis.notification.di.contractor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.adapter.contractor.item.ContractorItem;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

@DaggerGenerated
public final class ContractorModule_ProvideMapperFactory implements Factory<BaseModelMapper<Notification, NotificationCardVM<ContractorItem>>> {
  public final ContractorModule module;

  public final Provider<Context> contextProvider;

  public ContractorModule_ProvideMapperFactory(ContractorModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseModelMapper<Notification, NotificationCardVM<ContractorItem>> get() {
    // The Context is fetched anew on each call, so each call also yields a new mapper from the
    // module.
    return provideMapper(module, contextProvider.get());
  }

  public static ContractorModule_ProvideMapperFactory create(ContractorModule module,
      Provider<Context> contextProvider) {
    return new ContractorModule_ProvideMapperFactory(module, contextProvider);
  }

  public static BaseModelMapper<Notification, NotificationCardVM<ContractorItem>> provideMapper(
      ContractorModule instance, Context context) {
    // A null mapper from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.mapper(context));
  }
}
