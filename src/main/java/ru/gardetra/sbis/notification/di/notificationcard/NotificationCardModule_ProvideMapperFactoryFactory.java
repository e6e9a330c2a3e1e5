/*
 * Dagger factory that supplies the NotificationMapperFactory from nineteen inputs: view pools,
 * pool configs, action and intent helpers, two attachment mappers and an async update helper. Each
 * get() resolves every provider except the tender mapper factory, wraps that one in a Lazy, and
 * passes all of them in a fixed order to the module method. The static provideMapperFactory does
 * the same work for callers that already hold the values. Several parameters share a type, so
 * their position alone decides which binding goes where.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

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

@DaggerGenerated
public final class NotificationCardModule_ProvideMapperFactoryFactory implements Factory<NotificationMapperFactory> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  /**
   * Person collage line pool for the mapper factory; fetched on every get() like the other eager
   * inputs.
   */
  public final Provider<PersonCollageLineViewPool> personCollageLineViewPoolProvider;

  public final Provider<NotificationDependency> notificationDependencyProvider;

  public final Provider<WorkShiftDayViewPool> workShiftDayViewPoolProvider;

  public final Provider<ProductItemViewPool> productItemViewPoolProvider;

  /**
   * Two bindings of the same LimitedStringListItemViewPool type are kept apart only by field and
   * argument position; swapping this with the second one would still compile but hand the module
   * the wrong pool.
   */
  public final Provider<LimitedStringListItemViewPool> firstLimitedStringListItemViewPoolProvider;

  /**
   * Second pool of the same type; it must stay in the slot right after the first in every
   * parameter list.
   */
  public final Provider<LimitedStringListItemViewPool> secondLimitedStringListItemViewPoolProvider;

  public final Provider<ViolatorsViewPoolConfig> violatorsViewPoolConfigProvider;

  public final Provider<WorkShiftDayViewPoolConfig> workShiftDayViewPoolConfigProvider;

  public final Provider<ProductListPoolConfig> productListPoolConfigProvider;

  /**
   * First limited string list pool config, paired by position with the first item view pool above.
   */
  public final Provider<LimitedStringListPoolConfig> firstLimitedStringListPoolConfigProvider;

  /**
   * Second config of the same type; like the pools, only its position tells it apart from the
   * first.
   */
  public final Provider<LimitedStringListPoolConfig> secondLimitedStringListPoolConfigProvider;

  /**
   * This is the only provider not called directly in get(); it is wrapped with DoubleCheck.lazy,
   * so the TenderMapperFactory is created only when the Lazy's get() is first called.
   */
  public final Provider<TenderMapperFactory> tenderMapperFactoryProvider;

  public final Provider<NotificationIntentActionFactory> notificationIntentActionFactoryProvider;

  public final Provider<AuthAccessActionHandler> authAccessActionHandlerProvider;

  public final Provider<PriorityNotificationEventDispatcher> priorityNotificationEventDispatcherProvider;

  /**
   * Two attachment mappers of the same generic type, distinguished only by order, like the pool
   * pairs.
   */
  public final Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> firstNotificationAttachmentMapperProvider;

  /**
   * Passed right after the first mapper; reordering the constructor or create arguments would
   * silently exchange them.
   */
  public final Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> secondNotificationAttachmentMapperProvider;

  public final Provider<NotificationAsyncUpdateHelper> notificationAsyncUpdateHelperProvider;

  /**
   * Each provider is stored as given; none is called here, so building this factory does not build
   * any dependency.
   */
  public NotificationCardModule_ProvideMapperFactoryFactory(NotificationCardModule module,
      Provider<Context> contextProvider,
      Provider<PersonCollageLineViewPool> personCollageLineViewPoolProvider,
      Provider<NotificationDependency> notificationDependencyProvider,
      Provider<WorkShiftDayViewPool> workShiftDayViewPoolProvider,
      Provider<ProductItemViewPool> productItemViewPoolProvider,
      Provider<LimitedStringListItemViewPool> firstLimitedStringListItemViewPoolProvider,
      Provider<LimitedStringListItemViewPool> secondLimitedStringListItemViewPoolProvider,
      Provider<ViolatorsViewPoolConfig> violatorsViewPoolConfigProvider,
      Provider<WorkShiftDayViewPoolConfig> workShiftDayViewPoolConfigProvider,
      Provider<ProductListPoolConfig> productListPoolConfigProvider,
      Provider<LimitedStringListPoolConfig> firstLimitedStringListPoolConfigProvider,
      Provider<LimitedStringListPoolConfig> secondLimitedStringListPoolConfigProvider,
      Provider<TenderMapperFactory> tenderMapperFactoryProvider,
      Provider<NotificationIntentActionFactory> notificationIntentActionFactoryProvider,
      Provider<AuthAccessActionHandler> authAccessActionHandlerProvider,
      Provider<PriorityNotificationEventDispatcher> priorityNotificationEventDispatcherProvider,
      Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> firstNotificationAttachmentMapperProvider,
      Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> secondNotificationAttachmentMapperProvider,
      Provider<NotificationAsyncUpdateHelper> notificationAsyncUpdateHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.personCollageLineViewPoolProvider = personCollageLineViewPoolProvider;
    this.notificationDependencyProvider = notificationDependencyProvider;
    this.workShiftDayViewPoolProvider = workShiftDayViewPoolProvider;
    this.productItemViewPoolProvider = productItemViewPoolProvider;
    this.firstLimitedStringListItemViewPoolProvider = firstLimitedStringListItemViewPoolProvider;
    this.secondLimitedStringListItemViewPoolProvider = secondLimitedStringListItemViewPoolProvider;
    this.violatorsViewPoolConfigProvider = violatorsViewPoolConfigProvider;
    this.workShiftDayViewPoolConfigProvider = workShiftDayViewPoolConfigProvider;
    this.productListPoolConfigProvider = productListPoolConfigProvider;
    this.firstLimitedStringListPoolConfigProvider = firstLimitedStringListPoolConfigProvider;
    this.secondLimitedStringListPoolConfigProvider = secondLimitedStringListPoolConfigProvider;
    this.tenderMapperFactoryProvider = tenderMapperFactoryProvider;
    this.notificationIntentActionFactoryProvider = notificationIntentActionFactoryProvider;
    this.authAccessActionHandlerProvider = authAccessActionHandlerProvider;
    this.priorityNotificationEventDispatcherProvider = priorityNotificationEventDispatcherProvider;
    this.firstNotificationAttachmentMapperProvider = firstNotificationAttachmentMapperProvider;
    this.secondNotificationAttachmentMapperProvider = secondNotificationAttachmentMapperProvider;
    this.notificationAsyncUpdateHelperProvider = notificationAsyncUpdateHelperProvider;
  }

  @Override
  public NotificationMapperFactory get() {
    // Arguments resolve left to right, so eighteen providers run before the module call.
    // DoubleCheck.lazy returns a Lazy that calls the tender provider at most once and caches the
    // result. A new Lazy is made per get(), so each mapper factory instance gets its own cached
    // tender mapper factory.
    return provideMapperFactory(module, contextProvider.get(), personCollageLineViewPoolProvider.get(), notificationDependencyProvider.get(), workShiftDayViewPoolProvider.get(), productItemViewPoolProvider.get(), firstLimitedStringListItemViewPoolProvider.get(), secondLimitedStringListItemViewPoolProvider.get(), violatorsViewPoolConfigProvider.get(), workShiftDayViewPoolConfigProvider.get(), productListPoolConfigProvider.get(), firstLimitedStringListPoolConfigProvider.get(), secondLimitedStringListPoolConfigProvider.get(), DoubleCheck.lazy(tenderMapperFactoryProvider), notificationIntentActionFactoryProvider.get(), authAccessActionHandlerProvider.get(), priorityNotificationEventDispatcherProvider.get(), firstNotificationAttachmentMapperProvider.get(), secondNotificationAttachmentMapperProvider.get(), notificationAsyncUpdateHelperProvider.get());
  }

  /**
   * The twenty parameters (module plus nineteen providers) are forwarded in the constructor's
   * order; same-typed pairs make this order the only check against mix-ups.
   */
  public static NotificationCardModule_ProvideMapperFactoryFactory create(
      NotificationCardModule module, Provider<Context> contextProvider,
      Provider<PersonCollageLineViewPool> personCollageLineViewPoolProvider,
      Provider<NotificationDependency> notificationDependencyProvider,
      Provider<WorkShiftDayViewPool> workShiftDayViewPoolProvider,
      Provider<ProductItemViewPool> productItemViewPoolProvider,
      Provider<LimitedStringListItemViewPool> firstLimitedStringListItemViewPoolProvider,
      Provider<LimitedStringListItemViewPool> secondLimitedStringListItemViewPoolProvider,
      Provider<ViolatorsViewPoolConfig> violatorsViewPoolConfigProvider,
      Provider<WorkShiftDayViewPoolConfig> workShiftDayViewPoolConfigProvider,
      Provider<ProductListPoolConfig> productListPoolConfigProvider,
      Provider<LimitedStringListPoolConfig> firstLimitedStringListPoolConfigProvider,
      Provider<LimitedStringListPoolConfig> secondLimitedStringListPoolConfigProvider,
      Provider<TenderMapperFactory> tenderMapperFactoryProvider,
      Provider<NotificationIntentActionFactory> notificationIntentActionFactoryProvider,
      Provider<AuthAccessActionHandler> authAccessActionHandlerProvider,
      Provider<PriorityNotificationEventDispatcher> priorityNotificationEventDispatcherProvider,
      Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> firstNotificationAttachmentMapperProvider,
      Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> secondNotificationAttachmentMapperProvider,
      Provider<NotificationAsyncUpdateHelper> notificationAsyncUpdateHelperProvider) {
    return new NotificationCardModule_ProvideMapperFactoryFactory(module, contextProvider, personCollageLineViewPoolProvider, notificationDependencyProvider, workShiftDayViewPoolProvider, productItemViewPoolProvider, firstLimitedStringListItemViewPoolProvider, secondLimitedStringListItemViewPoolProvider, violatorsViewPoolConfigProvider, workShiftDayViewPoolConfigProvider, productListPoolConfigProvider, firstLimitedStringListPoolConfigProvider, secondLimitedStringListPoolConfigProvider, tenderMapperFactoryProvider, notificationIntentActionFactoryProvider, authAccessActionHandlerProvider, priorityNotificationEventDispatcherProvider, firstNotificationAttachmentMapperProvider, secondNotificationAttachmentMapperProvider, notificationAsyncUpdateHelperProvider);
  }

  /**
   * Takes Lazy<TenderMapperFactory> rather than the value, so callers choose when the tender
   * mapper factory is built; the module receives the Lazy unchanged.
   */
  public static NotificationMapperFactory provideMapperFactory(NotificationCardModule instance,
      Context context, PersonCollageLineViewPool personCollageLineViewPool,
      NotificationDependency notificationDependency,
      WorkShiftDayViewPool workShiftDayViewPool, ProductItemViewPool productItemViewPool,
      LimitedStringListItemViewPool firstLimitedStringListItemViewPool,
      LimitedStringListItemViewPool secondLimitedStringListItemViewPool,
      ViolatorsViewPoolConfig violatorsViewPoolConfig,
      WorkShiftDayViewPoolConfig workShiftDayViewPoolConfig,
      ProductListPoolConfig productListPoolConfig,
      LimitedStringListPoolConfig firstLimitedStringListPoolConfig,
      LimitedStringListPoolConfig secondLimitedStringListPoolConfig,
      Lazy<TenderMapperFactory> tenderMapperFactoryLazy,
      NotificationIntentActionFactory notificationIntentActionFactory,
      AuthAccessActionHandler authAccessActionHandler,
      PriorityNotificationEventDispatcher priorityNotificationEventDispatcher,
      NotificationAttachmentMapper<AttachmentManagerHolder> firstNotificationAttachmentMapper,
      NotificationAttachmentMapper<AttachmentManagerHolder> secondNotificationAttachmentMapper,
      NotificationAsyncUpdateHelper notificationAsyncUpdateHelper) {
    // Arguments go to the module in the parameter order above, and a null result fails with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationMapperFactory(context, personCollageLineViewPool, notificationDependency, workShiftDayViewPool, productItemViewPool, firstLimitedStringListItemViewPool, secondLimitedStringListItemViewPool, violatorsViewPoolConfig, workShiftDayViewPoolConfig, productListPoolConfig, firstLimitedStringListPoolConfig, secondLimitedStringListPoolConfig, tenderMapperFactoryLazy, notificationIntentActionFactory, authAccessActionHandler, priorityNotificationEventDispatcher, firstNotificationAttachmentMapper, secondNotificationAttachmentMapper, notificationAsyncUpdateHelper));
  }
}
