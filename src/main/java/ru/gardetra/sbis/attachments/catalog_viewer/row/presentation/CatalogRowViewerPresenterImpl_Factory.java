/*
 * Builds a CatalogRowViewerPresenterImpl for Dagger from nineteen javax.inject providers, one for
 * each presenter constructor argument. create() only wraps the providers, and no dependency is
 * resolved at that point. Each get() asks every provider for a value, in the constructor's
 * argument order, and passes the values to newInstance, which calls the presenter constructor. So
 * every get() returns a new presenter, while whether the dependencies inside it are shared depends
 * on how each provider is scoped.
 */
package ru.gardetra.sbis.attachments.catalog_viewer.row.presentation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.functions.Function;

import java.util.EnumSet;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory;
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentUploadEventHandler;
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.AttachmentEmptyListCommand;
import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentAddingPresenterHelper;
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager;
import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler;
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.attachments.generated.AttachmentFilter;
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback;
import ru.gardetra.sbis.attachments.models.AttachmentModel;
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;
import ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentRowVM;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class CatalogRowViewerPresenterImpl_Factory implements Factory<CatalogRowViewerPresenterImpl> {
  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * The generic type arguments have to match the bindings in the graph exactly, because
   * Provider<T> resolution goes by the full parameterized type.
   */
  public final Provider<AttachmentEmptyListCommand<AttachmentRowVM>> emptyListCommandProvider;

  public final Provider<BaseListObservableCommand<PagedListResult<AttachmentRowVM>, AttachmentFilter, DataRefreshedAttachmentCallback>> listObservableCommandProvider;

  public final Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider;

  public final Provider<AttachmentEventManager> attachmentEventManagerProvider;

  /**
   * Supplies an io.reactivex Function that the presenter receives as a mapper from AttachmentModel
   * to AttachmentRowVM.
   */
  public final Provider<Function<AttachmentModel, AttachmentRowVM>> rowViewModelFunctionProvider;

  public final Provider<AttachmentAddingPresenterHelper> addingPresenterHelperProvider;

  public final Provider<AttachmentActionPerformer> actionPerformerProvider;

  public final Provider<AttachmentLocalActionFactory> localActionFactoryProvider;

  public final Provider<AttachmentUploadEventHandler> uploadEventHandlerProvider;

  /**
   * A fresh provider call can return a different EnumSet on each get(), so one presenter's set is
   * not shared with another's unless the provider shares it.
   */
  public final Provider<EnumSet<AttachmentActionType>> actionTypesProvider;

  public final Provider<ScannerIntentProvider> scannerIntentProviderProvider;

  public final Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<LoginInterface> loginInterfaceProvider;

  public final Provider<Context> contextProvider;

  public final Provider<RefreshErrorHandler> refreshErrorHandlerProvider;

  /**
   * This is a provider of a DependencyProvider, so get() hands the presenter the
   * DependencyProvider itself and not a FileLoaderApi instance.
   */
  public final Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiProvider;

  public CatalogRowViewerPresenterImpl_Factory(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AttachmentEmptyListCommand<AttachmentRowVM>> emptyListCommandProvider,
      Provider<BaseListObservableCommand<PagedListResult<AttachmentRowVM>, AttachmentFilter, DataRefreshedAttachmentCallback>> listObservableCommandProvider,
      Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider,
      Provider<AttachmentEventManager> attachmentEventManagerProvider,
      Provider<Function<AttachmentModel, AttachmentRowVM>> rowViewModelFunctionProvider,
      Provider<AttachmentAddingPresenterHelper> addingPresenterHelperProvider,
      Provider<AttachmentActionPerformer> actionPerformerProvider,
      Provider<AttachmentLocalActionFactory> localActionFactoryProvider,
      Provider<AttachmentUploadEventHandler> uploadEventHandlerProvider,
      Provider<EnumSet<AttachmentActionType>> actionTypesProvider,
      Provider<ScannerIntentProvider> scannerIntentProviderProvider,
      Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<Context> contextProvider,
      Provider<RefreshErrorHandler> refreshErrorHandlerProvider,
      Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiProvider) {
    // The constructor only stores references and checks nothing, so a null provider fails only
    // later, with a NullPointerException when get() calls it.
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.emptyListCommandProvider = emptyListCommandProvider;
    this.listObservableCommandProvider = listObservableCommandProvider;
    this.addAttachmentsUseCaseProvider = addAttachmentsUseCaseProvider;
    this.attachmentEventManagerProvider = attachmentEventManagerProvider;
    this.rowViewModelFunctionProvider = rowViewModelFunctionProvider;
    this.addingPresenterHelperProvider = addingPresenterHelperProvider;
    this.actionPerformerProvider = actionPerformerProvider;
    this.localActionFactoryProvider = localActionFactoryProvider;
    this.uploadEventHandlerProvider = uploadEventHandlerProvider;
    this.actionTypesProvider = actionTypesProvider;
    this.scannerIntentProviderProvider = scannerIntentProviderProvider;
    this.diskActivityIntentFactoryProvider = diskActivityIntentFactoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.contextProvider = contextProvider;
    this.refreshErrorHandlerProvider = refreshErrorHandlerProvider;
    this.fileLoaderApiProvider = fileLoaderApiProvider;
  }

  @Override
  public CatalogRowViewerPresenterImpl get() {
    // The argument order here must stay identical to newInstance's parameter list and to the
    // presenter constructor.
    return newInstance(subscriptionManagerProvider.get(), networkUtilsProvider.get(), emptyListCommandProvider.get(), listObservableCommandProvider.get(), addAttachmentsUseCaseProvider.get(), attachmentEventManagerProvider.get(), rowViewModelFunctionProvider.get(), addingPresenterHelperProvider.get(), actionPerformerProvider.get(), localActionFactoryProvider.get(), uploadEventHandlerProvider.get(), actionTypesProvider.get(), scannerIntentProviderProvider.get(), diskActivityIntentFactoryProvider.get(), resourceProviderProvider.get(), loginInterfaceProvider.get(), contextProvider.get(), refreshErrorHandlerProvider.get(), fileLoaderApiProvider.get());
  }

  /**
   * Static entry point used by the component instead of the constructor; it passes the same
   * nineteen providers through in the same order.
   */
  public static CatalogRowViewerPresenterImpl_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AttachmentEmptyListCommand<AttachmentRowVM>> emptyListCommandProvider,
      Provider<BaseListObservableCommand<PagedListResult<AttachmentRowVM>, AttachmentFilter, DataRefreshedAttachmentCallback>> listObservableCommandProvider,
      Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider,
      Provider<AttachmentEventManager> attachmentEventManagerProvider,
      Provider<Function<AttachmentModel, AttachmentRowVM>> rowViewModelFunctionProvider,
      Provider<AttachmentAddingPresenterHelper> addingPresenterHelperProvider,
      Provider<AttachmentActionPerformer> actionPerformerProvider,
      Provider<AttachmentLocalActionFactory> localActionFactoryProvider,
      Provider<AttachmentUploadEventHandler> uploadEventHandlerProvider,
      Provider<EnumSet<AttachmentActionType>> actionTypesProvider,
      Provider<ScannerIntentProvider> scannerIntentProviderProvider,
      Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<Context> contextProvider,
      Provider<RefreshErrorHandler> refreshErrorHandlerProvider,
      Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiProvider) {
    return new CatalogRowViewerPresenterImpl_Factory(subscriptionManagerProvider, networkUtilsProvider, emptyListCommandProvider, listObservableCommandProvider, addAttachmentsUseCaseProvider, attachmentEventManagerProvider, rowViewModelFunctionProvider, addingPresenterHelperProvider, actionPerformerProvider, localActionFactoryProvider, uploadEventHandlerProvider, actionTypesProvider, scannerIntentProviderProvider, diskActivityIntentFactoryProvider, resourceProviderProvider, loginInterfaceProvider, contextProvider, refreshErrorHandlerProvider, fileLoaderApiProvider);
  }

  /**
   * Builds the presenter from dependencies that are already resolved, with no providers involved,
   * so it can be used wherever the values are already in hand.
   */
  public static CatalogRowViewerPresenterImpl newInstance(SubscriptionManager subscriptionManager,
      NetworkUtils networkUtils,
      AttachmentEmptyListCommand<AttachmentRowVM> emptyListCommand,
      BaseListObservableCommand<PagedListResult<AttachmentRowVM>, AttachmentFilter, DataRefreshedAttachmentCallback> listObservableCommand,
      AddAttachmentsUseCase addAttachmentsUseCase, AttachmentEventManager attachmentEventManager,
      Function<AttachmentModel, AttachmentRowVM> rowViewModelFunction,
      AttachmentAddingPresenterHelper addingPresenterHelper,
      AttachmentActionPerformer actionPerformer, AttachmentLocalActionFactory localActionFactory,
      AttachmentUploadEventHandler uploadEventHandler,
      EnumSet<AttachmentActionType> actionTypes, ScannerIntentProvider scannerIntentProvider,
      DiskActivityIntentFactory diskActivityIntentFactory, ResourceProvider resourceProvider,
      LoginInterface loginInterface, Context context, RefreshErrorHandler refreshErrorHandler,
      DependencyProvider<FileLoaderApi> fileLoaderApi) {
    // A new presenter object is created on every call, and no instance is cached here.
    return new CatalogRowViewerPresenterImpl(subscriptionManager, networkUtils, emptyListCommand, listObservableCommand, addAttachmentsUseCase, attachmentEventManager, rowViewModelFunction, addingPresenterHelper, actionPerformer, localActionFactory, uploadEventHandler, actionTypes, scannerIntentProvider, diskActivityIntentFactory, resourceProvider, loginInterface, context, refreshErrorHandler, fileLoaderApi);
  }
}
