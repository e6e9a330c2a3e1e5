/*
 * Builds the message panel's dependency graph. The Builder collects the application context,
 * controller providers, resource provider and panel dependency, checks that the required ones are
 * present, and creates a component that keeps them in final fields. Nothing is cached: the
 * subscription manager, the attachments factory and the recipients component getters each build a
 * new object on every call. The nested attachments and recipients components keep a reference to
 * the parent and read its fields through static accessor methods. They combine those fields with
 * their own module and, for attachments, with the catalog parameters given to the factory.
 */
package ru.gardetra.sbis.message_panel.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.communicator.generated.RecipientsController;
import ru.gardetra.sbis.message_panel.contract.MessagePanelDependency;
import ru.gardetra.sbis.message_panel.di.attachmnets.MessagePanelAttachmentsComponent;
import ru.gardetra.sbis.message_panel.di.attachmnets.MessagePanelAttachmentsModule;
import ru.gardetra.sbis.message_panel.di.attachmnets.MessagePanelAttachmentsModule_ProvideDefaultAttachmentsInteractorFactory;
import ru.gardetra.sbis.message_panel.di.recipients.MessagePanelRecipientsComponent;
import ru.gardetra.sbis.message_panel.di.recipients.MessagePanelRecipientsModule;
import ru.gardetra.sbis.message_panel.di.recipients.MessagePanelRecipientsModule_ProvideContactVmMapperFactory;
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor;
import ru.gardetra.sbis.message_panel.interactor.attachments.model.AttachmentCatalogParams;
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor;
import ru.gardetra.sbis.message_panel.model.mapper.ContactVMItemMapper;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager;

@DaggerGenerated
public final class DaggerMessagePanelComponent implements MessagePanelComponent {
  public final Context appContext;

  public final DependencyProvider<Attachment> attachmentController;

  public final DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileController;

  public final DependencyProvider<RecipientsController> recipientsController;

  public final DependencyProvider<MessageController> messageController;

  public final ResourceProvider resourceProvider;

  public final MessagePanelDependency dependency;

  public final SubscriptionManagerDIModule subscriptionManagerModule;

  /**
   * Alias of this that is handed to the nested factory and recipients component so they can reach
   * the parent's fields.
   */
  public final DaggerMessagePanelComponent self = this;

  /**
   * The Builder does not require recipientsControllerParam and employeeProfileControllerParam, so
   * either one may arrive here as null and is stored without a check.
   */
  public DaggerMessagePanelComponent(
      SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
      MessagePanelDependency dependencyParam,
      Context appContextParam,
      DependencyProvider<Attachment> attachmentControllerParam,
      DependencyProvider<MessageController> messageControllerParam,
      DependencyProvider<RecipientsController> recipientsControllerParam,
      DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileControllerParam,
      ResourceProvider resourceProviderParam) {
    this.messageController = messageControllerParam;
    this.resourceProvider = resourceProviderParam;
    this.dependency = dependencyParam;
    this.subscriptionManagerModule = subscriptionManagerDIModuleParam;
    this.appContext = appContextParam;
    this.attachmentController = attachmentControllerParam;
    this.employeeProfileController = employeeProfileControllerParam;
    this.recipientsController = recipientsControllerParam;
  }

  public static MessagePanelComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new subscriber from the module and the stored context on every call. In this class
   * only getSubscriptionManager uses it.
   */
  public final EventManagerServiceSubscriber provideEventManagerServiceSubscriber() {
    return SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory.eventManagerServiceSubscriber(subscriptionManagerModule, appContext);
  }

  @Override
  public DependencyProvider<Attachment> getAttachmentController() {
    return attachmentController;
  }

  @Override
  public MessagePanelAttachmentsComponent.Factory getAttachmentsComponentFactory() {
    // Returns a new factory on each call, bound to this component, so every attachments component
    // created through it shares this component's fields.
    return new AttachmentsComponentFactory(self);
  }

  @Override
  public MessagePanelDependency getDependency() {
    return dependency;
  }

  @Override
  public DependencyProvider<MessageController> getMessageController() {
    return messageController;
  }

  @Override
  public RecipientSelectionResultManager getRecipientSelectionResultManager() {
    // Asks the panel dependency again on each call. checkNotNullFromComponent throws
    // NullPointerException if that dependency returns null instead of a manager.
    return Preconditions.checkNotNullFromComponent(dependency.getRecipientSelectionResultManager());
  }

  @Override
  public MessagePanelRecipientsComponent getRecipientsComponent() {
    // Each call yields a separate recipients component, and each one has its own module instance.
    return new RecipientsComponent(self);
  }

  @Override
  public ResourceProvider getResourceProvider() {
    return resourceProvider;
  }

  @Override
  public SubscriptionManager getSubscriptionManager() {
    // This class keeps no instance: every call builds a new subscriber and passes it straight to
    // the module's subscriptionManager method.
    return SubscriptionManagerDIModule_SubscriptionManagerFactory.subscriptionManager(subscriptionManagerModule, provideEventManagerServiceSubscriber());
  }

  /**
   * These static accessors let the nested component classes read the parent's fields. The provider
   * accessors return the raw DependencyProvider type without its type argument.
   */
  public static Context appContextOf(DaggerMessagePanelComponent instance) {
    return instance.appContext;
  }

  public static DependencyProvider employeeProfileControllerOf(
      DaggerMessagePanelComponent instance) {
    return instance.employeeProfileController;
  }

  public static DependencyProvider recipientsControllerOf(DaggerMessagePanelComponent instance) {
    return instance.recipientsController;
  }

  public static DependencyProvider attachmentControllerOf(DaggerMessagePanelComponent instance) {
    return instance.attachmentController;
  }

  public static MessagePanelDependency dependencyOf(DaggerMessagePanelComponent instance) {
    return instance.dependency;
  }

  /**
   * Every field starts as null. Each setter returns the same builder so that calls can be chained
   * before build().
   */
  public static final class Builder implements MessagePanelComponent.Builder {
    public Context appContext;

    public DependencyProvider<Attachment> attachmentController;

    public DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileController;

    public DependencyProvider<RecipientsController> recipientsController;

    public DependencyProvider<MessageController> messageController;

    public ResourceProvider resourceProvider;

    public MessagePanelDependency dependency;

    @Override
    public Builder appContext(Context appContext) {
      // Non-null setters reject null at once. build() separately catches a required value that was
      // never set.
      this.appContext = Preconditions.checkNotNull(appContext);
      return this;
    }

    @Override
    public Builder attachmentController(
        DependencyProvider<Attachment> attachmentController) {
      this.attachmentController = Preconditions.checkNotNull(attachmentController);
      return this;
    }

    @Override
    public MessagePanelComponent build() {
      // Exactly five values are required: appContext, attachmentController, messageController,
      // resourceProvider and dependency. checkBuilderRequirement throws IllegalStateException for
      // the first one that is still null. recipientsController and employeeProfileController are
      // not checked.
      Preconditions.checkBuilderRequirement(appContext, Context.class);
      Preconditions.checkBuilderRequirement(attachmentController, DependencyProvider.class);
      Preconditions.checkBuilderRequirement(messageController, DependencyProvider.class);
      Preconditions.checkBuilderRequirement(resourceProvider, ResourceProvider.class);
      Preconditions.checkBuilderRequirement(dependency, MessagePanelDependency.class);
      // Every build() creates a new SubscriptionManagerDIModule, so no two components share a
      // module.
      return new DaggerMessagePanelComponent(new SubscriptionManagerDIModule(), dependency, appContext, attachmentController, messageController, recipientsController, employeeProfileController, resourceProvider);
    }

    @Override
    public Builder dependency(MessagePanelDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder employeeProfileController(
        DependencyProvider<EmployeeProfileControllerWrapper> employeeProfileController) {
      // Unlike the checked setters, this one accepts null. That matches build(), which does not
      // require this value.
      this.employeeProfileController = employeeProfileController;
      return this;
    }

    @Override
    public Builder messageController(DependencyProvider<MessageController> messageController) {
      this.messageController = Preconditions.checkNotNull(messageController);
      return this;
    }

    @Override
    public Builder recipientsController(
        DependencyProvider<RecipientsController> recipientsController) {
      // Null is accepted here as well, and it is passed unchanged to the recipients interactor.
      this.recipientsController = recipientsController;
      return this;
    }

    @Override
    public Builder resourceProvider(ResourceProvider resourceProvider) {
      this.resourceProvider = Preconditions.checkNotNull(resourceProvider);
      return this;
    }
  }

  /**
   * Holds the parent component, so that each attachments component it creates can use the parent's
   * attachment controller and dependency.
   */
  public static final class AttachmentsComponentFactory implements MessagePanelAttachmentsComponent.Factory {
    public final DaggerMessagePanelComponent component;

    public AttachmentsComponentFactory(DaggerMessagePanelComponent component) {
      this.component = component;
    }

    @Override
    public MessagePanelAttachmentsComponent create(AttachmentCatalogParams catalogParams) {
      // Rejects null catalog parameters before anything is built. The value returned by the check
      // is discarded, and the original argument is passed on.
      Preconditions.checkNotNull(catalogParams);
      // Each create call gets a new module together with the given catalog parameters.
      return new AttachmentsComponent(component, new MessagePanelAttachmentsModule(), catalogParams);
    }
  }

  public static final class AttachmentsComponent implements MessagePanelAttachmentsComponent {
    public final DaggerMessagePanelComponent component;

    public final AttachmentCatalogParams catalogParams;

    public final MessagePanelAttachmentsModule module;

    public AttachmentsComponent(DaggerMessagePanelComponent component,
        MessagePanelAttachmentsModule module, AttachmentCatalogParams catalogParams) {
      this.component = component;
      this.module = module;
      this.catalogParams = catalogParams;
    }

    @Override
    public MessagePanelAttachmentsInteractor getInteractor() {
      // Combines the parent's attachment controller and panel dependency with this component's
      // catalog parameters. Every call goes through the module again, because no interactor is
      // stored.
      return MessagePanelAttachmentsModule_ProvideDefaultAttachmentsInteractorFactory.provideDefaultAttachmentsInteractor(module, attachmentControllerOf(component), dependencyOf(component), catalogParams);
    }
  }

  public static final class RecipientsComponent implements MessagePanelRecipientsComponent {
    public final MessagePanelRecipientsModule module;

    public final DaggerMessagePanelComponent component;

    public RecipientsComponent(DaggerMessagePanelComponent component) {
      this.component = component;
      // The module is created once per recipients component and reused by every interactor and
      // mapper request on it.
      this.module = new MessagePanelRecipientsModule();
    }

    @Override
    public MessagePanelRecipientsInteractor getRecipientsInteractor() {
      // The employee profile and recipients providers come from the parent and are null if the
      // Builder never set them.
      return module.provideRecipientsInteractor(employeeProfileControllerOf(component), recipientsControllerOf(component), contactVmMapper());
    }

    /**
     * Builds a mapper from the application context. It is called again for every interactor
     * request, so each interactor gets its own mapper call.
     */
    public final ContactVMItemMapper contactVmMapper() {
      return MessagePanelRecipientsModule_ProvideContactVmMapperFactory.provideContactVmMapper(module, appContextOf(component));
    }
  }
}
