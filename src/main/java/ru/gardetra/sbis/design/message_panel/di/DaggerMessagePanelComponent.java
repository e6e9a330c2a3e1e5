/*
 * Assembles the message panel's object graph using Dagger's runtime helpers (InstanceFactory,
 * DoubleCheck, Preconditions). A builder collects ten required services, and the root component
 * wraps each in a provider that later components read through their parentComponent reference.
 * getViewModelComponent yields a factory that takes the root view. Its getViewModel asks the view
 * store module for a view model and passes it the ViewModelProvider.Factory from
 * getViewModelFactory. That factory is handed a factory for the view model component, whose
 * initDelegates builds memoized delegates and the view model. A use case component is created
 * later, for one use case and view model pair, from the root's message and draft providers.
 */
package ru.gardetra.sbis.design.message_panel.di;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper;
import ru.gardetra.sbis.design.message_panel.decl.attachments.AttachmentsService;
import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftService;
import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftServiceHelper;
import ru.gardetra.sbis.design.message_panel.decl.message.MessageService;
import ru.gardetra.sbis.design.message_panel.decl.message.MessageServiceHelper;
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientService;
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientServiceHelper;
import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseComponent;
import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseModule;
import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseModule_ProvideCleanupUseCaseFactory;
import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseModule_ProvideDraftUseCaseFactory;
import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseModule_ProvideSendUseCaseFactory;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelUseCaseDelegateModule;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelUseCaseDelegateModule_ProvideUseCaseBuilderFactory;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelUseCaseDelegateModule_ProvidesUseCaseDelegateFactory;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewModelComponent;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewModelFactoryComponent;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewModelFactoryModule;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewModelFactoryModule_ProvideViewModelFactoryFactory;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewStoreModule;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewStoreModule_ProvideViewModelFactory;
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase;
import ru.gardetra.sbis.design.message_panel.domain.MessagePanelUseCaseBuilder;
import ru.gardetra.sbis.design.message_panel.domain.common.CleanupUseCase;
import ru.gardetra.sbis.design.message_panel.domain.common.DraftUseCase;
import ru.gardetra.sbis.design.message_panel.domain.common.SendUseCase;
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel;
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModelImpl;
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModelImpl_Factory;
import ru.gardetra.sbis.design.message_panel.vm.attachments.AttachmentsDelegate;
import ru.gardetra.sbis.design.message_panel.vm.attachments.AttachmentsDelegateImpl;
import ru.gardetra.sbis.design.message_panel.vm.attachments.AttachmentsDelegateImpl_Factory;
import ru.gardetra.sbis.design.message_panel.vm.draft.DraftDelegate;
import ru.gardetra.sbis.design.message_panel.vm.draft.DraftDelegateImpl_Factory;
import ru.gardetra.sbis.design.message_panel.vm.keyboard.KeyboardDelegate;
import ru.gardetra.sbis.design.message_panel.vm.keyboard.KeyboardDelegateImpl_Factory;
import ru.gardetra.sbis.design.message_panel.vm.notification.NotificationDelegate;
import ru.gardetra.sbis.design.message_panel.vm.notification.NotificationDelegateImpl;
import ru.gardetra.sbis.design.message_panel.vm.notification.NotificationDelegateImpl_Factory;
import ru.gardetra.sbis.design.message_panel.vm.quote.QuoteDelegate;
import ru.gardetra.sbis.design.message_panel.vm.quote.QuoteDelegateImpl_Factory;
import ru.gardetra.sbis.design.message_panel.vm.recipients.RecipientsDelegate;
import ru.gardetra.sbis.design.message_panel.vm.recipients.RecipientsDelegateImpl;
import ru.gardetra.sbis.design.message_panel.vm.recipients.RecipientsDelegateImpl_Factory;
import ru.gardetra.sbis.design.message_panel.vm.state.StateDelegate;
import ru.gardetra.sbis.design.message_panel.vm.state.StateDelegateImpl_Factory;
import ru.gardetra.sbis.design.message_panel.vm.text.TextDelegate;
import ru.gardetra.sbis.design.message_panel.vm.text.TextDelegateImpl_Factory;
import ru.gardetra.sbis.design.message_panel.vm.usecase.UseCaseDelegate;
import ru.gardetra.sbis.persons.IContactVM;
import ru.gardetra.sbis.verification_decl.login.CurrentAccount;

/**
 * Root component holding the two modules and the root-level providers; nested component classes
 * are static but read these private fields directly through the parentComponent reference they are
 * given.
 */
@DaggerGenerated
public final class DaggerMessagePanelComponent implements MessagePanelComponent {
  /**
   * Kept so that getViewModelFactory can pass it to the view model factory provide method on every
   * call; build() creates a new module for each component.
   */
  private final MessagePanelViewModelFactoryModule viewModelFactoryModule;

  /**
   * Shared by every MessagePanelUseCaseComponentImpl made under this root, since each reads it
   * through parentComponent rather than creating its own.
   */
  private final MessagePanelUseCaseModule useCaseModule;

  /**
   * Read by the use case builder, notification delegate and attachments delegate factories in each
   * view model component; assigned in initialize, which the constructor runs before any nested
   * component can exist.
   */
  private Provider<Context> contextProvider;

  /**
   * The message service and its helper are consumed only by the send use case provider in
   * MessagePanelUseCaseComponentImpl.
   */
  private Provider<MessageService<?, ?>> messageServiceProvider;

  private Provider<MessageServiceHelper<Object, Object>> messageServiceHelperProvider;

  /**
   * Recipient service and helper feed RecipientsDelegateImpl_Factory in initDelegates.
   */
  private Provider<RecipientService<? extends IContactVM>> recipientServiceProvider;

  private Provider<RecipientServiceHelper<? super IContactVM>> recipientServiceHelperProvider;

  /**
   * The draft service pair is consumed only by the draft use case provider.
   */
  private Provider<MessageDraftService<?>> messageDraftServiceProvider;

  private Provider<MessageDraftServiceHelper<Object>> messageDraftServiceHelperProvider;

  /**
   * Attachments service, mapper and account all flow into AttachmentsDelegateImpl_Factory together
   * with the context.
   */
  private Provider<AttachmentsService> attachmentsServiceProvider;

  private Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider;

  private Provider<CurrentAccount> currentAccountProvider;

  /**
   * Passed to nested factories so they can build child components bound to this exact root.
   */
  private final DaggerMessagePanelComponent self = this;

  /**
   * Private; only build() calls it, after every dependency has been checked non-null.
   */
  private DaggerMessagePanelComponent(
      MessagePanelViewModelFactoryModule viewModelFactoryModuleParam, 
      MessagePanelUseCaseModule useCaseModuleParam, 
      Context bindAppContextParam,
      MessageService<?, ?> messageServiceParam,
      MessageServiceHelper<Object, Object> messageServiceHelperParam,
      RecipientService<? extends IContactVM> recipientServiceParam,
      RecipientServiceHelper<? super IContactVM> recipientServiceHelperParam,
      MessageDraftService<?> messageDraftServiceParam,
      MessageDraftServiceHelper<Object> messageDraftServiceHelperParam,
      AttachmentsService attachmentsServiceParam,
      AttachmentRegisterModelMapper attachmentRegisterModelMapperParam,
      CurrentAccount accountServiceParam) {
    this.viewModelFactoryModule = viewModelFactoryModuleParam;
    this.useCaseModule = useCaseModuleParam;

    initialize(viewModelFactoryModuleParam, useCaseModuleParam, bindAppContextParam, messageServiceParam, messageServiceHelperParam, recipientServiceParam, recipientServiceHelperParam, messageDraftServiceParam, messageDraftServiceHelperParam, attachmentsServiceParam, attachmentRegisterModelMapperParam, accountServiceParam);
  }

  /**
   * Entry point: callers set all ten dependencies on the returned builder and then call build().
   */
  public static MessagePanelComponent.Builder builder() {
    return new MessagePanelComponentBuilder();
  }

  /**
   * Wraps each bound instance in a provider that returns that same object on every get. No
   * assignment reads another field, so their order here is free, but all must be set before nested
   * components read them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final MessagePanelViewModelFactoryModule viewModelFactoryModuleParam, 
      final MessagePanelUseCaseModule useCaseModuleParam, 
      final Context bindAppContextParam,
      final MessageService<?, ?> messageServiceParam,
      final MessageServiceHelper<Object, Object> messageServiceHelperParam,
      final RecipientService<? extends IContactVM> recipientServiceParam,
      final RecipientServiceHelper<? super IContactVM> recipientServiceHelperParam,
      final MessageDraftService<?> messageDraftServiceParam,
      final MessageDraftServiceHelper<Object> messageDraftServiceHelperParam,
      final AttachmentsService attachmentsServiceParam,
      final AttachmentRegisterModelMapper attachmentRegisterModelMapperParam,
      final CurrentAccount accountServiceParam) {
    this.contextProvider = InstanceFactory.create(bindAppContextParam);
    this.attachmentsServiceProvider = InstanceFactory.create(attachmentsServiceParam);
    this.currentAccountProvider = InstanceFactory.create(accountServiceParam);
    this.attachmentRegisterModelMapperProvider = InstanceFactory.create(attachmentRegisterModelMapperParam);
    this.recipientServiceProvider = InstanceFactory.create(recipientServiceParam);
    this.recipientServiceHelperProvider = InstanceFactory.create(recipientServiceHelperParam);
    this.messageServiceProvider = InstanceFactory.create(messageServiceParam);
    this.messageServiceHelperProvider = InstanceFactory.create(messageServiceHelperParam);
    this.messageDraftServiceProvider = InstanceFactory.create(messageDraftServiceParam);
    this.messageDraftServiceHelperProvider = InstanceFactory.create(messageDraftServiceHelperParam);
  }

  /**
   * Not cached: each call builds a new MessagePanelViewModelComponentFactory and runs the module's
   * provide method again, and MessagePanelViewModelFactoryComponentImpl.getViewModel calls this on
   * every request.
   */
  public ViewModelProvider.Factory getViewModelFactory() {
    return MessagePanelViewModelFactoryModule_ProvideViewModelFactoryFactory.provideViewModelFactory(viewModelFactoryModule, new MessagePanelViewModelComponentFactory(self));
  }

  /**
   * Returns a new lightweight factory each time; it holds only the root reference, so creating
   * many is cheap.
   */
  @Override
  public MessagePanelViewModelFactoryComponent.Factory getViewModelComponent() {
    return new MessagePanelViewModelFactoryComponentFactory(self);
  }

  /**
   * Collects the root's dependencies. Each setter rejects null at once with checkNotNull, setters
   * can be called in any order or repeatedly with the last value kept, and build() checks that
   * none was skipped.
   */
  private static final class MessagePanelComponentBuilder implements MessagePanelComponent.Builder {
    private Context bindAppContext;

    private MessageService<?, ?> messageService;

    private MessageServiceHelper<Object, Object> messageServiceHelper;

    private RecipientService<? extends IContactVM> recipientService;

    private RecipientServiceHelper<? super IContactVM> recipientServiceHelper;

    private MessageDraftService<?> messageDraftService;

    private MessageDraftServiceHelper<Object> messageDraftServiceHelper;

    private AttachmentsService attachmentsService;

    private AttachmentRegisterModelMapper attachmentRegisterModelMapper;

    private CurrentAccount accountService;

    private MessagePanelComponentBuilder() {
    }

    @Override
    public MessagePanelComponentBuilder bindAppContext(Context bindAppContext) {
      this.bindAppContext = Preconditions.checkNotNull(bindAppContext);
      return this;
    }

    @Override
    public MessagePanelComponentBuilder messageService(MessageService<?, ?> messageService) {
      this.messageService = Preconditions.checkNotNull(messageService);
      return this;
    }

    @Override
    public MessagePanelComponentBuilder messageServiceHelper(
        MessageServiceHelper<Object, Object> messageServiceHelper) {
      this.messageServiceHelper = Preconditions.checkNotNull(messageServiceHelper);
      return this;
    }

    @Override
    public MessagePanelComponentBuilder recipientService(
        RecipientService<? extends IContactVM> recipientService) {
      this.recipientService = Preconditions.checkNotNull(recipientService);
      return this;
    }

    @Override
    public MessagePanelComponentBuilder recipientServiceHelper(
        RecipientServiceHelper<? super IContactVM> recipientServiceHelper) {
      this.recipientServiceHelper = Preconditions.checkNotNull(recipientServiceHelper);
      return this;
    }

    @Override
    public MessagePanelComponentBuilder draftService(MessageDraftService<?> messageDraftService) {
      this.messageDraftService = Preconditions.checkNotNull(messageDraftService);
      return this;
    }

    @Override
    public MessagePanelComponentBuilder draftServiceHelper(
        MessageDraftServiceHelper<Object> messageDraftServiceHelper) {
      this.messageDraftServiceHelper = Preconditions.checkNotNull(messageDraftServiceHelper);
      return this;
    }

    @Override
    public MessagePanelComponentBuilder attachmentsService(AttachmentsService attachmentsService) {
      this.attachmentsService = Preconditions.checkNotNull(attachmentsService);
      return this;
    }

    /**
     * Stores the attachment mapper under a setter name that differs from the field name; the field
     * feeds attachmentRegisterModelMapperProvider.
     */
    @Override
    public MessagePanelComponentBuilder attachmentsMappingService(
        AttachmentRegisterModelMapper attachmentRegisterModelMapper) {
      this.attachmentRegisterModelMapper = Preconditions.checkNotNull(attachmentRegisterModelMapper);
      return this;
    }

    /**
     * The account service is stored as CurrentAccount and later used by the attachments delegate.
     */
    @Override
    public MessagePanelComponentBuilder accountService(CurrentAccount accountService) {
      this.accountService = Preconditions.checkNotNull(accountService);
      return this;
    }

    /**
     * checkBuilderRequirement fails with IllegalStateException when a dependency was never set;
     * checks run in this order, so with both context and message service missing only the context
     * is reported.
     */
    @Override
    public MessagePanelComponent build() {
      Preconditions.checkBuilderRequirement(bindAppContext, Context.class);
      Preconditions.checkBuilderRequirement(messageService, MessageService.class);
      Preconditions.checkBuilderRequirement(messageServiceHelper, MessageServiceHelper.class);
      Preconditions.checkBuilderRequirement(recipientService, RecipientService.class);
      Preconditions.checkBuilderRequirement(recipientServiceHelper, RecipientServiceHelper.class);
      Preconditions.checkBuilderRequirement(messageDraftService, MessageDraftService.class);
      Preconditions.checkBuilderRequirement(messageDraftServiceHelper, MessageDraftServiceHelper.class);
      Preconditions.checkBuilderRequirement(attachmentsService, AttachmentsService.class);
      Preconditions.checkBuilderRequirement(attachmentRegisterModelMapper, AttachmentRegisterModelMapper.class);
      Preconditions.checkBuilderRequirement(accountService, CurrentAccount.class);
      // Fresh module instances per build, so two root components never share a view model factory
      // module or use case module.
      return new DaggerMessagePanelComponent(new MessagePanelViewModelFactoryModule(), new MessagePanelUseCaseModule(), bindAppContext, messageService, messageServiceHelper, recipientService, recipientServiceHelper, messageDraftService, messageDraftServiceHelper, attachmentsService, attachmentRegisterModelMapper, accountService);
    }
  }

  /**
   * Creates the per-view component; holds only the root, and the view arrives with each create
   * call.
   */
  private static final class MessagePanelViewModelFactoryComponentFactory implements MessagePanelViewModelFactoryComponent.Factory {
    private final DaggerMessagePanelComponent parentComponent;

    private MessagePanelViewModelFactoryComponentFactory(DaggerMessagePanelComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public MessagePanelViewModelFactoryComponent create(View rootView) {
      // A null root view is rejected here, before the component stores it.
      Preconditions.checkNotNull(rootView);
      // Each created component gets its own view store module paired with the given root view.
      return new MessagePanelViewModelFactoryComponentImpl(parentComponent, new MessagePanelViewStoreModule(), rootView);
    }
  }

  /**
   * Binds one root view to the root component so getViewModel can resolve the panel's view model
   * for that view.
   */
  private static final class MessagePanelViewModelFactoryComponentImpl implements MessagePanelViewModelFactoryComponent {
    private final DaggerMessagePanelComponent parentComponent;

    private final MessagePanelViewStoreModule viewStoreModule;

    private final View rootView;

    private MessagePanelViewModelFactoryComponentImpl(DaggerMessagePanelComponent parentComponent, MessagePanelViewStoreModule viewStoreModuleParam, View rootViewParam) {
      this.parentComponent = parentComponent;

      this.viewStoreModule = viewStoreModuleParam;
      this.rootView = rootViewParam;

    }

    @Override
    public MessagePanelViewModel getViewModel() {
      // Each call hands the view store module the root view and a newly built
      // ViewModelProvider.Factory from the parent; which view model instance comes back is up to
      // provideViewModel.
      return MessagePanelViewStoreModule_ProvideViewModelFactory.provideViewModel(viewStoreModule, rootView, parentComponent.getViewModelFactory());
    }
  }

  /**
   * Takes no arguments and builds a new delegate module on each create, so every view model
   * component gets its own separate set of memoized delegates and view model.
   */
  private static final class MessagePanelViewModelComponentFactory implements MessagePanelViewModelComponent.Factory {
    private final DaggerMessagePanelComponent parentComponent;

    private MessagePanelViewModelComponentFactory(DaggerMessagePanelComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public MessagePanelViewModelComponent create() {
      return new MessagePanelViewModelComponentImpl(parentComponent, new MessagePanelUseCaseDelegateModule());
    }
  }

  /**
   * Carries the root and the view model component that produced it; create binds a specific use
   * case and view model into a new use case component.
   */
  private static final class MessagePanelUseCaseComponentFactory implements MessagePanelUseCaseComponent.Factory {
    private final DaggerMessagePanelComponent parentComponent;

    private final MessagePanelViewModelComponentImpl messagePanelViewModelComponentImpl;

    private MessagePanelUseCaseComponentFactory(DaggerMessagePanelComponent parentComponent, MessagePanelViewModelComponentImpl messagePanelViewModelComponentImpl) {
      this.parentComponent = parentComponent;
      this.messagePanelViewModelComponentImpl = messagePanelViewModelComponentImpl;
    }

    @Override
    public MessagePanelUseCaseComponent create(AbstractMessagePanelUseCase getUseCase,
        MessagePanelViewModel getViewModel) {
      // Both arguments are required; a null use case or view model fails here instead of inside a
      // later provider get.
      Preconditions.checkNotNull(getUseCase);
      Preconditions.checkNotNull(getViewModel);
      return new MessagePanelUseCaseComponentImpl(parentComponent, messagePanelViewModelComponentImpl, getUseCase, getViewModel);
    }
  }

  /**
   * Per view model graph: every delegate and the view model are memoized within one instance, so
   * delegates injected into several consumers are shared among them.
   */
  private static final class MessagePanelViewModelComponentImpl implements MessagePanelViewModelComponent {
    private final DaggerMessagePanelComponent parentComponent;

    /**
     * Given to each use case component factory so it is tied to this view model component.
     */
    private final MessagePanelViewModelComponentImpl self = this;

    /**
     * Unscoped: every get returns a new MessagePanelUseCaseComponentFactory, though each one
     * points to the same root and the same view model component.
     */
    private Provider<MessagePanelUseCaseComponent.Factory> messagePanelUseCaseComponentFactoryProvider;

    private Provider<MessagePanelUseCaseBuilder> useCaseBuilderProvider;

    private Provider<UseCaseDelegate> useCaseDelegateProvider;

    private Provider<StateDelegate> stateDelegateProvider;

    private Provider<TextDelegate> textDelegateProvider;

    private Provider<DraftDelegate> draftDelegateProvider;

    private Provider<NotificationDelegateImpl> notificationDelegateImplProvider;

    private Provider<NotificationDelegate> notificationDelegateProvider;

    private Provider<AttachmentsDelegateImpl> attachmentsDelegateImplProvider;

    private Provider<AttachmentsDelegate> attachmentsDelegateProvider;

    private Provider<RecipientsDelegateImpl> recipientsDelegateImplProvider;

    private Provider<RecipientsDelegate> recipientsDelegateProvider;

    private Provider<QuoteDelegate> quoteDelegateProvider;

    private Provider<KeyboardDelegate> keyboardDelegateProvider;

    private Provider<MessagePanelViewModelImpl> messagePanelViewModelImplProvider;

    private Provider<MessagePanelViewModel> messagePanelViewModelProvider;

    private MessagePanelViewModelComponentImpl(DaggerMessagePanelComponent parentComponent, MessagePanelUseCaseDelegateModule messagePanelUseCaseDelegateModuleParam) {
      this.parentComponent = parentComponent;

      // Must run in the constructor so all providers exist before getViewModel is first called.
      initDelegates(messagePanelUseCaseDelegateModuleParam);
    }

    /**
     * Order matters: factories capture the provider references passed at create time, so each
     * field must be assigned before any line that passes it on. Moving useCaseBuilderProvider
     * below useCaseDelegateProvider, or draft or notification below attachments, would pass null.
     */
    @SuppressWarnings("unchecked")
    private void initDelegates(final MessagePanelUseCaseDelegateModule messagePanelUseCaseDelegateModuleParam) {
      // Hands out a new use case component factory on every request
      this.messagePanelUseCaseComponentFactoryProvider = new Provider<MessagePanelUseCaseComponent.Factory>() {
        @Override
        public MessagePanelUseCaseComponent.Factory get() {
          return new MessagePanelUseCaseComponentFactory(parentComponent, self);
        }
      };
      // DoubleCheck.provider memoizes with double-checked locking: the first get builds the use
      // case builder from the context and the use case component factory provider, and later gets
      // return that same instance.
      this.useCaseBuilderProvider = DoubleCheck.provider(MessagePanelUseCaseDelegateModule_ProvideUseCaseBuilderFactory.create(messagePanelUseCaseDelegateModuleParam, parentComponent.contextProvider, messagePanelUseCaseComponentFactoryProvider));
      this.useCaseDelegateProvider = DoubleCheck.provider(MessagePanelUseCaseDelegateModule_ProvidesUseCaseDelegateFactory.create(messagePanelUseCaseDelegateModuleParam, useCaseBuilderProvider));
      // The raw Provider cast lets the impl factory stand in for the interface-typed field; it is
      // unchecked, which the method's SuppressWarnings covers.
      this.stateDelegateProvider = DoubleCheck.provider((Provider) StateDelegateImpl_Factory.create());
      this.textDelegateProvider = DoubleCheck.provider((Provider) TextDelegateImpl_Factory.create());
      this.draftDelegateProvider = DoubleCheck.provider((Provider) DraftDelegateImpl_Factory.create());
      // The impl provider itself is unscoped, but it is used only through
      // notificationDelegateProvider, so within one component a single NotificationDelegate is
      // built.
      this.notificationDelegateImplProvider = NotificationDelegateImpl_Factory.create(parentComponent.contextProvider);
      this.notificationDelegateProvider = DoubleCheck.provider((Provider) notificationDelegateImplProvider);
      // Receives the memoized draft and notification providers, so the attachments delegate and
      // the view model share the same draft and notification delegate instances.
      this.attachmentsDelegateImplProvider = AttachmentsDelegateImpl_Factory.create(draftDelegateProvider, notificationDelegateProvider, parentComponent.attachmentsServiceProvider, parentComponent.currentAccountProvider, parentComponent.attachmentRegisterModelMapperProvider, parentComponent.contextProvider);
      this.attachmentsDelegateProvider = DoubleCheck.provider((Provider) attachmentsDelegateImplProvider);
      // Receives the memoized use case delegate, the same instance the view model gets.
      this.recipientsDelegateImplProvider = RecipientsDelegateImpl_Factory.create(parentComponent.recipientServiceProvider, parentComponent.recipientServiceHelperProvider, useCaseDelegateProvider);
      this.recipientsDelegateProvider = DoubleCheck.provider((Provider) recipientsDelegateImplProvider);
      this.quoteDelegateProvider = DoubleCheck.provider((Provider) QuoteDelegateImpl_Factory.create());
      this.keyboardDelegateProvider = DoubleCheck.provider((Provider) KeyboardDelegateImpl_Factory.create());
      // The view model is built from nine providers; all the interface-typed ones are memoized, so
      // its delegates match those seen by the attachments and recipients delegates.
      this.messagePanelViewModelImplProvider = MessagePanelViewModelImpl_Factory.create(useCaseDelegateProvider, stateDelegateProvider, textDelegateProvider, attachmentsDelegateProvider, recipientsDelegateProvider, quoteDelegateProvider, draftDelegateProvider, notificationDelegateProvider, keyboardDelegateProvider);
      // Memoized, so every getViewModel call on one component returns the same view model object.
      this.messagePanelViewModelProvider = DoubleCheck.provider((Provider) messagePanelViewModelImplProvider);
    }

    @Override
    public MessagePanelViewModel getViewModel() {
      return messagePanelViewModelProvider.get();
    }
  }

  /**
   * Per use case graph combining the given use case and view model with root services; the three
   * providers it exposes are not memoized here.
   */
  private static final class MessagePanelUseCaseComponentImpl implements MessagePanelUseCaseComponent {
    private final DaggerMessagePanelComponent parentComponent;

    private Provider<AbstractMessagePanelUseCase> abstractUseCaseProvider;

    private Provider<MessagePanelViewModel> viewModelProvider;

    private Provider<SendUseCase<Object, Object>> sendUseCaseProvider;

    private Provider<DraftUseCase<Object>> draftUseCaseProvider;

    private Provider<CleanupUseCase> cleanupUseCaseProvider;

    /**
     * Builds the providers immediately, so the getters only return fields that are already set.
     */
    private MessagePanelUseCaseComponentImpl(DaggerMessagePanelComponent parentComponent, MessagePanelViewModelComponentImpl messagePanelViewModelComponentImpl, AbstractMessagePanelUseCase abstractUseCaseParam, MessagePanelViewModel viewModelParam) {
      this.parentComponent = parentComponent;

      initialize(abstractUseCaseParam, viewModelParam);
    }

    private void initialize(final AbstractMessagePanelUseCase abstractUseCaseParam,
        final MessagePanelViewModel viewModelParam) {
      // Wrap the supplied use case and view model so they can be passed as providers to the module
      // factories.
      this.abstractUseCaseProvider = InstanceFactory.create(abstractUseCaseParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      // Not wrapped in DoubleCheck, so this component does not cache the send use case between
      // gets; it combines the use case, message service, helper and view model through the shared
      // use case module.
      this.sendUseCaseProvider = MessagePanelUseCaseModule_ProvideSendUseCaseFactory.create(parentComponent.useCaseModule, abstractUseCaseProvider, parentComponent.messageServiceProvider, parentComponent.messageServiceHelperProvider, viewModelProvider);
      // Built the same way as the send use case, but from the draft service and its helper.
      this.draftUseCaseProvider = MessagePanelUseCaseModule_ProvideDraftUseCaseFactory.create(parentComponent.useCaseModule, abstractUseCaseProvider, parentComponent.messageDraftServiceProvider, parentComponent.messageDraftServiceHelperProvider, viewModelProvider);
      // The cleanup use case depends on nothing but the view model.
      this.cleanupUseCaseProvider = MessagePanelUseCaseModule_ProvideCleanupUseCaseFactory.create(parentComponent.useCaseModule, viewModelProvider);
    }

    /**
     * Returns the provider rather than an instance, so callers decide when and how often the send
     * use case is obtained.
     */
    @Override
    public Provider<SendUseCase<Object, Object>> getSendUseCaseProvider() {
      return sendUseCaseProvider;
    }

    /**
     * Like the send getter, hands back the provider so each get is resolved by the caller.
     */
    @Override
    public Provider<DraftUseCase<Object>> getDraftUseCaseProvider() {
      return draftUseCaseProvider;
    }

    /**
     * Returns the cleanup provider itself despite the getter's name; callers must call get to
     * obtain a CleanupUseCase.
     */
    @Override
    public Provider<CleanupUseCase> getCleanupUseCase() {
      return cleanupUseCaseProvider;
    }
  }
}
