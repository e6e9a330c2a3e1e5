/*
 * Builds AttachmentCardListViewerPresenterImpl under Dagger's Factory contract from nineteen
 * injected providers, one for each constructor argument. The providers are stored by the
 * constructor, or by the static create method, which does the same thing. Each call to get
 * resolves all nineteen from left to right and hands the results to newInstance, which calls the
 * presenter's constructor. newInstance can also be called directly with ready values, bypassing
 * the providers. Every argument is passed by position, so the parameter order of this constructor,
 * create, newInstance and the presenter's constructor must stay aligned whenever a dependency is
 * added or removed.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.presentation;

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
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM;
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

/**
 * Implementing Factory lets this object stand wherever a javax.inject.Provider of the presenter is
 * expected. Its only state is the final provider fields, which are assigned once in the
 * constructor and only read afterwards.
 */
@DaggerGenerated
public final class AttachmentCardListViewerPresenterImpl_Factory implements Factory<AttachmentCardListViewerPresenterImpl> {
  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<AttachmentEmptyListCommand<AttachmentVM>> emptyListCommandProvider;

  /**
   * The list command is keyed by all three type arguments: page result, filter and refresh
   * callback. Dagger includes generic parameters in binding keys, so a binding whose arguments
   * differ in any of the three will not satisfy this provider.
   */
  public final Provider<BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentCallback>> observableListCommandProvider;

  public final Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider;

  public final Provider<AttachmentEventManager> eventManagerProvider;

  /**
   * An RxJava Function that turns each AttachmentModel into an AttachmentVM. It is requested by
   * its full generic type, so a mapper bound with other type arguments is a different key.
   */
  public final Provider<Function<AttachmentModel, AttachmentVM>> modelToVmMapperProvider;

  public final Provider<AttachmentAddingPresenterHelper> addingPresenterHelperProvider;

  public final Provider<AttachmentActionPerformer> actionPerformerProvider;

  public final Provider<AttachmentLocalActionFactory> localActionFactoryProvider;

  public final Provider<AttachmentUploadEventHandler> uploadEventHandlerProvider;

  /**
   * This provider asks for an EnumSet, so the binding must be declared as
   * EnumSet<AttachmentActionType>. The plain Set that AttachmentModelMapperImpl_Factory requests
   * is a separate key in Dagger.
   */
  public final Provider<EnumSet<AttachmentActionType>> actionTypesProvider;

  /**
   * The field name has no extra Provider suffix because the injected type, ScannerIntentProvider,
   * already ends with it. The field is still a javax.inject.Provider wrapping that type.
   */
  public final Provider<ScannerIntentProvider> scannerIntentProvider;

  public final Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider;

  /**
   * Named like the field above: it is a javax.inject.Provider whose get returns a
   * ResourceProvider.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<LoginInterface> loginInterfaceProvider;

  public final Provider<Context> contextProvider;

  public final Provider<RefreshErrorHandler> refreshErrorHandlerProvider;

  /**
   * This field wraps one level deeper than the others. Its get returns a DependencyProvider of
   * FileLoaderApi rather than a FileLoaderApi, and the presenter receives that wrapper.
   */
  public final Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so no dependency is obtained until get is
   * called.
   */
  public AttachmentCardListViewerPresenterImpl_Factory(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AttachmentEmptyListCommand<AttachmentVM>> emptyListCommandProvider,
      Provider<BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentCallback>> observableListCommandProvider,
      Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider,
      Provider<AttachmentEventManager> eventManagerProvider,
      Provider<Function<AttachmentModel, AttachmentVM>> modelToVmMapperProvider,
      Provider<AttachmentAddingPresenterHelper> addingPresenterHelperProvider,
      Provider<AttachmentActionPerformer> actionPerformerProvider,
      Provider<AttachmentLocalActionFactory> localActionFactoryProvider,
      Provider<AttachmentUploadEventHandler> uploadEventHandlerProvider,
      Provider<EnumSet<AttachmentActionType>> actionTypesProvider,
      Provider<ScannerIntentProvider> scannerIntentProvider,
      Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<LoginInterface> loginInterfaceProvider,
      Provider<Context> contextProvider,
      Provider<RefreshErrorHandler> refreshErrorHandlerProvider,
      Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.emptyListCommandProvider = emptyListCommandProvider;
    this.observableListCommandProvider = observableListCommandProvider;
    this.addAttachmentsUseCaseProvider = addAttachmentsUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.modelToVmMapperProvider = modelToVmMapperProvider;
    this.addingPresenterHelperProvider = addingPresenterHelperProvider;
    this.actionPerformerProvider = actionPerformerProvider;
    this.localActionFactoryProvider = localActionFactoryProvider;
    this.uploadEventHandlerProvider = uploadEventHandlerProvider;
    this.actionTypesProvider = actionTypesProvider;
    this.scannerIntentProvider = scannerIntentProvider;
    this.diskActivityIntentFactoryProvider = diskActivityIntentFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.contextProvider = contextProvider;
    this.refreshErrorHandlerProvider = refreshErrorHandlerProvider;
    this.fileLoaderApiProvider = fileLoaderApiProvider;
  }

  /**
   * Resolves every provider again on each call and builds a new presenter through newInstance.
   * Whether the dependencies are shared between calls depends on how each provider is bound.
   */
  @Override
  public AttachmentCardListViewerPresenterImpl get() {
    return newInstance(subscriptionManagerProvider.get(), networkUtilsProvider.get(), emptyListCommandProvider.get(), observableListCommandProvider.get(), addAttachmentsUseCaseProvider.get(), eventManagerProvider.get(), modelToVmMapperProvider.get(), addingPresenterHelperProvider.get(), actionPerformerProvider.get(), localActionFactoryProvider.get(), uploadEventHandlerProvider.get(), actionTypesProvider.get(), scannerIntentProvider.get(), diskActivityIntentFactoryProvider.get(), resourceProvider.get(), loginInterfaceProvider.get(), contextProvider.get(), refreshErrorHandlerProvider.get(), fileLoaderApiProvider.get());
  }

  /**
   * Static counterpart of the constructor. The providers pass through unchanged and in the same
   * order.
   */
  public static AttachmentCardListViewerPresenterImpl_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AttachmentEmptyListCommand<AttachmentVM>> emptyListCommandProvider,
      Provider<BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentCallback>> observableListCommandProvider,
      Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider,
      Provider<AttachmentEventManager> eventManagerProvider,
      Provider<Function<AttachmentModel, AttachmentVM>> modelToVmMapperProvider,
      Provider<AttachmentAddingPresenterHelper> addingPresenterHelperProvider,
      Provider<AttachmentActionPerformer> actionPerformerProvider,
      Provider<AttachmentLocalActionFactory> localActionFactoryProvider,
      Provider<AttachmentUploadEventHandler> uploadEventHandlerProvider,
      Provider<EnumSet<AttachmentActionType>> actionTypesProvider,
      Provider<ScannerIntentProvider> scannerIntentProvider,
      Provider<DiskActivityIntentFactory> diskActivityIntentFactoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<LoginInterface> loginInterfaceProvider,
      Provider<Context> contextProvider,
      Provider<RefreshErrorHandler> refreshErrorHandlerProvider,
      Provider<DependencyProvider<FileLoaderApi>> fileLoaderApiProvider) {
    return new AttachmentCardListViewerPresenterImpl_Factory(subscriptionManagerProvider, networkUtilsProvider, emptyListCommandProvider, observableListCommandProvider, addAttachmentsUseCaseProvider, eventManagerProvider, modelToVmMapperProvider, addingPresenterHelperProvider, actionPerformerProvider, localActionFactoryProvider, uploadEventHandlerProvider, actionTypesProvider, scannerIntentProvider, diskActivityIntentFactoryProvider, resourceProvider, loginInterfaceProvider, contextProvider, refreshErrorHandlerProvider, fileLoaderApiProvider);
  }

  /**
   * Forwards each value in order to the presenter's constructor. It needs no providers, so it can
   * be used when every dependency is already at hand.
   */
  public static AttachmentCardListViewerPresenterImpl newInstance(
      SubscriptionManager subscriptionManager, NetworkUtils networkUtils,
      AttachmentEmptyListCommand<AttachmentVM> emptyListCommand,
      BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentCallback> observableListCommand,
      AddAttachmentsUseCase addAttachmentsUseCase, AttachmentEventManager eventManager,
      Function<AttachmentModel, AttachmentVM> modelToVmMapper,
      AttachmentAddingPresenterHelper addingPresenterHelper,
      AttachmentActionPerformer actionPerformer, AttachmentLocalActionFactory localActionFactory,
      AttachmentUploadEventHandler uploadEventHandler,
      EnumSet<AttachmentActionType> actionTypes, ScannerIntentProvider scannerIntentProvider,
      DiskActivityIntentFactory diskActivityIntentFactory, ResourceProvider resourceProvider,
      LoginInterface loginInterface, Context context, RefreshErrorHandler refreshErrorHandler,
      DependencyProvider<FileLoaderApi> fileLoaderApi) {
    return new AttachmentCardListViewerPresenterImpl(subscriptionManager, networkUtils, emptyListCommand, observableListCommand, addAttachmentsUseCase, eventManager, modelToVmMapper, addingPresenterHelper, actionPerformer, localActionFactory, uploadEventHandler, actionTypes, scannerIntentProvider, diskActivityIntentFactory, resourceProvider, loginInterface, context, refreshErrorHandler, fileLoaderApi);
  }
}
