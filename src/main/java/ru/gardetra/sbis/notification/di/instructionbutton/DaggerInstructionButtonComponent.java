/*
 * Wires the instruction-button screen's object graph. The Builder checks that a singleton
 * component, a notification UUID and an attach id are set, and the constructor then builds a chain
 * of providers in initialize. Context, repository, dependency and controller come from
 * NotificationSingletonComponent through small adapter providers. The mappers, read command, event
 * subscriber, subscription manager and presenter come from InstructionButtonModule factories
 * wrapped in DoubleCheck. getPresenter is the graph's only output: its first call builds the whole
 * chain on demand, and later calls return the same presenter.
 */
package ru.gardetra.sbis.notification.di.instructionbutton;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.command.BaseNotificationReadCommand;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.data.viewmodel.InstructionButtonCardVM;
import ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.instructionbutton.InstructionButtonContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInstructionButtonComponent implements InstructionButtonComponent {
  // Wraps the UUID passed to the builder. The instruction mapper and the presenter share it, so
  // both see the same notification id.
  public Provider<NotificationUUID> uuidProvider;

  public Provider<NotificationRepository> repositoryProvider;

  public Provider<Context> contextProvider;

  public Provider<NotificationDependency> dependencyProvider;

  public Provider<Function<Notification, InstructionNotificationVM>> instructionMapperProvider;

  public Provider<Function<Notification, InstructionButtonCardVM>> buttonMapperProvider;

  public Provider<DependencyProvider<NotificationsController>> controllerProvider;

  public Provider<BaseNotificationReadCommand<InstructionButtonCardVM>> readCommandProvider;

  public Provider<EventManagerServiceSubscriber> subscriberProvider;

  public Provider<SubscriptionManager> subscriptionManagerProvider;

  public Provider<InstructionButtonContract.Presenter> presenterProvider;

  public DaggerInstructionButtonComponent(InstructionButtonModule instructionButtonModuleParam,
      NotificationSingletonComponent notificationSingletonComponentParam,
      NotificationUUID uuidParam, String attachedIdParam) {

    initialize(instructionButtonModuleParam, notificationSingletonComponentParam, uuidParam, attachedIdParam);

  }

  public static InstructionButtonComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final InstructionButtonModule instructionButtonModuleParam,
      final NotificationSingletonComponent notificationSingletonComponentParam,
      final NotificationUUID uuidParam, final String attachedIdParam) {
    this.uuidProvider = InstanceFactory.create(uuidParam);
    // The four adapter providers hold only the singleton component and fetch from it on every
    // get(). Any caching comes from the DoubleCheck wrappers that consume them.
    this.repositoryProvider = new NotificationRepositoryProvider(notificationSingletonComponentParam);
    this.contextProvider = new ContextProvider(notificationSingletonComponentParam);
    this.dependencyProvider = new NotificationDependencyProvider(notificationSingletonComponentParam);
    // Field order matters: create() captures the current value of each provider field, so every
    // field must be assigned before a later factory takes it, or that factory would hold null and
    // fail on get(). DoubleCheck makes each wrapped binding lazy and caches its first result for
    // the life of this component.
    this.instructionMapperProvider = DoubleCheck.provider(InstructionButtonModule_ProvideInstructionMapperFactory.create(instructionButtonModuleParam, contextProvider, uuidProvider, dependencyProvider));
    // The button mapper takes instructionMapperProvider, so it resolves the same cached
    // instruction mapper instance.
    this.buttonMapperProvider = DoubleCheck.provider(InstructionButtonModule_ProvideButtonMapperFactory.create(instructionButtonModuleParam, contextProvider, instructionMapperProvider, dependencyProvider));
    this.controllerProvider = new NotificationsControllerProvider(notificationSingletonComponentParam);
    // The read command pulls the repository and controller from the singleton component once, on
    // its first resolution, and combines them with the cached button mapper.
    this.readCommandProvider = DoubleCheck.provider(InstructionButtonModule_ProvideInstructionButtonReadCommandFactory.create(instructionButtonModuleParam, repositoryProvider, buttonMapperProvider, controllerProvider));
    this.subscriberProvider = DoubleCheck.provider(InstructionButtonModule_ProvideEventManagerSubscriberFactory.create(instructionButtonModuleParam, contextProvider));
    // The subscriber and the manager form their own chain starting from the context. The presenter
    // is the only binding here that depends on the manager.
    this.subscriptionManagerProvider = DoubleCheck.provider(InstructionButtonModule_ProvideSubscriptionManagerFactory.create(instructionButtonModuleParam, subscriberProvider));
    // Worked trace: the first getPresenter() resolves the uuid, then the read command (repository,
    // then the button mapper with its instruction mapper, then the controller), then the
    // subscription manager (subscriber, from the context). A second call skips all of this and
    // returns the cached presenter.
    this.presenterProvider = DoubleCheck.provider(InstructionButtonModule_ProvidePresenterFactory.create(instructionButtonModuleParam, uuidProvider, readCommandProvider, subscriptionManagerProvider));
  }

  @Override
  public InstructionButtonContract.Presenter getPresenter() {
    return presenterProvider.get();
  }

  // Collects the three bound inputs. Each setter rejects null at once with a NullPointerException;
  // setters may be called in any order or repeated, and the last value is kept.
  public static final class Builder implements InstructionButtonComponent.Builder {
    public NotificationSingletonComponent notificationSingletonComponent;

    public NotificationUUID uuid;

    public String attachedId;

    public Builder() {
    }

    @Override
    public Builder notificationSingletonComponent(
        NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = Preconditions.checkNotNull(notificationSingletonComponent);
      return this;
    }

    @Override
    public Builder notificationUuid(NotificationUUID uuid) {
      this.uuid = Preconditions.checkNotNull(uuid);
      return this;
    }

    @Override
    public Builder attachId(String attachId) {
      this.attachedId = Preconditions.checkNotNull(attachId);
      return this;
    }

    @Override  
    public InstructionButtonComponent build() {
      // build() fails with IllegalStateException if any of the three setters was never called. The
      // module is not a builder input and is always a fresh InstructionButtonModule.
      Preconditions.checkBuilderRequirement(uuid, NotificationUUID.class);
      Preconditions.checkBuilderRequirement(attachedId, String.class);
      Preconditions.checkBuilderRequirement(notificationSingletonComponent, NotificationSingletonComponent.class);
      // Each build() yields an independent component, so providers cached by DoubleCheck are not
      // shared between two builds.
      return new DaggerInstructionButtonComponent(new InstructionButtonModule(), notificationSingletonComponent, uuid, attachedId);
    }
  }

  // Defers to the singleton component on each get(), and throws NullPointerException if the
  // component returns null; the other three adapters below work the same way.
  public static final class NotificationRepositoryProvider implements Provider<NotificationRepository> {
    public final NotificationSingletonComponent notificationSingletonComponent;

    public NotificationRepositoryProvider(NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = notificationSingletonComponent;
    }

    @Override
    public NotificationRepository get() {
      return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationRepository());
    }
  }

  public static final class ContextProvider implements Provider<Context> {
    public final NotificationSingletonComponent notificationSingletonComponent;

    public ContextProvider(NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = notificationSingletonComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getContext());
    }
  }

  public static final class NotificationDependencyProvider implements Provider<NotificationDependency> {
    public final NotificationSingletonComponent notificationSingletonComponent;

    public NotificationDependencyProvider(NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = notificationSingletonComponent;
    }

    @Override
    public NotificationDependency get() {
      return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getDependency());
    }
  }

  // Hands out the DependencyProvider wrapper rather than a NotificationsController, and that
  // wrapper goes unchanged to the read command factory.
  public static final class NotificationsControllerProvider implements Provider<DependencyProvider<NotificationsController>> {
    public final NotificationSingletonComponent notificationSingletonComponent;

    public NotificationsControllerProvider(NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = notificationSingletonComponent;
    }

    @Override
    public DependencyProvider<NotificationsController> get() {
      return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationController());
    }
  }
}
