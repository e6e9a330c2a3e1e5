/*
 * Builds the object graph for the attachment details screen. A builder collects a parent
 * attachments component, an action performer and the screen arguments, and the constructor then
 * links a chain of providers that ends in the presenter. Values owned by the parent component are
 * fetched through small nested provider classes each time they are requested. Providers wrapped in
 * DoubleCheck keep one instance per component, so the presenter, mappers, repository, signature
 * command and action sets are shared inside one component, while the other providers create a
 * fresh object on every request. initialize runs from the constructor and must finish before
 * attachmentDetailsPresenter() is called.
 */
package ru.gardetra.sbis.attachments.details.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider;
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory_Factory;
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCaseImpl;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCaseImpl_Factory;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl_Factory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_SubscriptionManagerFactory;
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper;
import ru.gardetra.sbis.attachments.details.data.AttachmentDetailsInteractor;
import ru.gardetra.sbis.attachments.details.data.AttachmentDetailsInteractor_Factory;
import ru.gardetra.sbis.attachments.details.data.AttachmentDetailsVMMapper;
import ru.gardetra.sbis.attachments.details.data.AttachmentDetailsVMMapper_Factory;
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs;
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsErrorHandler_Factory;
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsPresenter;
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsPresenterImpl;
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignInfoCallback;
import ru.gardetra.sbis.attachments.generated.ListResultOfSignDataMapOfStringString;
import ru.gardetra.sbis.attachments.generated.SignFilter;
import ru.gardetra.sbis.attachments.generated.SignInfo;
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;
import ru.gardetra.sbis.attachments.signature_list.data.SignatureListRepository;
import ru.gardetra.sbis.attachments.signature_list.data.SignatureListRepository_Factory;
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;
import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

/**
 * Unchecked and rawtypes warnings are silenced because initialize casts implementation providers
 * to a raw Provider so they can be stored in fields typed by an interface.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttachmentDetailsDIComponent implements AttachmentDetailsDIComponent {
  // Each provider field is assigned once in initialize. Dependent providers capture the provider
  // objects of their inputs rather than values, so no dependency is resolved until some get() call
  // reaches it.
  public Provider<Context> contextProvider;

  public Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

  public Provider<AttachmentEventManager> attachmentEventManagerProvider;

  public Provider<AttachmentLocalActionFactory> attachmentLocalActionFactoryProvider;

  public Provider<ReadAttachmentModelUseCaseImpl> readAttachmentModelUseCaseImplProvider;

  public Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public Provider<SubscriptionManager> subscriptionManagerProvider;

  // This is the parent's signature() source, held as a field. Its name overlaps with the nested
  // SignatureProvider class that fills it.
  public Provider<DependencyProvider<SignInfo>> signatureProvider;

  public Provider<SignatureListRepository> signatureListRepositoryProvider;

  public Provider<ConversationProvider> conversationProvider;

  public Provider<AttachmentsSigningProvider> attachmentsSigningProvider;

  public Provider<DependencyProvider<Attachment>> attachmentProvider;

  public Provider<SbisExternalStorage> sbisExternalStorageProvider;

  public Provider<AttachmentDetailsArgs> argsProvider;

  // This is derived from the screen args through the module and memoized, so the set is computed
  // at most once per component.
  public Provider<Set<AttachmentActionType>> allowedActionsProvider;

  public Provider<AttachmentActionPerformer> attachmentActionPerformerProvider;

  public Provider<AttachmentModelMapperImpl> attachmentModelMapperImplProvider;

  public Provider<ErrorHandler<StubViewContent>> errorHandlerProvider;

  // This is the memoized SignatureListRepository, exposed through the generic list-repository type
  // that the signature command expects.
  public Provider<BaseListRepository<ListResultOfSignDataMapOfStringString, SignFilter, DataRefreshedSignInfoCallback>> provideRepositoryProvider;

  // This is the memoized mapper that turns a raw signature list result into a paged list of
  // SignatureVM, built from the parent's Context.
  public Provider<Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>>> getMapperProvider;

  // This is the memoized signature-list command, which combines the repository and mapper fields
  // above.
  public Provider<BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback>> getCommandProvider;

  public Provider<AttachmentModelMapper> bindMapperProvider;

  public Provider<ReadAttachmentModelUseCase> bindGetAttachmentProvider;

  public Provider<AttachmentDetailsPresenterImpl> attachmentDetailsPresenterImplProvider;

  public Provider<List<AttachmentDetailsAppliedAction>> appliedActionsProvider;

  public Provider<AttachmentDetailsVMMapper> attachmentDetailsVMMapperProvider;

  public Provider<AttachmentDetailsInteractor> attachmentDetailsInteractorProvider;

  // This is the memoized presenter provider. Its name is kept exactly as it stands because
  // attachmentDetailsPresenter() reads this field.
  public Provider<AttachmentDetailsPresenter> bindPresenter$attachment_details_releaseProvider;

  // The modules arrive as new instances from Builder.build, so module state is never shared
  // between components.
  public DaggerAttachmentDetailsDIComponent(AttachmentDetailsDIModule attachmentDetailsDIModuleParam,
      SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
      AttachmentsDIComponent attachmentsDIComponentParam,
      AttachmentActionPerformer attachmentActionPerformerParam,
      AttachmentDetailsArgs argsParam) {

    initialize(attachmentDetailsDIModuleParam, subscriptionManagerDIModuleParam, attachmentsDIComponentParam, attachmentActionPerformerParam, argsParam);

  }

  // Each call returns an empty builder. All three setters must be called before build().
  public static AttachmentDetailsDIComponent.Builder builder() {
    return new Builder();
  }

  // The order of the statements matters. Each factory stores the provider objects it receives when
  // it is created, so a provider must be assigned before any factory that takes it. Moving a line
  // above its inputs would hand the factory a null field.
  public final void initialize(final AttachmentDetailsDIModule attachmentDetailsDIModuleParam,
      final SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
      final AttachmentsDIComponent attachmentsDIComponentParam,
      final AttachmentActionPerformer attachmentActionPerformerParam,
      final AttachmentDetailsArgs argsParam) {
    // The error handler factory has no inputs and is memoized, so the presenter always gets the
    // same handler.
    this.errorHandlerProvider = DoubleCheck.provider((Provider) AttachmentDetailsErrorHandler_Factory.create());
    // Providers backed by the parent component ask the parent again on every get(), because they
    // are not memoized here.
    this.sbisExternalStorageProvider = new SbisExternalStorageProvider(attachmentsDIComponentParam);
    this.attachmentLocalActionFactoryProvider = AttachmentLocalActionFactory_Factory.create(sbisExternalStorageProvider);
    // InstanceFactory returns the same performer passed to the builder. The builder has already
    // rejected null for it.
    this.attachmentActionPerformerProvider = InstanceFactory.create(attachmentActionPerformerParam);
    this.contextProvider = new ContextProvider(attachmentsDIComponentParam);
    // Context feeds the event subscriber, and the subscriber feeds the subscription manager. Both
    // are unscoped, so every get() asks the module for new objects.
    this.eventManagerServiceSubscriberProvider = SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory.create(subscriptionManagerDIModuleParam, contextProvider);
    this.subscriptionManagerProvider = SubscriptionManagerDIModule_SubscriptionManagerFactory.create(subscriptionManagerDIModuleParam, eventManagerServiceSubscriberProvider);
    this.readAttachmentUseCaseProvider = new ReadAttachmentUseCaseProvider(attachmentsDIComponentParam);
    this.argsProvider = InstanceFactory.create(argsParam);
    this.allowedActionsProvider = DoubleCheck.provider(AttachmentDetailsDIModule_AllowedActionsFactory.create(attachmentDetailsDIModuleParam, argsProvider));
    // The mapper implementation provider is unscoped, but it is only used through
    // bindMapperProvider below, which memoizes it. One mapper, built from Context and the allowed
    // actions, therefore serves the whole component.
    this.attachmentModelMapperImplProvider = AttachmentModelMapperImpl_Factory.create(contextProvider, allowedActionsProvider);
    this.bindMapperProvider = DoubleCheck.provider((Provider) attachmentModelMapperImplProvider);
    this.attachmentEventManagerProvider = new AttachmentEventManagerProvider(attachmentsDIComponentParam);
    // The read use case takes the memoized mapper, so it shares the mapper instance with any other
    // consumer of bindMapperProvider.
    this.readAttachmentModelUseCaseImplProvider = ReadAttachmentModelUseCaseImpl_Factory.create(readAttachmentUseCaseProvider, bindMapperProvider, attachmentEventManagerProvider);
    this.bindGetAttachmentProvider = DoubleCheck.provider((Provider) readAttachmentModelUseCaseImplProvider);
    this.signatureProvider = new SignatureProvider(attachmentsDIComponentParam);
    this.signatureListRepositoryProvider = SignatureListRepository_Factory.create(signatureProvider);
    // This wraps the repository provider in DoubleCheck, so the signature command below always
    // works against one repository per component.
    this.provideRepositoryProvider = DoubleCheck.provider((Provider) signatureListRepositoryProvider);
    this.getMapperProvider = DoubleCheck.provider(AttachmentDetailsDIModule_SignatureListVMMapperFactory.create(attachmentDetailsDIModuleParam, contextProvider));
    // The command is built from the two memoized providers above, so the command, repository and
    // mapper are created together at most once.
    this.getCommandProvider = DoubleCheck.provider(AttachmentDetailsDIModule_SignatureListCommandFactory.create(attachmentDetailsDIModuleParam, provideRepositoryProvider, getMapperProvider));
    // These two parent accessors are not null-checked. A null from the parent reaches the VM
    // mapper unchanged.
    this.conversationProvider = new ConversationProviderProvider(attachmentsDIComponentParam);
    this.attachmentsSigningProvider = new AttachmentsSigningProviderProvider(attachmentsDIComponentParam);
    // The applied actions come from the args, like the allowed actions, and are computed once.
    this.appliedActionsProvider = DoubleCheck.provider(AttachmentDetailsDIModule_AppliedActionsFactory.create(attachmentDetailsDIModuleParam, argsProvider));
    this.attachmentDetailsVMMapperProvider = AttachmentDetailsVMMapper_Factory.create(contextProvider, conversationProvider, attachmentsSigningProvider, appliedActionsProvider);
    // The interactor provider is unscoped, but its inputs for reading, signature listing and
    // mapping are the memoized or parent-backed providers set above.
    this.attachmentDetailsInteractorProvider = AttachmentDetailsInteractor_Factory.create(bindGetAttachmentProvider, getCommandProvider, attachmentDetailsVMMapperProvider);
    this.attachmentProvider = new AttachmentProviderProvider(attachmentsDIComponentParam);
    // The presenter factory receives all eight providers in this order: error handler, local
    // action factory, performer, subscription manager, interactor, event manager, args and
    // attachment source.
    this.attachmentDetailsPresenterImplProvider = AttachmentDetailsPresenterImpl_Factory.create(errorHandlerProvider, attachmentLocalActionFactoryProvider, attachmentActionPerformerProvider, subscriptionManagerProvider, attachmentDetailsInteractorProvider, attachmentEventManagerProvider, argsProvider, attachmentProvider);
    // Memoizing here makes the presenter a single instance per component, no matter how often it
    // is requested.
    this.bindPresenter$attachment_details_releaseProvider = DoubleCheck.provider((Provider) attachmentDetailsPresenterImplProvider);
  }

  @Override
  public AttachmentDetailsPresenter attachmentDetailsPresenter() {
    // The first call builds the presenter and every unscoped dependency it pulls. A second call
    // returns that same instance without building anything.
    return bindPresenter$attachment_details_releaseProvider.get();
  }

  // Three inputs are required: the parent component, the performer and the args. The modules
  // cannot be set from outside, because build() always creates them.
  public static final class Builder implements AttachmentDetailsDIComponent.Builder {
    public AttachmentsDIComponent attachmentsDIComponent;

    public AttachmentActionPerformer attachmentActionPerformer;

    public AttachmentDetailsArgs args;

    public Builder() {
    }

    @Override
    public Builder args(AttachmentDetailsArgs arg) {
      // checkNotNull throws NullPointerException right away, so a null argument fails at this call
      // instead of at build().
      this.args = Preconditions.checkNotNull(arg);
      return this;
    }

    @Override
    public Builder attachmentActionPerformer(AttachmentActionPerformer arg) {
      // A null performer is rejected here in the same way.
      this.attachmentActionPerformer = Preconditions.checkNotNull(arg);
      return this;
    }

    @Override
    public AttachmentDetailsDIComponent build() {
      // Each checkBuilderRequirement throws IllegalStateException naming the type when its setter
      // was never called. For example, omitting args() fails on the third check after the first
      // two pass.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(attachmentActionPerformer, AttachmentActionPerformer.class);
      Preconditions.checkBuilderRequirement(args, AttachmentDetailsArgs.class);
      // Each build() produces an independent component with new modules, so memoized objects are
      // never shared between two built components.
      return new DaggerAttachmentDetailsDIComponent(new AttachmentDetailsDIModule(), new SubscriptionManagerDIModule(), attachmentsDIComponent, attachmentActionPerformer, args);
    }

    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent arg) {
      // A null parent is rejected immediately, matching the other setters.
      this.attachmentsDIComponent = Preconditions.checkNotNull(arg);
      return this;
    }
  }

  // This adapts the parent's attachmentProvider() accessor to a Provider, reading it anew on each
  // get().
  public static final class AttachmentProviderProvider implements Provider<DependencyProvider<Attachment>> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public AttachmentProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public DependencyProvider<Attachment> get() {
      // checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
      // null never reaches the presenter.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.attachmentProvider());
    }
  }

  public static final class AttachmentsSigningProviderProvider implements Provider<AttachmentsSigningProvider> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public AttachmentsSigningProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    /**
     * Unlike most nested providers, this one performs no null check and is marked Nullable, so a
     * missing signing provider stays null.
     */
    @Override
    @Nullable
    public AttachmentsSigningProvider get() {
      return attachmentsDIComponent.getAttachmentsSigningProvider();
    }
  }

  public static final class ConversationProviderProvider implements Provider<ConversationProvider> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ConversationProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    /**
     * Like the signing provider, this passes a possible null from the parent straight through.
     */
    @Override
    @Nullable
    public ConversationProvider get() {
      return attachmentsDIComponent.conversationProvider();
    }
  }

  public static final class SignatureProvider implements Provider<DependencyProvider<SignInfo>> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public SignatureProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    /**
     * This fails with NullPointerException if the parent yields no signature source.
     */
    @Override
    public DependencyProvider<SignInfo> get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.signature());
    }
  }

  public static final class AttachmentEventManagerProvider implements Provider<AttachmentEventManager> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public AttachmentEventManagerProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public AttachmentEventManager get() {
      // The event manager is requested from the parent on every get(). Because it is not memoized
      // here, each consumer receives whatever the parent returns at that moment.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.attachmentEventManager());
    }
  }

  public static final class ReadAttachmentUseCaseProvider implements Provider<ReadAttachmentUseCase> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ReadAttachmentUseCaseProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public ReadAttachmentUseCase get() {
      // This fails fast if the parent's read use case is null.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.readAttachmentUseCase());
    }
  }

  public static final class ContextProvider implements Provider<Context> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ContextProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public Context get() {
      // The Context is read from the parent on each request and must be non-null, because the
      // subscriber, both mappers and the VM mapper depend on it.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.context());
    }
  }

  public static final class SbisExternalStorageProvider implements Provider<SbisExternalStorage> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public SbisExternalStorageProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public SbisExternalStorage get() {
      // The external storage is fetched on every get() and checked for null, because the local
      // action factory needs it.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.sbisExternalStorage());
    }
  }
}
