/*
 * Builds AttachmentLocalActionPresenterImpl instances for Dagger from eight dependency providers.
 * The providers are stored when the factory is made, and nothing is resolved until get() runs.
 * get() then pulls one value from each provider and hands them to newInstance, which calls the
 * presenter constructor. create() is the static entry point a component uses to wire the factory,
 * and newInstance() can also be called directly with values already in hand.
 */
package ru.gardetra.sbis.attachments.action.local.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.action.AttachmentLocalAction;
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper;
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

@DaggerGenerated
public final class AttachmentLocalActionPresenterImpl_Factory implements Factory<AttachmentLocalActionPresenterImpl> {
  /**
   * Each field holds a Provider rather than a value, so a dependency is looked up again on every
   * get(). Whether that yields a shared or a new object depends on how the supplied provider was
   * built, not on this factory.
   */
  public final Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

  public final Provider<AttachmentModelMapper> attachmentModelMapperProvider;

  public final Provider<AttachmentEventManager> attachmentEventManagerProvider;

  public final Provider<AttachmentLocalActionPerformer> attachmentLocalActionPerformerProvider;

  public final Provider<SbisExternalStorage> sbisExternalStorageProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<AttachmentLocalAction> attachmentLocalActionProvider;

  /**
   * Only stores the providers. No get() is called here, so constructing the factory creates none
   * of the dependencies.
   */
  public AttachmentLocalActionPresenterImpl_Factory(
      Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider,
      Provider<AttachmentModelMapper> attachmentModelMapperProvider,
      Provider<AttachmentEventManager> attachmentEventManagerProvider,
      Provider<AttachmentLocalActionPerformer> attachmentLocalActionPerformerProvider,
      Provider<SbisExternalStorage> sbisExternalStorageProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AttachmentLocalAction> attachmentLocalActionProvider) {
    this.readAttachmentUseCaseProvider = readAttachmentUseCaseProvider;
    this.attachmentModelMapperProvider = attachmentModelMapperProvider;
    this.attachmentEventManagerProvider = attachmentEventManagerProvider;
    this.attachmentLocalActionPerformerProvider = attachmentLocalActionPerformerProvider;
    this.sbisExternalStorageProvider = sbisExternalStorageProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.resourceProvider = resourceProvider;
    this.attachmentLocalActionProvider = attachmentLocalActionProvider;
  }

  @Override
  public AttachmentLocalActionPresenterImpl get() {
    // Every call resolves all eight providers in this fixed order and builds a new presenter, so
    // the factory never caches its result. The argument order must match newInstance, which in
    // turn mirrors the presenter constructor parameter by parameter.
    return newInstance(readAttachmentUseCaseProvider.get(), attachmentModelMapperProvider.get(), attachmentEventManagerProvider.get(), attachmentLocalActionPerformerProvider.get(), sbisExternalStorageProvider.get(), networkUtilsProvider.get(), resourceProvider.get(), attachmentLocalActionProvider.get());
  }

  /**
   * Does the same as the constructor and adds no checks, so null providers are accepted here and
   * only fail once get() dereferences them.
   */
  public static AttachmentLocalActionPresenterImpl_Factory create(
      Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider,
      Provider<AttachmentModelMapper> attachmentModelMapperProvider,
      Provider<AttachmentEventManager> attachmentEventManagerProvider,
      Provider<AttachmentLocalActionPerformer> attachmentLocalActionPerformerProvider,
      Provider<SbisExternalStorage> sbisExternalStorageProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AttachmentLocalAction> attachmentLocalActionProvider) {
    return new AttachmentLocalActionPresenterImpl_Factory(readAttachmentUseCaseProvider, attachmentModelMapperProvider, attachmentEventManagerProvider, attachmentLocalActionPerformerProvider, sbisExternalStorageProvider, networkUtilsProvider, resourceProvider, attachmentLocalActionProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, bypassing the providers. get() uses
   * it, and so can any caller that holds the dependencies.
   */
  public static AttachmentLocalActionPresenterImpl newInstance(
      ReadAttachmentUseCase readAttachmentUseCase,
      AttachmentModelMapper attachmentModelMapper,
      AttachmentEventManager attachmentEventManager,
      AttachmentLocalActionPerformer attachmentLocalActionPerformer,
      SbisExternalStorage sbisExternalStorage, NetworkUtils networkUtils,
      ResourceProvider resourceProvider, AttachmentLocalAction attachmentLocalAction) {
    return new AttachmentLocalActionPresenterImpl(readAttachmentUseCase, attachmentModelMapper, attachmentEventManager, attachmentLocalActionPerformer, sbisExternalStorage, networkUtils, resourceProvider, attachmentLocalAction);
  }
}
