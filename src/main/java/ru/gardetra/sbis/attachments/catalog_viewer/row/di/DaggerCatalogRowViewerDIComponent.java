/*
 * Wires a Dagger object graph that delivers one presenter for a catalog row viewer of attachments.
 * A builder collects a parent AttachmentsDIComponent and an AttachmentActionPerformer, creates the
 * two modules itself, and passes everything to the constructor. The constructor's initialize step
 * links providers in dependency order, and only catalogRowViewerPresenter() ever calls get().
 * Small nested Provider classes forward single lookups to the parent component at that moment.
 * Providers wrapped in DoubleCheck cache their first result for this component instance, so the
 * presenter and its mappers share those cached objects.
 */
package ru.gardetra.sbis.attachments.catalog_viewer.row.di;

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
import ru.gardetra.sbis.attachments.catalog_viewer.row.presentation.CatalogRowViewerPresenter;
import ru.gardetra.sbis.attachments.catalog_viewer.row.presentation.CatalogRowViewerPresenterImpl;
import ru.gardetra.sbis.attachments.catalog_viewer.row.presentation.CatalogRowViewerPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.attachments.generated.AttachmentFilter;
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback;
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentRowVMMapper;
import ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentRowVM;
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
 * Implements CatalogRowViewerDIComponent; each instance has its own set of cached singletons, so
 * two components built from the same builder values do not share a presenter.
 */
@DaggerGenerated
public final class DaggerCatalogRowViewerDIComponent implements CatalogRowViewerDIComponent {
  /**
   * Built from eventManagerServiceSubscriberProvider, which is built from contextProvider; all
   * three are assigned in one nested expression in initialize.
   */
  public Provider<SubscriptionManager> subscriptionManagerProvider;

  public Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  /**
   * Not cached: every get() asks the parent component for its context again and rejects a null
   * result.
   */
  public Provider<Context> contextProvider;

  public Provider<NetworkUtils> networkUtilsProvider;

  public Provider<DependencyProvider<Attachment>> attachmentDependencyProvider;

  public Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiProvider;

  public Provider<AttachmentListRepository> attachmentListRepositoryProvider;

  /**
   * Holds attachmentListRepositoryProvider behind DoubleCheck, so the list command sees one
   * repository per component even though the inner factory is uncached.
   */
  public Provider<BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentCallback>> baseListRepositoryProvider;

  /**
   * Cached, so the model mapper and the presenter receive the very same EnumSet; a change made
   * through one of them is seen by the other.
   */
  public Provider<EnumSet<AttachmentActionType>> mutableAllowedActionsProvider;

  public Provider<AttachmentModelMapperImpl> attachmentModelMapperImplProvider;

  public Provider<AttachmentModelMapper> attachmentModelMapperProvider;

  public Provider<AttachmentRowVMMapper> attachmentRowVMMapperProvider;

  public Provider<AttachmentListVMMapper<AttachmentRowVM>> attachmentListVMMapperProvider;

  /**
   * Holds the cached AttachmentListVMMapper viewed as an RxJava Function, which turns a repository
   * AttachmentListResult into a paged list of row view models.
   */
  public Provider<Function<AttachmentListResult, PagedListResult<AttachmentRowVM>>> attachmentListResultMapperProvider;

  public Provider<BaseListObservableCommand<PagedListResult<AttachmentRowVM>, AttachmentFilter, DataRefreshedAttachmentCallback>> controllerListCommandProvider;

  public Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider;

  public Provider<AttachmentEventManager> attachmentEventManagerProvider;

  public Provider<FileUriUtil> fileUriUtilProvider;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<AttachmentAddingPresenterHelper> attachmentAddingPresenterHelperProvider;

  public Provider<AttachmentActionPerformer> attachmentActionPerformerProvider;

  public Provider<SbisExternalStorage> sbisExternalStorageProvider;

  public Provider<AttachmentLocalActionFactory> attachmentLocalActionFactoryProvider;

  public Provider<AttachmentLoadStateDescFactory> attachmentLoadStateDescFactoryProvider;

  public Provider<AttachmentUploadEventHandler> attachmentUploadEventHandlerProvider;

  /**
   * Unlike most parent lookups, this provider and diskActivityIntentFactoryProvider may yield
   * null, because their get() skips the non-null check.
   */
  public Provider<ScannerIntentProvider> scannerIntentProvider;

  public Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider;

  public Provider<AttachmentsDependencies> attachmentsDependenciesProvider;

  public Provider<LoginInterface> loginInterfaceProvider;

  public Provider<ErrorStubFactory> errorStubFactoryProvider;

  public Provider<RefreshErrorHandler> refreshErrorHandlerProvider;

  public Provider<CatalogRowViewerPresenterImpl> catalogRowViewerPresenterImplProvider;

  /**
   * Holds the cached presenter returned by catalogRowViewerPresenter().
   */
  public Provider<CatalogRowViewerPresenter> catalogRowViewerPresenterProvider;

  /**
   * Callers normally go through builder(), which checks that both required values are present
   * before this constructor runs.
   */
  public DaggerCatalogRowViewerDIComponent(CatalogRowViewerDIModule catalogRowViewerDIModuleParam, SubscriptionManagerDIModule subscriptionManagerDIModuleParam, AttachmentsDIComponent attachmentsDIComponentParam, AttachmentActionPerformer attachmentActionPerformerParam) {

    initialize(catalogRowViewerDIModuleParam, subscriptionManagerDIModuleParam, attachmentsDIComponentParam, attachmentActionPerformerParam);

  }

  /**
   * Returns an empty Builder; attachmentsDIComponent and attachmentActionPerformer must both be
   * set before build().
   */
  public static CatalogRowViewerDIComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider may only be built from providers assigned earlier in this method. Moving a line
   * above one of its inputs would pass a null field into a factory. Wiring here does not call
   * get(), so no parent lookups or object creation happen until the presenter is first requested.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final void initialize(final CatalogRowViewerDIModule catalogRowViewerDIModuleParam, final SubscriptionManagerDIModule subscriptionManagerDIModuleParam, final AttachmentsDIComponent attachmentsDIComponentParam, final AttachmentActionPerformer attachmentActionPerformerParam) {

    // The assignments inside the arguments set contextProvider first, then
    // eventManagerServiceSubscriberProvider, then this field; later lines read both inner fields.
    this.subscriptionManagerProvider = SubscriptionManagerDIModule_SubscriptionManagerFactory.create(subscriptionManagerDIModuleParam, eventManagerServiceSubscriberProvider = SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory.create(subscriptionManagerDIModuleParam, contextProvider = new ContextProviderProvider(attachmentsDIComponentParam)));

    this.networkUtilsProvider = new NetworkUtilsProvider(attachmentsDIComponentParam);

    this.attachmentDependencyProvider = new AttachmentDependencyProvider(attachmentsDIComponentParam);

    this.fileLoaderApiProvider = new FileLoaderApiProvider(attachmentsDIComponentParam);

    this.attachmentListRepositoryProvider = AttachmentListRepository_Factory.create(attachmentDependencyProvider, fileLoaderApiProvider);

    // The raw Provider cast lets the concrete repository factory serve the generic
    // BaseListRepository type. DoubleCheck then caches the first repository it returns.
    this.baseListRepositoryProvider = DoubleCheck.provider((Provider) attachmentListRepositoryProvider);

    // The module creates the allowed-actions set once. Caching it is what lets the mapper and the
    // presenter share it.
    this.mutableAllowedActionsProvider = DoubleCheck.provider(CatalogRowViewerDIModule_MutableAllowedActionsFactory.create(catalogRowViewerDIModuleParam));

    // Receives mutableAllowedActionsProvider through a raw cast, so the mapper reads the same
    // shared set the presenter may change.
    this.attachmentModelMapperImplProvider = AttachmentModelMapperImpl_Factory.create(contextProvider, (Provider) mutableAllowedActionsProvider);

    this.attachmentModelMapperProvider = DoubleCheck.provider((Provider) attachmentModelMapperImplProvider);

    // The row mapper is cached. Both the list mapper on the next lines and the presenter get this
    // same instance.
    this.attachmentRowVMMapperProvider = DoubleCheck.provider(CatalogRowViewerDIModule_AttachmentRowVMMapperFactory.create(catalogRowViewerDIModuleParam, contextProvider));

    this.attachmentListVMMapperProvider = AttachmentListVMMapper_Factory.create(attachmentModelMapperProvider, (Provider) attachmentRowVMMapperProvider);

    // The same cached AttachmentListVMMapper is exposed under its Function type for the list
    // command.
    this.attachmentListResultMapperProvider = DoubleCheck.provider((Provider) attachmentListVMMapperProvider);

    // Chains repository and result mapper into one cached command. The presenter receives it as
    // its controller list command, while an AttachmentEmptyListCommand factory is passed alongside
    // it.
    this.controllerListCommandProvider = DoubleCheck.provider(CatalogRowViewerDIModule_ControllerListCommandFactory.create(catalogRowViewerDIModuleParam, baseListRepositoryProvider, attachmentListResultMapperProvider));

    this.addAttachmentsUseCaseProvider = new AddAttachmentsUseCaseProvider(attachmentsDIComponentParam);

    this.attachmentEventManagerProvider = new AttachmentEventManagerProvider(attachmentsDIComponentParam);

    this.fileUriUtilProvider = new FileUriUtilProvider(attachmentsDIComponentParam);

    this.resourceProvider = new ResourceProviderProvider(attachmentsDIComponentParam);

    this.attachmentAddingPresenterHelperProvider = AttachmentAddingPresenterHelper_Factory.create(fileUriUtilProvider, resourceProvider);

    // Wraps the caller's performer as a constant provider; every get() returns that exact object.
    this.attachmentActionPerformerProvider = InstanceFactory.create(attachmentActionPerformerParam);

    // sbisExternalStorageProvider is assigned inside the argument, so the field is set before the
    // local action factory uses it.
    this.attachmentLocalActionFactoryProvider = AttachmentLocalActionFactory_Factory.create(sbisExternalStorageProvider = new SbisExternalStorageProvider(attachmentsDIComponentParam));

    // Built by the module from the context and cached. The upload event handler below reads it
    // together with the resource provider.
    this.attachmentLoadStateDescFactoryProvider = DoubleCheck.provider(CatalogRowViewerDIModule_AttachmentUploadStateDescFactoryFactory.create(catalogRowViewerDIModuleParam, contextProvider));

    this.attachmentUploadEventHandlerProvider = AttachmentUploadEventHandler_Factory.create(attachmentLoadStateDescFactoryProvider, resourceProvider);

    this.scannerIntentProvider = new ScannerIntentProviderProvider(attachmentsDIComponentParam);

    this.diskActivityIntentFactoryProvider = new DiskActivityIntentFactoryProvider(attachmentsDIComponentParam);

    // attachmentsDependenciesProvider is assigned inline. The module's login factory derives a
    // LoginInterface from those dependencies, and DoubleCheck keeps the first result.
    this.loginInterfaceProvider = DoubleCheck.provider(CatalogRowViewerDIModule_LoginInterfaceFactory.create(catalogRowViewerDIModuleParam, attachmentsDependenciesProvider = new AttachmentsDependenciesProvider(attachmentsDIComponentParam)));

    // The default stub factory is cast to ErrorStubFactory and cached. The refresh error handler
    // factory on the next line receives it.
    this.errorStubFactoryProvider = DoubleCheck.provider((Provider) DefaultErrorStubFactory_Factory.create());

    this.refreshErrorHandlerProvider = RefreshErrorHandler_Factory.create(errorStubFactoryProvider);

    // The argument order must match the presenter factory's create signature exactly; several
    // arguments share types, so a swap may still compile. The uncached factories passed here are
    // resolved only when the cached presenter below is first built.
    this.catalogRowViewerPresenterImplProvider = CatalogRowViewerPresenterImpl_Factory.create(subscriptionManagerProvider, networkUtilsProvider, AttachmentEmptyListCommand_Factory.create(), controllerListCommandProvider, addAttachmentsUseCaseProvider, attachmentEventManagerProvider, (Provider) attachmentRowVMMapperProvider, attachmentAddingPresenterHelperProvider, attachmentActionPerformerProvider, attachmentLocalActionFactoryProvider, attachmentUploadEventHandlerProvider, mutableAllowedActionsProvider, scannerIntentProvider, diskActivityIntentFactoryProvider, resourceProvider, loginInterfaceProvider, contextProvider, refreshErrorHandlerProvider, fileLoaderApiProvider);

    // Caching the presenter means repeated catalogRowViewerPresenter() calls on this component
    // return one object.
    this.catalogRowViewerPresenterProvider = DoubleCheck.provider((Provider) catalogRowViewerPresenterImplProvider);

  }

  /**
   * The first call builds the presenter and its whole dependency tree, including parent component
   * lookups; later calls return the cached instance.
   */
  @Override
  public CatalogRowViewerPresenter catalogRowViewerPresenter() {
    return catalogRowViewerPresenterProvider.get();
  }

  /**
   * Collects the two values the graph cannot create on its own. The modules are not settable here,
   * because build() always creates fresh ones.
   */
  public static final class Builder implements CatalogRowViewerDIComponent.Builder {
    public AttachmentsDIComponent attachmentsDIComponent;

    public AttachmentActionPerformer attachmentActionPerformer;

    /**
     * Rejects null at once with Preconditions.checkNotNull, so a missing parent surfaces at the
     * setter rather than at first use.
     */
    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent attachmentsDIComponentParam) {
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsDIComponentParam);
      return this;
    }

    /**
     * Same non-null check. The stored performer is later wrapped in an InstanceFactory and handed
     * to the presenter unchanged.
     */
    @Override
    public Builder attachmentActionPerformer(AttachmentActionPerformer attachmentActionPerformerParam) {
      this.attachmentActionPerformer = Preconditions.checkNotNull(attachmentActionPerformerParam);
      return this;
    }

    /**
     * Each call creates a new component with new module instances, so components from the same
     * builder share only the parent component and the performer.
     */
    @Override
    public CatalogRowViewerDIComponent build() {
      // Throws IllegalStateException naming the type if a setter was never called. Both checks run
      // before any wiring.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(attachmentActionPerformer, AttachmentActionPerformer.class);
      return new DaggerCatalogRowViewerDIComponent(new CatalogRowViewerDIModule(), new SubscriptionManagerDIModule(), attachmentsDIComponent, attachmentActionPerformer);
    }
  }

  /**
   * Defers each lookup to the parent component's context() and fails with an exception if the
   * parent returns null. The sibling provider classes below follow the same pattern for their own
   * parent accessor.
   */
  public static final class ContextProviderProvider implements Provider<Context> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ContextProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    /**
     * Runs on every get(), since contextProvider is not wrapped in DoubleCheck.
     */
    @Override
    public Context get() {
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

  /**
   * Supplies the attachment DependencyProvider from the parent's attachmentProvider() accessor; it
   * feeds the repository factory.
   */
  public static final class AttachmentDependencyProvider implements Provider<DependencyProvider<Attachment>> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public AttachmentDependencyProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public DependencyProvider<Attachment> get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.attachmentProvider());
    }
  }

  /**
   * Supplies the file loader DependencyProvider from fileLoader(). It reaches both the repository
   * factory and the presenter directly.
   */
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

  /**
   * Forwards addAttachmentsUseCase() from the parent, with the usual non-null check, for the
   * presenter.
   */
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

  /**
   * fileUriUtil() result goes, together with the resource provider, into the adding presenter
   * helper factory.
   */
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

  /**
   * The same ResourceProvider source serves the adding helper, the upload event handler and the
   * presenter.
   */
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

  /**
   * Forwards scannerIntentProvider() without a null check, so a parent that has no scanner support
   * can hand null to the presenter.
   */
  public static final class ScannerIntentProviderProvider implements Provider<ScannerIntentProvider> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ScannerIntentProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    @Nullable
    public ScannerIntentProvider get() {
      return attachmentsDIComponent.scannerIntentProvider();
    }
  }

  /**
   * Like the scanner provider, forwards diskActivityIntentFactory() without a null check, so a
   * missing factory reaches the presenter as null.
   */
  public static final class DiskActivityIntentFactoryProvider implements Provider<DiskActivityIntentFactory> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public DiskActivityIntentFactoryProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    @Nullable
    public DiskActivityIntentFactory get() {
      return attachmentsDIComponent.diskActivityIntentFactory();
    }
  }

  /**
   * Forwards dependencies() with a non-null check; the module's login factory is the only consumer
   * wired in initialize.
   */
  public static final class AttachmentsDependenciesProvider implements Provider<AttachmentsDependencies> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public AttachmentsDependenciesProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public AttachmentsDependencies get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.dependencies());
    }
  }
}
