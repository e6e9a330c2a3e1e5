/*
 * Adapts TaxesPenaltiesModule.provideReadCommand to Dagger's Factory interface, so a component can
 * obtain the read command that loads a notification card by NotificationUUID. The constructor only
 * stores the module and three providers. Nothing is resolved until get() runs. get() pulls a
 * repository, a mapper and a controller holder from those providers and hands them to the static
 * provideReadCommand. That method can also be called directly with values already resolved. This
 * class caches nothing, so each get() builds a new command unless the caller wraps the factory in
 * a caching provider.
 */
package ru.gardetra.sbis.notification.di.taxespenalties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaxesPenaltiesModule_ProvideReadCommandFactory implements Factory<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> {
  // Module whose provideReadCommand does the actual construction; every get() calls this same
  // module instance.
  public final TaxesPenaltiesModule module;

  public final Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider;

  public final Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider;

  public final Provider<DependencyProvider<NotificationsController>> controllerProvider;

  public TaxesPenaltiesModule_ProvideReadCommandFactory(TaxesPenaltiesModule module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> get(
      ) {
    // Each provider is asked afresh on every call, in the order repository, mapper, controller,
    // and a failure in any of them propagates before the module is reached.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get(), controllerProvider.get());
  }

  public static TaxesPenaltiesModule_ProvideReadCommandFactory create(
      TaxesPenaltiesModule module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapperProvider,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    return new TaxesPenaltiesModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider, controllerProvider);
  }

  public static BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> provideReadCommand(
      TaxesPenaltiesModule instance,
      BaseCRUDRepository<Notification, NotificationUUID> repository,
      BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> mapper,
      DependencyProvider<NotificationsController> controller) {
    // If the module method returns null, this throws NullPointerException here instead of passing
    // null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideReadCommand(repository, mapper, controller));
  }
}
