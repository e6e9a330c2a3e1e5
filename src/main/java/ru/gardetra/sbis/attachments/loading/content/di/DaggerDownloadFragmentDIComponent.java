/*
 * Builds the download screen's presenter from an outer attachments-loading component, an optional
 * link controller and a download request. The Builder collects these inputs and checks the
 * required ones, then constructs the component, whose constructor runs initialize to chain
 * providers in dependency order. Six small adapter providers forward each get to a method of the
 * loading component and reject a null result. The preview sources factory, URL file reader, local
 * action performer and presenter are each created once per component through DoubleCheck, while
 * the view-model and state-description factories are built anew on every request.
 */
package ru.gardetra.sbis.attachments.loading.content.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.loading.content.presentation.AttachmentDownloadStateDescFactory;
import ru.gardetra.sbis.attachments.loading.content.presentation.AttachmentDownloadStateDescFactory_Factory;
import ru.gardetra.sbis.attachments.loading.content.presentation.AttachmentDownloadVMFactory;
import ru.gardetra.sbis.attachments.loading.content.presentation.AttachmentDownloadVMFactory_Factory;
import ru.gardetra.sbis.attachments.loading.content.presentation.DownloadPresenter;
import ru.gardetra.sbis.attachments.loading.content.presentation.DownloadPresenterImpl;
import ru.gardetra.sbis.attachments.loading.content.presentation.DownloadPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest;
import ru.gardetra.sbis.attachments.loading.di.AttachmentsLoadingDIComponent;
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer;
import ru.gardetra.sbis.attachments.ui.action.UrlFileReader;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerDownloadFragmentDIComponent implements DownloadFragmentDIComponent {
  // Not cached: each get asks the loading component for its context again.
  public Provider<Context> contextProvider;

  // Wrapped in DoubleCheck, so the module method runs at most once per component and every later
  // get returns that same factory.
  public Provider<AttachmentPreviewSourcesFactory> attachmentPreviewSourcesFactoryProvider;

  // Unscoped, so each get builds a new view-model factory from the current context and the single
  // cached preview sources factory.
  public Provider<AttachmentDownloadVMFactory> attachmentDownloadVMFactoryProvider;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<SbisExternalStorage> sbisExternalStorageProvider;

  public Provider<AttachmentDownloadStateDescFactory> attachmentDownloadStateDescFactoryProvider;

  public Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider;

  public Provider<FileInteractor> fileInteractorProvider;

  public Provider<OpenLinkController> openLinkControllerProvider;

  // Feeds only the URL file reader below; since that reader is cached, this provider is normally
  // read just once.
  public Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider;

  public Provider<UrlFileReader> urlFileReaderProvider;

  public Provider<AttachmentLocalActionPerformer> localActionPerformerProvider;

  // Returns the exact request passed to the builder on every get.
  public Provider<DownloadRequest> downloadRequestProvider;

  // Builds a new presenter on each get; consumers should go through downloadPresenterProvider so
  // that only one presenter exists per component.
  public Provider<DownloadPresenterImpl> downloadPresenterImplProvider;

  public Provider<DownloadPresenter> downloadPresenterProvider;

  // The builder is the intended caller; it has already checked the required arguments, so the
  // constructor only wires providers.
  public DaggerDownloadFragmentDIComponent(DownloadFragmentDIModule downloadFragmentDIModuleParam,
      AttachmentsLoadingDIComponent loadingDIComponentParam,
      OpenLinkController openLinkControllerParam, DownloadRequest downloadRequestParam) {

    initialize(downloadFragmentDIModuleParam, loadingDIComponentParam, openLinkControllerParam, downloadRequestParam);

  }

  public static DownloadFragmentDIComponent.Builder builder() {
    return new Builder();
  }

  // Order matters: each factory captures the provider references it is given at create time, so
  // every provider must be assigned before a later line passes it on. Moving the
  // fileLoaderProvider assignment below the urlFileReaderProvider line, for example, would hand a
  // null provider to the reader factory. Nothing is instantiated here; objects are built lazily on
  // the first downloadPresenter call.
  @SuppressWarnings("unchecked")
  public final void initialize(final DownloadFragmentDIModule downloadFragmentDIModuleParam,
      final AttachmentsLoadingDIComponent loadingDIComponentParam,
      final OpenLinkController openLinkControllerParam, final DownloadRequest downloadRequestParam) {
    this.contextProvider = new ContextProvider(loadingDIComponentParam);
    this.attachmentPreviewSourcesFactoryProvider = DoubleCheck.provider(DownloadFragmentDIModule_AttachmentPreviewSourcesFactoryFactory.create(downloadFragmentDIModuleParam, contextProvider));
    this.attachmentDownloadVMFactoryProvider = AttachmentDownloadVMFactory_Factory.create(contextProvider, attachmentPreviewSourcesFactoryProvider);
    this.resourceProvider = new ResourceProviderDelegate(loadingDIComponentParam);
    this.sbisExternalStorageProvider = new ExternalStorageProvider2(loadingDIComponentParam);
    this.attachmentDownloadStateDescFactoryProvider = AttachmentDownloadStateDescFactory_Factory.create(contextProvider);
    this.attachmentsLoadingManagerProvider = new LoadingManagerProvider(loadingDIComponentParam);
    this.fileInteractorProvider = new FileInteractorProvider(loadingDIComponentParam);
    // createNullable is used because the builder accepts a null controller; get then simply
    // returns null to the local action performer.
    this.openLinkControllerProvider = InstanceFactory.createNullable(openLinkControllerParam);
    this.fileLoaderProvider = new FileLoaderProvider(loadingDIComponentParam);
    this.urlFileReaderProvider = DoubleCheck.provider(DownloadFragmentDIModule_UrlFileReaderFactory.create(downloadFragmentDIModuleParam, fileLoaderProvider));
    // Receives the cached reader provider, so the performer and any other user share one URL file
    // reader.
    this.localActionPerformerProvider = DoubleCheck.provider(DownloadFragmentDIModule_LocalActionPerformerFactory.create(downloadFragmentDIModuleParam, contextProvider, openLinkControllerProvider, urlFileReaderProvider));
    // Unlike the controller, a null request is rejected here, though build has already guaranteed
    // it is set.
    this.downloadRequestProvider = InstanceFactory.create(downloadRequestParam);
    // The request provider is passed as a raw Factory; InstanceFactory implements Factory, so the
    // cast holds at run time.
    this.downloadPresenterImplProvider = DownloadPresenterImpl_Factory.create(attachmentDownloadVMFactoryProvider, resourceProvider, sbisExternalStorageProvider, attachmentDownloadStateDescFactoryProvider, attachmentsLoadingManagerProvider, fileInteractorProvider, localActionPerformerProvider, (Factory) downloadRequestProvider);
    // DoubleCheck builds the presenter on the first get under a lock and returns that same
    // instance afterwards, even across threads.
    this.downloadPresenterProvider = DoubleCheck.provider((Provider) downloadPresenterImplProvider);
  }

  @Override
  public DownloadPresenter downloadPresenter() {
    // The first call creates the presenter together with its cached dependencies; repeated calls
    // return the identical presenter.
    return downloadPresenterProvider.get();
  }

  // Fields stay null until the setters run; build checks only the loading component and the
  // request.
  public static final class Builder implements DownloadFragmentDIComponent.Builder {
    public AttachmentsLoadingDIComponent loadingDIComponent;

    public OpenLinkController openLinkController;

    public DownloadRequest downloadRequest;

    public Builder() {}

    @Override
    public Builder loadingDIComponent(AttachmentsLoadingDIComponent loadingDIComponent) {
      // A null component fails right here with a NullPointerException instead of later in build.
      this.loadingDIComponent = Preconditions.checkNotNull(loadingDIComponent);
      return this;
    }

    @Override
    public Builder openLinkController(OpenLinkController openLinkController) {
      // No null check, so the link controller is optional and may be cleared by passing null.
      this.openLinkController = openLinkController;
      return this;
    }

    @Override
    public Builder downloadRequest(DownloadRequest downloadRequest) {
      this.downloadRequest = Preconditions.checkNotNull(downloadRequest);
      return this;
    }

    @Override
    public DownloadFragmentDIComponent build() {
      // Throws IllegalStateException if either required input was never set; a fresh module is
      // created for every component built.
      Preconditions.checkBuilderRequirement(loadingDIComponent, AttachmentsLoadingDIComponent.class);
      Preconditions.checkBuilderRequirement(downloadRequest, DownloadRequest.class);
      return new DaggerDownloadFragmentDIComponent(new DownloadFragmentDIModule(), loadingDIComponent, openLinkController, downloadRequest);
    }
  }

  // Re-queries the loading component on every get; no instance is kept here.
  public static final class FileInteractorProvider implements Provider<FileInteractor> {
    public final AttachmentsLoadingDIComponent loadingDIComponent;

    public FileInteractorProvider(AttachmentsLoadingDIComponent loadingDIComponent) {
      this.loadingDIComponent = loadingDIComponent;
    }

    @Override
    public FileInteractor get() {
      // Throws NullPointerException if the loading component returns null, so consumers never
      // receive a null interactor.
      return Preconditions.checkNotNullFromComponent(loadingDIComponent.fileInteractor());
    }
  }

  // Because this provider is unscoped, the same lookup runs once for each dependent object that is
  // created.
  public static final class ContextProvider implements Provider<Context> {
    public final AttachmentsLoadingDIComponent loadingDIComponent;

    public ContextProvider(AttachmentsLoadingDIComponent loadingDIComponent) {
      this.loadingDIComponent = loadingDIComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(loadingDIComponent.context());
    }
  }

  // Forwards to getLoadingManager on each get and rejects a null manager.
  public static final class LoadingManagerProvider implements Provider<AttachmentsLoadingManager> {
    public final AttachmentsLoadingDIComponent loadingDIComponent;

    public LoadingManagerProvider(AttachmentsLoadingDIComponent loadingDIComponent) {
      this.loadingDIComponent = loadingDIComponent;
    }

    @Override
    public AttachmentsLoadingManager get() {
      return Preconditions.checkNotNullFromComponent(loadingDIComponent.getLoadingManager());
    }
  }

  // Forwards to getFileLoader and rejects a null result, so the URL file reader always receives a
  // non-null DependencyProvider.
  public static final class FileLoaderProvider implements Provider<DependencyProvider<FileLoaderApi>> {
    public final AttachmentsLoadingDIComponent loadingDIComponent;

    public FileLoaderProvider(AttachmentsLoadingDIComponent loadingDIComponent) {
      this.loadingDIComponent = loadingDIComponent;
    }

    @Override
    public DependencyProvider<FileLoaderApi> get() {
      return Preconditions.checkNotNullFromComponent(loadingDIComponent.getFileLoader());
    }
  }

  // Forwards each get to sbisExternalStorage on the loading component and fails on a null result.
  public static final class ExternalStorageProvider2 implements Provider<SbisExternalStorage> {
    public final AttachmentsLoadingDIComponent loadingDIComponent;

    public ExternalStorageProvider2(AttachmentsLoadingDIComponent loadingDIComponent) {
      this.loadingDIComponent = loadingDIComponent;
    }

    @Override
    public SbisExternalStorage get() {
      return Preconditions.checkNotNullFromComponent(loadingDIComponent.sbisExternalStorage());
    }
  }

  // Forwards each get to resourceProvider on the loading component and fails on a null result.
  public static final class ResourceProviderDelegate implements Provider<ResourceProvider> {
    public final AttachmentsLoadingDIComponent loadingDIComponent;

    public ResourceProviderDelegate(AttachmentsLoadingDIComponent loadingDIComponent) {
      this.loadingDIComponent = loadingDIComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(loadingDIComponent.resourceProvider());
    }
  }
}
