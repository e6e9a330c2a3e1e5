/*
 * Supplies the paged list command for the attachment card list by forwarding two dependencies to
 * the module's controllerListCommand. The generic types chain together. The repository yields
 * AttachmentListResult for an AttachmentFilter and a DataRefreshedAttachmentCallback. The function
 * takes an AttachmentListResult and returns PagedListResult<AttachmentVM>. The resulting command
 * emits that PagedListResult type with the same filter and callback types.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentListResult;
import ru.gardetra.sbis.attachments.generated.AttachmentFilter;
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback;
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;

@DaggerGenerated
public final class AttachmentCardListViewerDIModule_ControllerListCommandFactory implements Factory<BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentCallback>> {
  public final AttachmentCardListViewerDIModule module;

  /**
   * Provider of the data source. Its result type, AttachmentListResult, must equal the input type
   * of the function below, as the signature of the static controllerListCommand requires.
   */
  public final Provider<BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentCallback>> repositoryProvider;

  /**
   * Provider of the conversion from the repository's AttachmentListResult to the page of
   * AttachmentVM items that the command exposes.
   */
  public final Provider<Function<AttachmentListResult, PagedListResult<AttachmentVM>>> functionProvider;

  public AttachmentCardListViewerDIModule_ControllerListCommandFactory(
      AttachmentCardListViewerDIModule module,
      Provider<BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentCallback>> repositoryProvider,
      Provider<Function<AttachmentListResult, PagedListResult<AttachmentVM>>> functionProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.functionProvider = functionProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentCallback> get(
      ) {
    // Both providers are resolved at call time, repository first and then function, and each get()
    // asks the module again for a command built from them.
    return controllerListCommand(module, repositoryProvider.get(), functionProvider.get());
  }

  public static AttachmentCardListViewerDIModule_ControllerListCommandFactory create(
      AttachmentCardListViewerDIModule module,
      Provider<BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentCallback>> repositoryProvider,
      Provider<Function<AttachmentListResult, PagedListResult<AttachmentVM>>> functionProvider) {
    return new AttachmentCardListViewerDIModule_ControllerListCommandFactory(module, repositoryProvider, functionProvider);
  }

  public static BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentCallback> controllerListCommand(
      AttachmentCardListViewerDIModule instance,
      BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentCallback> repository,
      Function<AttachmentListResult, PagedListResult<AttachmentVM>> function) {
    // The argument order, repository then function, mirrors the module method. A null return
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.controllerListCommand(repository, function));
  }
}
