/*
 * Supplies a NotificationMapperFactory by keeping one Provider for each argument of the module's
 * provideMapperFactory and resolving them only when get() runs. get() pulls a value from each
 * provider in the module's parameter order. The one exception is the tender mapper factory, which
 * is wrapped in a Lazy so it is not built until something calls get() on that Lazy. The values
 * then go to the static provideMapperFactory, which calls the module and rejects a null result.
 * Nothing is cached in this class, so each get() call runs the module method again and any reuse
 * must come from whoever holds this factory.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperFactory;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentActionFactory;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.util.AuthAccessActionHandler;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewPool;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListPoolConfig;
import ru.gardetra.sbis.notification.view.productlistview.ProductItemViewPool;
import ru.gardetra.sbis.notification.view.productlistview.ProductListPoolConfig;
import ru.gardetra.sbis.notification.view.violators.ViolatorsViewPoolConfig;
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool;
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig;

/**
 * All fields are final and are set only by the constructor, so one instance always hands the same
 * module and providers to every get() call.
 */
@DaggerGenerated
public final class NotificationListModule_ProvideMapperFactoryFactory implements Factory<NotificationMapperFactory> {
  /**
   * Receiver for the provideMapperFactory call; get() and the static helper both route the actual
   * construction through it.
   */
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  public final Provider<NotificationDependency> dependencyProvider;

  public final Provider<PersonCollageLineViewPool> personCollageLineViewPoolProvider;

  public final Provider<WorkShiftDayViewPool> workShiftDayViewPoolProvider;

  public final Provider<ProductItemViewPool> productItemViewPoolProvider;

  public final Provider<LimitedStringListItemViewPool> limitedStringListItemViewPoolProvider;

  /**
   * Same type as limitedStringListItemViewPoolProvider, so the compiler cannot catch a swap. get()
   * feeds this one into the limitedStringListPoolAlt parameter, and exchanging the two fields
   * would silently give each list the other's pool.
   */
  public final Provider<LimitedStringListItemViewPool> limitedStringListItemViewPoolAltProvider;

  public final Provider<ViolatorsViewPoolConfig> violatorsViewPoolConfigProvider;

  public final Provider<WorkShiftDayViewPoolConfig> workShiftDayViewPoolConfigProvider;

  public final Provider<ProductListPoolConfig> productListPoolConfigProvider;

  public final Provider<LimitedStringListPoolConfig> limitedStringListPoolConfigProvider;

  /**
   * Shares its type with limitedStringListPoolConfigProvider. Only its position in the get() call
   * decides that it becomes limitedStringListPoolAltConfig, so keep the order aligned with the
   * module signature.
   */
  public final Provider<LimitedStringListPoolConfig> limitedStringListPoolConfigAltProvider;

  /**
   * Unlike every other provider here, get() never calls this one directly. It is wrapped with
   * DoubleCheck.lazy, so the TenderMapperFactory is created on the first Lazy.get() and that same
   * instance is returned on later calls to that Lazy.
   */
  public final Provider<TenderMapperFactory> tenderMapperFactoryProvider;

  public final Provider<NotificationIntentActionFactory> intentActionFactoryProvider;

  public final Provider<AuthAccessActionHandler> authAccessActionHandlerProvider;

  public final Provider<PriorityNotificationEventDispatcher> priorityEventDispatcherProvider;

  public final Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> attachmentMapperProvider;

  /**
   * Same generic type as attachmentMapperProvider. get() passes it in the secondAttachmentMapper
   * position, so the order of these two arguments is the only thing that tells the mappers apart.
   */
  public final Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> attachmentMapperAltProvider;

  public final Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider;

  /**
   * Only stores references and invokes no provider, so building this factory forces no dependency
   * into existence. The argument order must match create() and get(), because several neighbouring
   * parameters have identical types.
   */
  public NotificationListModule_ProvideMapperFactoryFactory(NotificationListModule module,
      Provider<Context> contextProvider, Provider<NotificationDependency> dependencyProvider,
      Provider<PersonCollageLineViewPool> personCollageLineViewPoolProvider,
      Provider<WorkShiftDayViewPool> workShiftDayViewPoolProvider,
      Provider<ProductItemViewPool> productItemViewPoolProvider,
      Provider<LimitedStringListItemViewPool> limitedStringListItemViewPoolProvider,
      Provider<LimitedStringListItemViewPool> limitedStringListItemViewPoolAltProvider,
      Provider<ViolatorsViewPoolConfig> violatorsViewPoolConfigProvider,
      Provider<WorkShiftDayViewPoolConfig> workShiftDayViewPoolConfigProvider,
      Provider<ProductListPoolConfig> productListPoolConfigProvider,
      Provider<LimitedStringListPoolConfig> limitedStringListPoolConfigProvider,
      Provider<LimitedStringListPoolConfig> limitedStringListPoolConfigAltProvider,
      Provider<TenderMapperFactory> tenderMapperFactoryProvider,
      Provider<NotificationIntentActionFactory> intentActionFactoryProvider,
      Provider<AuthAccessActionHandler> authAccessActionHandlerProvider,
      Provider<PriorityNotificationEventDispatcher> priorityEventDispatcherProvider,
      Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> attachmentMapperProvider,
      Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> attachmentMapperAltProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.personCollageLineViewPoolProvider = personCollageLineViewPoolProvider;
    this.workShiftDayViewPoolProvider = workShiftDayViewPoolProvider;
    this.productItemViewPoolProvider = productItemViewPoolProvider;
    this.limitedStringListItemViewPoolProvider = limitedStringListItemViewPoolProvider;
    this.limitedStringListItemViewPoolAltProvider = limitedStringListItemViewPoolAltProvider;
    this.violatorsViewPoolConfigProvider = violatorsViewPoolConfigProvider;
    this.workShiftDayViewPoolConfigProvider = workShiftDayViewPoolConfigProvider;
    this.productListPoolConfigProvider = productListPoolConfigProvider;
    this.limitedStringListPoolConfigProvider = limitedStringListPoolConfigProvider;
    this.limitedStringListPoolConfigAltProvider = limitedStringListPoolConfigAltProvider;
    this.tenderMapperFactoryProvider = tenderMapperFactoryProvider;
    this.intentActionFactoryProvider = intentActionFactoryProvider;
    this.authAccessActionHandlerProvider = authAccessActionHandlerProvider;
    this.priorityEventDispatcherProvider = priorityEventDispatcherProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
    this.attachmentMapperAltProvider = attachmentMapperAltProvider;
    this.asyncUpdateHelperProvider = asyncUpdateHelperProvider;
  }

  /**
   * Each call resolves every provider afresh, except the tender one. Whether those providers
   * return shared or new instances is up to them, not to this class.
   */
  @Override
  public NotificationMapperFactory get() {
    // The argument list mirrors the module signature position by position. The two pool providers,
    // the two pool config providers and the two attachment mapper providers each go into adjacent
    // slots of the same type, so reordering them compiles but misroutes the values.
    return provideMapperFactory(module, contextProvider.get(), dependencyProvider.get(), personCollageLineViewPoolProvider.get(), workShiftDayViewPoolProvider.get(), productItemViewPoolProvider.get(), limitedStringListItemViewPoolProvider.get(), limitedStringListItemViewPoolAltProvider.get(), violatorsViewPoolConfigProvider.get(), workShiftDayViewPoolConfigProvider.get(), productListPoolConfigProvider.get(), limitedStringListPoolConfigProvider.get(), limitedStringListPoolConfigAltProvider.get(), DoubleCheck.lazy(tenderMapperFactoryProvider), intentActionFactoryProvider.get(), authAccessActionHandlerProvider.get(), priorityEventDispatcherProvider.get(), attachmentMapperProvider.get(), attachmentMapperAltProvider.get(), asyncUpdateHelperProvider.get());
  }

  /**
   * Static entry point for wiring this factory. It takes the same arguments in the same order as
   * the constructor and simply forwards them.
   */
  public static NotificationListModule_ProvideMapperFactoryFactory create(
      NotificationListModule module, Provider<Context> contextProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<PersonCollageLineViewPool> personCollageLineViewPoolProvider,
      Provider<WorkShiftDayViewPool> workShiftDayViewPoolProvider,
      Provider<ProductItemViewPool> productItemViewPoolProvider,
      Provider<LimitedStringListItemViewPool> limitedStringListItemViewPoolProvider,
      Provider<LimitedStringListItemViewPool> limitedStringListItemViewPoolAltProvider,
      Provider<ViolatorsViewPoolConfig> violatorsViewPoolConfigProvider,
      Provider<WorkShiftDayViewPoolConfig> workShiftDayViewPoolConfigProvider,
      Provider<ProductListPoolConfig> productListPoolConfigProvider,
      Provider<LimitedStringListPoolConfig> limitedStringListPoolConfigProvider,
      Provider<LimitedStringListPoolConfig> limitedStringListPoolConfigAltProvider,
      Provider<TenderMapperFactory> tenderMapperFactoryProvider,
      Provider<NotificationIntentActionFactory> intentActionFactoryProvider,
      Provider<AuthAccessActionHandler> authAccessActionHandlerProvider,
      Provider<PriorityNotificationEventDispatcher> priorityEventDispatcherProvider,
      Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> attachmentMapperProvider,
      Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> attachmentMapperAltProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider) {
    return new NotificationListModule_ProvideMapperFactoryFactory(module, contextProvider, dependencyProvider, personCollageLineViewPoolProvider, workShiftDayViewPoolProvider, productItemViewPoolProvider, limitedStringListItemViewPoolProvider, limitedStringListItemViewPoolAltProvider, violatorsViewPoolConfigProvider, workShiftDayViewPoolConfigProvider, productListPoolConfigProvider, limitedStringListPoolConfigProvider, limitedStringListPoolConfigAltProvider, tenderMapperFactoryProvider, intentActionFactoryProvider, authAccessActionHandlerProvider, priorityEventDispatcherProvider, attachmentMapperProvider, attachmentMapperAltProvider, asyncUpdateHelperProvider);
  }

  /**
   * Lets a caller that already holds concrete values, rather than providers, invoke the module
   * with the same null check. The tender mapper factory still arrives as a Lazy, so its
   * construction stays deferred on this path as well.
   */
  public static NotificationMapperFactory provideMapperFactory(NotificationListModule instance,
      Context context, NotificationDependency dependency,
      PersonCollageLineViewPool personCollageLineViewPool,
      WorkShiftDayViewPool workShiftDayViewPool, ProductItemViewPool productItemViewPool,
      LimitedStringListItemViewPool limitedStringListItemViewPool,
      LimitedStringListItemViewPool limitedStringListPoolAlt,
      ViolatorsViewPoolConfig violatorsViewPoolConfig,
      WorkShiftDayViewPoolConfig workShiftDayViewPoolConfig,
      ProductListPoolConfig productListPoolConfig,
      LimitedStringListPoolConfig limitedStringListPoolConfig,
      LimitedStringListPoolConfig limitedStringListPoolAltConfig,
      Lazy<TenderMapperFactory> tenderMapperFactory,
      NotificationIntentActionFactory intentActionFactory,
      AuthAccessActionHandler authAccessActionHandler,
      PriorityNotificationEventDispatcher priorityEventDispatcher,
      NotificationAttachmentMapper<AttachmentManagerHolder> attachmentMapper,
      NotificationAttachmentMapper<AttachmentManagerHolder> secondAttachmentMapper,
      NotificationAsyncUpdateHelper asyncUpdateHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the binding is not declared nullable. A non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideMapperFactory(context, dependency, personCollageLineViewPool, workShiftDayViewPool, productItemViewPool, limitedStringListItemViewPool, limitedStringListPoolAlt, violatorsViewPoolConfig, workShiftDayViewPoolConfig, productListPoolConfig, limitedStringListPoolConfig, limitedStringListPoolAltConfig, tenderMapperFactory, intentActionFactory, authAccessActionHandler, priorityEventDispatcher, attachmentMapper, secondAttachmentMapper, asyncUpdateHelper));
  }
}
