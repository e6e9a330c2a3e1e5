/*
 * Builds DownloadPresenterImpl for Dagger from eight providers: the view-model and
 * state-description factories, resources, external storage, the loading manager, a file
 * interactor, a local action performer and the DownloadRequest. get() resolves every provider in
 * constructor order and passes the values to newInstance, which calls the constructor. The factory
 * stores providers rather than values and caches nothing, so each get() builds a new presenter.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest;
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

@DaggerGenerated
public final class DownloadPresenterImpl_Factory implements Factory<DownloadPresenterImpl> {
  /**
   * Providers are held instead of resolved values, so no dependency is created until get() runs.
   */
  public final Provider<AttachmentDownloadVMFactory> vmFactoryProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<SbisExternalStorage> storageProvider;

  public final Provider<AttachmentDownloadStateDescFactory> stateDescFactoryProvider;

  public final Provider<AttachmentsLoadingManager> loadingManagerProvider;

  public final Provider<FileInteractor> fileInteractorProvider;

  public final Provider<AttachmentLocalActionPerformer> actionPerformerProvider;

  /**
   * The DownloadRequest is read from its provider on each get(), so a presenter receives whatever
   * request the binding yields at that moment, not the one current when the factory was made.
   */
  public final Provider<DownloadRequest> requestProvider;

  public DownloadPresenterImpl_Factory(Provider<AttachmentDownloadVMFactory> vmFactoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<SbisExternalStorage> storageProvider,
      Provider<AttachmentDownloadStateDescFactory> stateDescFactoryProvider,
      Provider<AttachmentsLoadingManager> loadingManagerProvider,
      Provider<FileInteractor> fileInteractorProvider,
      Provider<AttachmentLocalActionPerformer> actionPerformerProvider,
      Provider<DownloadRequest> requestProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.storageProvider = storageProvider;
    this.stateDescFactoryProvider = stateDescFactoryProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.fileInteractorProvider = fileInteractorProvider;
    this.actionPerformerProvider = actionPerformerProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public DownloadPresenterImpl get() {
    // All eight providers are resolved left to right on every call. Whether the presenter gets
    // shared or new dependencies is decided by the providers passed in, not by this method.
    return newInstance(vmFactoryProvider.get(), resourceProviderProvider.get(), storageProvider.get(), stateDescFactoryProvider.get(), loadingManagerProvider.get(), fileInteractorProvider.get(), actionPerformerProvider.get(), requestProvider.get());
  }

  /**
   * Only forwards to the constructor, passing the same eight providers in the same order.
   */
  public static DownloadPresenterImpl_Factory create(
      Provider<AttachmentDownloadVMFactory> vmFactoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<SbisExternalStorage> storageProvider,
      Provider<AttachmentDownloadStateDescFactory> stateDescFactoryProvider,
      Provider<AttachmentsLoadingManager> loadingManagerProvider,
      Provider<FileInteractor> fileInteractorProvider,
      Provider<AttachmentLocalActionPerformer> actionPerformerProvider,
      Provider<DownloadRequest> requestProvider) {
    return new DownloadPresenterImpl_Factory(vmFactoryProvider, resourceProviderProvider, storageProvider, stateDescFactoryProvider, loadingManagerProvider, fileInteractorProvider, actionPerformerProvider, requestProvider);
  }

  /**
   * Usable without any provider when all eight dependencies are already resolved; it calls the
   * presenter constructor directly.
   */
  public static DownloadPresenterImpl newInstance(AttachmentDownloadVMFactory vmFactory,
      ResourceProvider resourceProvider, SbisExternalStorage storage,
      AttachmentDownloadStateDescFactory stateDescFactory, AttachmentsLoadingManager loadingManager,
      FileInteractor fileInteractor, AttachmentLocalActionPerformer actionPerformer,
      DownloadRequest request) {
    return new DownloadPresenterImpl(vmFactory, resourceProvider, storage, stateDescFactory, loadingManager, fileInteractor, actionPerformer, request);
  }
}
