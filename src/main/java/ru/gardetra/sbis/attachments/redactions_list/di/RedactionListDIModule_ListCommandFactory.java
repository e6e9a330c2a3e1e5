/*
 * Supplies the list command that turns repository results into pages of RedactionVM: get pulls the
 * repository and the result mapper from their providers and passes both to
 * RedactionListDIModule.listCommand. The command type carries RedactionFilter and
 * DataRefreshedRedactionCallback through from the repository, while the mapper converts
 * ListResultOfFileInfoMapOfStringString into PagedListResult<RedactionVM>. Nothing is cached here;
 * the component wraps this factory in DoubleCheck when it wants a single command.
 */
package ru.gardetra.sbis.attachments.redactions_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionCallback;
import ru.gardetra.sbis.attachments.generated.ListResultOfFileInfoMapOfStringString;
import ru.gardetra.sbis.attachments.generated.RedactionFilter;
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionVM;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;

@DaggerGenerated
public final class RedactionListDIModule_ListCommandFactory implements Factory<BaseListObservableCommand<PagedListResult<RedactionVM>, RedactionFilter, DataRefreshedRedactionCallback>> {
  public final RedactionListDIModule module;

  /**
   * Source of the repository; in DaggerRedactionListDIComponent it is memoised, so each get
   * receives the same repository object.
   */
  public final Provider<BaseListRepository<ListResultOfFileInfoMapOfStringString, RedactionFilter, DataRefreshedRedactionCallback>> repositoryProvider;

  /**
   * Maps one raw list result to a page of view models, and its input type must be exactly the
   * repository's result type.
   */
  public final Provider<Function<ListResultOfFileInfoMapOfStringString, PagedListResult<RedactionVM>>> functionProvider;

  public RedactionListDIModule_ListCommandFactory(RedactionListDIModule module,
      Provider<BaseListRepository<ListResultOfFileInfoMapOfStringString, RedactionFilter, DataRefreshedRedactionCallback>> repositoryProvider,
      Provider<Function<ListResultOfFileInfoMapOfStringString, PagedListResult<RedactionVM>>> functionProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.functionProvider = functionProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<RedactionVM>, RedactionFilter, DataRefreshedRedactionCallback> get() {
    // Both providers are read before listCommand runs, so a failure in either shows up here before
    // the module is called.
    return listCommand(module, repositoryProvider.get(), functionProvider.get());
  }

  public static RedactionListDIModule_ListCommandFactory create(RedactionListDIModule module,
      Provider<BaseListRepository<ListResultOfFileInfoMapOfStringString, RedactionFilter, DataRefreshedRedactionCallback>> repositoryProvider,
      Provider<Function<ListResultOfFileInfoMapOfStringString, PagedListResult<RedactionVM>>> functionProvider) {
    return new RedactionListDIModule_ListCommandFactory(module, repositoryProvider, functionProvider);
  }

  public static BaseListObservableCommand<PagedListResult<RedactionVM>, RedactionFilter, DataRefreshedRedactionCallback> listCommand(
      RedactionListDIModule instance,
      BaseListRepository<ListResultOfFileInfoMapOfStringString, RedactionFilter, DataRefreshedRedactionCallback> repository,
      Function<ListResultOfFileInfoMapOfStringString, PagedListResult<RedactionVM>> listItemMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since this binding is treated as non-null.
    return Preconditions.checkNotNullFromProvides(instance.listCommand(repository, listItemMapper));
  }
}
