/*
 * Provides the list command for the catalog row viewer. The module combines a BaseListRepository
 * that yields AttachmentListResult for an AttachmentFilter with an RxJava Function that maps each
 * AttachmentListResult into a PagedListResult of AttachmentRowVM rows. The command's type
 * parameters tie these together: the repository's result type must equal the function's input
 * type, and the filter and callback types must match the command's. get() resolves the repository
 * before the function and hands both to the static helper, which calls the module and rejects a
 * null result.
 */
package ru.gardetra.sbis.attachments.catalog_viewer.row.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentListResult;
import ru.gardetra.sbis.attachments.generated.AttachmentFilter;
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback;
import ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentRowVM;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;

@DaggerGenerated
public final class CatalogRowViewerDIModule_ControllerListCommandFactory implements Factory<BaseListObservableCommand<PagedListResult<AttachmentRowVM>, AttachmentFilter, DataRefreshedAttachmentCallback>> {
  public final CatalogRowViewerDIModule module;

  /**
   * Source of raw attachment data, typed by filter and refresh callback; its AttachmentListResult
   * is what the function below consumes.
   */
  public final Provider<BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentCallback>> repositoryProvider;

  /**
   * Converts repository output into view-model pages; changing either end of its signature means
   * changing the repository or command types to match.
   */
  public final Provider<Function<AttachmentListResult, PagedListResult<AttachmentRowVM>>> functionProvider;

  public CatalogRowViewerDIModule_ControllerListCommandFactory(CatalogRowViewerDIModule module,
      Provider<BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentCallback>> repositoryProvider,
      Provider<Function<AttachmentListResult, PagedListResult<AttachmentRowVM>>> functionProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.functionProvider = functionProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<AttachmentRowVM>, AttachmentFilter, DataRefreshedAttachmentCallback> get() {
    return controllerListCommand(module, repositoryProvider.get(), functionProvider.get());
  }

  public static CatalogRowViewerDIModule_ControllerListCommandFactory create(
      CatalogRowViewerDIModule module,
      Provider<BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentCallback>> repositoryProvider,
      Provider<Function<AttachmentListResult, PagedListResult<AttachmentRowVM>>> functionProvider) {
    return new CatalogRowViewerDIModule_ControllerListCommandFactory(module, repositoryProvider, functionProvider);
  }

  public static BaseListObservableCommand<PagedListResult<AttachmentRowVM>, AttachmentFilter, DataRefreshedAttachmentCallback> controllerListCommand(
      CatalogRowViewerDIModule instance,
      BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentCallback> repository,
      Function<AttachmentListResult, PagedListResult<AttachmentRowVM>> function) {
    return Preconditions.checkNotNullFromProvides(instance.controllerListCommand(repository, function));
  }
}
