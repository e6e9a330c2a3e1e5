/*
 * Builds the dependency graph for the problem-employee screen from a
 * NotificationSingletonComponent, a notification id and a view-creating function.
 * ComponentMviFactory null-checks these inputs and calls the constructor, which runs initialize
 * once to wire every provider field. Context, the notifications controller and the notification
 * dependency are read from the singleton component on each get, while each object from
 * ProblemEmployeeModuleMvi is wrapped in DoubleCheck, so one instance is reused for the life of
 * this component. Callers reach the graph through injector, whose Injector turns a Fragment into a
 * ProblemEmployeeController via the controller factory.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.di;

import android.content.Context;
import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.problememployeemvi.store.ProblemEmployeeStoreFactory;
import ru.gardetra.sbis.notification.ui.problememployeemvi.store.ProblemEmployeeStoreFactory_Factory;
import ru.gardetra.sbis.notification.ui.problememployeemvi.ui.ProblemEmployeeController_Factory;
import ru.gardetra.sbis.notification.ui.problememployeemvi.ui.ProblemEmployeeRouter;
import ru.gardetra.sbis.notification.ui.problememployeemvi.ui.ProblemEmployeeView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerProblemEmployeeComponentMvi implements ProblemEmployeeComponentMvi {
  public Provider<Function1<? super View, ? extends ProblemEmployeeView>> viewFunction;

  public Provider<StoreFactory> storeFactory;

  public Provider<Context> context;

  public Provider<EventManagerServiceSubscriber> eventManagerSubscriber;

  public Provider<SubscriptionManager> subscriptionManager;

  public Provider<DependencyProvider<NotificationsController>> notificationController;

  public Provider<BaseCRUDRepository<Notification, NotificationUUID>> repository;

  public Provider<NotificationDependency> notificationDependency;

  public Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> mapper;

  public Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> readCommand;

  public Provider<ErrorHandler<SimpleInformationView.Content>> errorHandler;

  public Provider<ProblemEmployeeStoreFactory> storeFactoryProvider;

  public Provider<ProblemEmployeeRouter> router;

  public Provider<NotificationUUID> uuid;

  // Kept as the concrete factory type because the injector calls its get with a Fragment, which a
  // plain Provider could not take.
  public ProblemEmployeeController_Factory controllerFactory;

  public Provider<ProblemEmployeeComponentMvi.Injector> injectorProvider;

  // Returns a new ComponentMviFactory on each call; that factory holds no state, so instances are
  // interchangeable.
  public static ProblemEmployeeComponentMvi.Factory factory() {
    return new ComponentMviFactory();
  }

  // Assigns the fields in dependency order because each create call captures the provider objects
  // passed to it. A provider must therefore be assigned before any line that uses it; otherwise
  // that factory would hold null and fail with NullPointerException on its first get. The chains
  // run from context to eventManagerSubscriber to subscriptionManager, and from
  // notificationController to repository. Context plus notificationDependency feed mapper.
  // Repository, mapper and controller then feed readCommand.
  @SuppressWarnings("unchecked")
  public final void initialize(final ProblemEmployeeModuleMvi problemEmployeeModuleMviParam,
      final NotificationSingletonComponent notificationSingletonComponentParam,
      final NotificationUUID idParam,
      final Function1<? super View, ? extends ProblemEmployeeView> viewFunctionParam) {
    // InstanceFactory hands back the same passed-in function on every get, with no construction of
    // its own.
    this.viewFunction = InstanceFactory.create(viewFunctionParam);
    // DoubleCheck builds the value on the first get and returns that cached instance afterwards,
    // so this component shares one StoreFactory.
    this.storeFactory = DoubleCheck.provider(ProblemEmployeeModuleMvi_ProvideStoreFactoryFactory.create(problemEmployeeModuleMviParam));
    // Not cached: each get asks the singleton component again.
    this.context = new ContextProvider(notificationSingletonComponentParam);
    this.eventManagerSubscriber = DoubleCheck.provider(ProblemEmployeeModuleMvi_ProvideEventManagerSubscriberFactory.create(problemEmployeeModuleMviParam, context));
    this.subscriptionManager = DoubleCheck.provider(ProblemEmployeeModuleMvi_ProvideSubscriptionManagerFactory.create(problemEmployeeModuleMviParam, eventManagerSubscriber));
    this.notificationController = new NotificationControllerProvider(notificationSingletonComponentParam);
    this.repository = DoubleCheck.provider(ProblemEmployeeModuleMvi_ProvideRepositoryFactory.create(problemEmployeeModuleMviParam, notificationController));
    this.notificationDependency = new NotificationDependencyProvider(notificationSingletonComponentParam);
    this.mapper = DoubleCheck.provider(ProblemEmployeeModuleMvi_ProvideMapperFactory.create(problemEmployeeModuleMviParam, context, notificationDependency));
    // The controller reaches the read command both directly and through the cached repository, and
    // both routes use the same NotificationControllerProvider.
    this.readCommand = DoubleCheck.provider(ProblemEmployeeModuleMvi_ProvideReadCommandFactory.create(problemEmployeeModuleMviParam, repository, mapper, notificationController));
    this.errorHandler = DoubleCheck.provider(ProblemEmployeeModuleMvi_ProvideErrorHandlerFactory.create(problemEmployeeModuleMviParam, context));
    // Not wrapped in DoubleCheck, so nothing here caches the ProblemEmployeeStoreFactory it
    // yields. Its four inputs are the cached providers above.
    this.storeFactoryProvider = ProblemEmployeeStoreFactory_Factory.create(storeFactory, subscriptionManager, readCommand, errorHandler);
    this.router = DoubleCheck.provider(ProblemEmployeeModuleMvi_ProvideRouterFactory.create(problemEmployeeModuleMviParam));
    this.uuid = InstanceFactory.create(idParam);
    // Combines the view function, store factory, router and id; the Fragment is not part of this
    // graph and arrives later with each inject call.
    this.controllerFactory = ProblemEmployeeController_Factory.create(viewFunction, storeFactoryProvider, router, uuid);
    this.injectorProvider = ProblemEmployeeComponentMvi_Injector_Impl.create(controllerFactory);
  }

  @Override
  public ProblemEmployeeComponentMvi.Injector injector() {
    // The injector provider holds one Injector instance, so repeated calls return the same object.
    return injectorProvider.get();
  }

  // Does no null checks itself; those happen in ComponentMviFactory.create before this is reached.
  public DaggerProblemEmployeeComponentMvi(
      final ProblemEmployeeModuleMvi problemEmployeeModuleMviParam,
      final NotificationSingletonComponent notificationSingletonComponentParam,
      final NotificationUUID idParam,
      final Function1<? super View, ? extends ProblemEmployeeView> viewFunctionParam) {

    initialize(problemEmployeeModuleMviParam, notificationSingletonComponentParam, idParam, viewFunctionParam);

  }

  public static final class ContextProvider implements Provider<Context> {
    public final NotificationSingletonComponent notificationSingletonComponent;

    public ContextProvider(NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = notificationSingletonComponent;
    }

    @Override
    public Context get() {
      // checkNotNullFromComponent throws NullPointerException if the singleton component returns a
      // null Context. A missing value therefore surfaces on the first get, not while initialize
      // wires the graph.
      return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getContext());
    }
  }

  public static final class NotificationControllerProvider implements Provider<DependencyProvider<NotificationsController>> {
    public final NotificationSingletonComponent notificationSingletonComponent;

    public NotificationControllerProvider(NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = notificationSingletonComponent;
    }

    @Override
    public DependencyProvider<NotificationsController> get() {
      // Fetched anew on every get and null-checked the same way as the Context.
      return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationController());
    }
  }

  public static final class NotificationDependencyProvider implements Provider<NotificationDependency> {
    public final NotificationSingletonComponent notificationSingletonComponent;

    public NotificationDependencyProvider(NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = notificationSingletonComponent;
    }

    @Override
    public NotificationDependency get() {
      // Fetched anew on every get; a null dependency throws NullPointerException here.
      return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getDependency());
    }
  }

  public static final class ComponentMviFactory implements ProblemEmployeeComponentMvi.Factory {
    @Override
    public ProblemEmployeeComponentMvi create(final NotificationUUID id,
        final Function1<? super View, ? extends ProblemEmployeeView> viewFunction,
        final NotificationSingletonComponent notificationSingletonComponent) {
      // Nulls are rejected with NullPointerException before any wiring starts.
      Preconditions.checkNotNull(id);
      Preconditions.checkNotNull(viewFunction);
      Preconditions.checkNotNull(notificationSingletonComponent);
      // Each component built here gets its own ProblemEmployeeModuleMvi instance.
      return new DaggerProblemEmployeeComponentMvi(new ProblemEmployeeModuleMvi(), notificationSingletonComponent, id, viewFunction);
    }
  }
}
