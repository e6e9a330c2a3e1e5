/*
 * Builds the presenter for the list of attachments shown on a card, taking shared services from a
 * parent AttachmentsDIComponent and an action performer supplied by the caller. The Builder
 * collects these two inputs, build() checks them and creates fresh module instances, and the
 * constructor passes everything to initialize(). initialize() links providers so that each is
 * handed to the providers that depend on it. Bridge providers (the nested classes) ask the parent
 * component on every get(), while DoubleCheck wrappers keep one instance per component. Nothing is
 * created until attachmentCardListViewerPresenter() is first called; that call builds the
 * presenter and every dependency beneath it.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import java.util.EnumSet;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.attachments.AttachmentsDependencies;
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory_Factory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentListResult;
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentUploadEventHandler;
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentUploadEventHandler_Factory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.AttachmentEmptyListCommand_Factory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.mapper.AttachmentListVMMapper;
import ru.gardetra.sbis.attachments.attachment_list.base.data.mapper.AttachmentListVMMapper_Factory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.repository.AttachmentListRepository;
import ru.gardetra.sbis.attachments.attachment_list.base.data.repository.AttachmentListRepository_Factory;
import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentAddingPresenterHelper;
import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentAddingPresenterHelper_Factory;
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerPresenter;
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerPresenterImpl;
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl_Factory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_SubscriptionManagerFactory;
import ru.gardetra.sbis.attachments.base.presentation.error.DefaultErrorStubFactory_Factory;
import ru.gardetra.sbis.attachments.base.presentation.error.ErrorStubFactory;
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler;
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler_Factory;
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.attachments.generated.AttachmentFilter;
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback;
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory;
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * DI компонент прикрепленных файлов (список файлов на карточке)
 *
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttachmentCardListViewerDIComponent implements AttachmentCardListViewerDIComponent {
  // Reads the parent component's context on each get(), so every consumer below sees whatever the
  // parent returns at that moment.
  public Provider<Context> context;

  public Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriber;

  // Not memoized: each get() asks the module factory again, but the presenter is cached, so in
  // practice this runs once per component.
  public Provider<SubscriptionManager> subscriptionManager;

  public Provider<NetworkUtils> networkUtils;

  public Provider<DependencyProvider<Attachment>> attachmentProvider;

  public Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider;

  public Provider<AttachmentListRepository> attachmentListRepository;

  // Memoized view of attachmentListRepository, typed as the generic list repository so listCommand
  // receives one shared repository instance.
  public Provider<BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentCallback>> baseListRepository;

  // Single EnumSet per component, shared by attachmentModelMapperImpl and presenterImpl, so
  // changes made through one are visible to the other.
  public Provider<EnumSet<AttachmentActionType>> actionTypes;

  public Provider<AttachmentModelMapperImpl> attachmentModelMapperImpl;

  // Memoized and typed as the interface; every attachmentListVMMapper built by this component
  // reuses the same model mapper.
  public Provider<AttachmentModelMapper> attachmentModelMapper;

  public Provider<AttachmentCardVMMapper> attachmentCardVMMapper;

  public Provider<AttachmentListVMMapper<AttachmentVM>> attachmentListVMMapper;

  // Memoized list mapper exposed as an RxJava Function that turns a raw AttachmentListResult into
  // a paged list of view models.
  public Provider<Function<AttachmentListResult, PagedListResult<AttachmentVM>>> resultMapper;

  // Memoized command combining baseListRepository with resultMapper; the presenter loads list
  // pages through it.
  public Provider<BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentCallback>> listCommand;

  public Provider<AddAttachmentsUseCase> addAttachmentsUseCase;

  public Provider<AttachmentEventManager> attachmentEventManager;

  public Provider<FileUriUtil> fileUriUtil;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<AttachmentAddingPresenterHelper> addingPresenterHelper;

  public Provider<AttachmentActionPerformer> actionPerformer;

  public Provider<SbisExternalStorage> sbisExternalStorage;

  public Provider<AttachmentLocalActionFactory> localActionFactory;

  public Provider<AttachmentLoadStateDescFactory> loadStateDescFactory;

  public Provider<AttachmentUploadEventHandler> uploadEventHandler;

  public Provider<ScannerIntentProvider> scannerIntentProvider;

  public Provider<DiskActivityIntentFactory> diskActivityIntentFactory;

  public Provider<AttachmentsDependencies> attachmentsDependencies;

  public Provider<LoginInterface> loginInterface;

  public Provider<ErrorStubFactory> errorStubFactory;

  public Provider<RefreshErrorHandler> refreshErrorHandler;

  public Provider<AttachmentCardListViewerPresenterImpl> presenterImpl;

  // Memoized wrapper over presenterImpl; it is the single instance returned to callers.
  public Provider<AttachmentCardListViewerPresenter> presenter;

  public DaggerAttachmentCardListViewerDIComponent(
      AttachmentCardListViewerDIModule attachmentCardListViewerDIModuleParam,
      SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
      AttachmentsDIComponent attachmentsDIComponentParam,
      AttachmentActionPerformer attachmentActionPerformerParam) {

    // All provider fields stay null until this call, and the constructor has no other work.
    initialize(attachmentCardListViewerDIModuleParam, subscriptionManagerDIModuleParam, attachmentsDIComponentParam, attachmentActionPerformerParam);

  }

  // Entry point for callers; the builder needs both the parent component and the action performer
  // before build() succeeds.
  public static AttachmentCardListViewerDIComponent.Builder builder() {
    return new Builder();
  }

  // Assignments are ordered so that a provider is stored before any later factory receives it;
  // moving a line above the one that fills its input would pass null into that factory. Only
  // providers are linked here; no object is created yet.
  @SuppressWarnings("CheckReturnValue")
  public final void initialize(final AttachmentCardListViewerDIModule attachmentCardListViewerDIModuleParam, final SubscriptionManagerDIModule subscriptionManagerDIModuleParam, final AttachmentsDIComponent attachmentsDIComponentParam, final AttachmentActionPerformer attachmentActionPerformerParam) {
    this.context = new ContextProvider(attachmentsDIComponentParam);
    // The subscriber depends on context, and the subscription manager on the next line depends on
    // this subscriber, which fixes the order of these three lines.
    this.eventManagerServiceSubscriber = SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory.create(subscriptionManagerDIModuleParam, context);
    this.subscriptionManager = SubscriptionManagerDIModule_SubscriptionManagerFactory.create(subscriptionManagerDIModuleParam, eventManagerServiceSubscriber);
    this.networkUtils = new NetworkUtilsProvider(attachmentsDIComponentParam);
    this.attachmentProvider = new AttachmentProviderProvider(attachmentsDIComponentParam);
    this.fileLoaderProvider = new FileLoaderApiProvider(attachmentsDIComponentParam);
    // Unscoped factory: each get() would build a new repository, and the DoubleCheck on the next
    // line limits this to one.
    this.attachmentListRepository = AttachmentListRepository_Factory.create(attachmentProvider, fileLoaderProvider);
    // The raw Provider cast lets an implementation-typed factory fill a field typed by the
    // repository's interface; the class-level unchecked suppression covers it.
    this.baseListRepository = DoubleCheck.provider((Provider) attachmentListRepository);
    // The module supplies the allowed action types, and DoubleCheck makes sure the mapper and the
    // presenter receive the same set.
    this.actionTypes = DoubleCheck.provider(AttachmentCardListViewerDIModule_MutableAllowedActionsFactory.create(attachmentCardListViewerDIModuleParam));
    this.attachmentModelMapperImpl = AttachmentModelMapperImpl_Factory.create(context, (Provider) actionTypes);
    this.attachmentModelMapper = DoubleCheck.provider((Provider) attachmentModelMapperImpl);
    // Memoized because the same card view-model mapper is passed both to attachmentListVMMapper
    // and directly to presenterImpl.
    this.attachmentCardVMMapper = DoubleCheck.provider(AttachmentCardListViewerDIModule_AttachmentCardVMMapperFactory.create(attachmentCardListViewerDIModuleParam, context));
    // Chain used when a page loads: model mapper first, card view-model mapper second, then
    // resultMapper wraps this as a Function.
    this.attachmentListVMMapper = AttachmentListVMMapper_Factory.create(attachmentModelMapper, (Provider) attachmentCardVMMapper);
    this.resultMapper = DoubleCheck.provider((Provider) attachmentListVMMapper);
    // The module pairs the repository with the mapping function; it is built once and reused
    // across page loads.
    this.listCommand = DoubleCheck.provider(AttachmentCardListViewerDIModule_ControllerListCommandFactory.create(attachmentCardListViewerDIModuleParam, baseListRepository, resultMapper));
    this.addAttachmentsUseCase = new AddAttachmentsUseCaseProvider(attachmentsDIComponentParam);
    this.attachmentEventManager = new AttachmentEventManagerProvider(attachmentsDIComponentParam);
    this.fileUriUtil = new FileUriUtilProvider(attachmentsDIComponentParam);
    this.resourceProvider = new ResourceProviderProvider(attachmentsDIComponentParam);
    this.addingPresenterHelper = AttachmentAddingPresenterHelper_Factory.create(fileUriUtil, resourceProvider);
    // Wraps the caller's performer as a provider whose get() always returns that same object.
    this.actionPerformer = InstanceFactory.create(attachmentActionPerformerParam);
    this.sbisExternalStorage = new SbisExternalStorageProvider(attachmentsDIComponentParam);
    this.localActionFactory = AttachmentLocalActionFactory_Factory.create(sbisExternalStorage);
    // Single factory for upload state descriptions, used by uploadEventHandler together with
    // resourceProvider.
    this.loadStateDescFactory = DoubleCheck.provider(AttachmentCardListViewerDIModule_AttachmentUploadStateDescFactoryFactory.create(attachmentCardListViewerDIModuleParam, context));
    this.uploadEventHandler = AttachmentUploadEventHandler_Factory.create(loadStateDescFactory, resourceProvider);
    this.scannerIntentProvider = new ScannerIntentProviderProvider(attachmentsDIComponentParam);
    this.diskActivityIntentFactory = new DiskActivityIntentFactoryProvider(attachmentsDIComponentParam);
    this.attachmentsDependencies = new AttachmentsDependenciesProvider(attachmentsDIComponentParam);
    // The module derives the login interface from the parent's dependencies object; it is resolved
    // once and then cached.
    this.loginInterface = DoubleCheck.provider(AttachmentCardListViewerDIModule_LoginInterfaceFactory.create(attachmentCardListViewerDIModuleParam, attachmentsDependencies));
    // Stateless default stub factory, memoized and typed as ErrorStubFactory for
    // refreshErrorHandler.
    this.errorStubFactory = DoubleCheck.provider((Provider) DefaultErrorStubFactory_Factory.create());
    this.refreshErrorHandler = RefreshErrorHandler_Factory.create(errorStubFactory);
    // Receives nineteen providers in the constructor order the presenter factory expects. The
    // empty-list command factory is created inline and not cached, which is fine here because
    // presenterImpl is itself read only once through presenter.
    this.presenterImpl = AttachmentCardListViewerPresenterImpl_Factory.create(subscriptionManager, networkUtils, AttachmentEmptyListCommand_Factory.create(), listCommand, addAttachmentsUseCase, attachmentEventManager, (Provider) attachmentCardVMMapper, addingPresenterHelper, actionPerformer, localActionFactory, uploadEventHandler, actionTypes, scannerIntentProvider, diskActivityIntentFactory, resourceProvider, loginInterface, context, refreshErrorHandler, fileLoaderProvider);
    // Caching the presenter also caches every unscoped dependency it pulled in at construction, so
    // repeated calls share one graph.
    this.presenter = DoubleCheck.provider((Provider) presenterImpl);
  }

  @Override
  public AttachmentCardListViewerPresenter attachmentCardListViewerPresenter() {
    // The first call builds the presenter and its dependencies; later calls on the same component
    // return that same presenter.
    return presenter.get();
  }

  // Collects the two required inputs; the two modules have no state and are created inside
  // build().
  public static final class Builder implements AttachmentCardListViewerDIComponent.Builder {
    public AttachmentsDIComponent attachmentsDIComponent;

    public AttachmentActionPerformer attachmentActionPerformer;

    public Builder() {
    }

    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent attachmentsDIComponent) {
      // Rejects null at once with NullPointerException, so a missing parent shows up at the setter
      // and not later.
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsDIComponent);
      return this;
    }

    @Override
    public Builder attachmentActionPerformer(AttachmentActionPerformer attachmentActionPerformer) {
      this.attachmentActionPerformer = Preconditions.checkNotNull(attachmentActionPerformer);
      return this;
    }

    @Override
    public AttachmentCardListViewerDIComponent build() {
      // Throws IllegalStateException naming the missing type if this setter was never called.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(attachmentActionPerformer, AttachmentActionPerformer.class);
      // Each build() call creates a separate component with its own cached instances, though all
      // of them share the given parent and performer.
      return new DaggerAttachmentCardListViewerDIComponent(new AttachmentCardListViewerDIModule(), new SubscriptionManagerDIModule(), attachmentsDIComponent, attachmentActionPerformer);
    }
  }

  // Bridge from the parent component; context() is called anew on every get() and never stored
  // here.
  public static final class ContextProvider implements Provider<Context> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ContextProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public Context get() {
      // A null from the parent throws NullPointerException here, blaming the component method, not
      // the consumer.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.context());
    }
  }

  public static final class NetworkUtilsProvider implements Provider<NetworkUtils> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public NetworkUtilsProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public NetworkUtils get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.networkUtils());
    }
  }

  // Passes on the parent's attachment dependency provider; the repository uses it to reach
  // attachments.
  public static final class AttachmentProviderProvider implements Provider<DependencyProvider<Attachment>> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public AttachmentProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public DependencyProvider<Attachment> get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.attachmentProvider());
    }
  }

  // Passes on the parent's file loader holder to both the repository and the presenter.
  public static final class FileLoaderApiProvider implements Provider<DependencyProvider<FileLoaderApi>> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public FileLoaderApiProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public DependencyProvider<FileLoaderApi> get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.fileLoader());
    }
  }

  public static final class AddAttachmentsUseCaseProvider implements Provider<AddAttachmentsUseCase> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public AddAttachmentsUseCaseProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public AddAttachmentsUseCase get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.addAttachmentsUseCase());
    }
  }

  public static final class AttachmentEventManagerProvider implements Provider<AttachmentEventManager> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public AttachmentEventManagerProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public AttachmentEventManager get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.attachmentEventManager());
    }
  }

  public static final class FileUriUtilProvider implements Provider<FileUriUtil> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public FileUriUtilProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public FileUriUtil get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.fileUriUtil());
    }
  }

  public static final class ResourceProviderProvider implements Provider<ResourceProvider> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ResourceProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.resourceProvider());
    }
  }

  public static final class SbisExternalStorageProvider implements Provider<SbisExternalStorage> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public SbisExternalStorageProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public SbisExternalStorage get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.sbisExternalStorage());
    }
  }

  public static final class ScannerIntentProviderProvider implements Provider<ScannerIntentProvider> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ScannerIntentProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    @Nullable
    public ScannerIntentProvider get() {
      // Unlike most bridges here, there is no null check: a null from the parent reaches the
      // presenter as is.
      return attachmentsDIComponent.scannerIntentProvider();
    }
  }

  public static final class DiskActivityIntentFactoryProvider implements Provider<DiskActivityIntentFactory> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public DiskActivityIntentFactoryProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    @Nullable
    public DiskActivityIntentFactory get() {
      // Marked nullable like the scanner provider, so the presenter may receive null when the
      // parent has no disk intent factory.
      return attachmentsDIComponent.diskActivityIntentFactory();
    }
  }

  public static final class AttachmentsDependenciesProvider implements Provider<AttachmentsDependencies> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public AttachmentsDependenciesProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public AttachmentsDependencies get() {
      // Read only by the loginInterface factory, which runs once because that provider is
      // memoized.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.dependencies());
    }
  }
}
