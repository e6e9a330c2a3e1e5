/*
 * Adapts SignatureListDIModule's listCommand method into a Dagger Factory. The constructor stores
 * the module, a repository provider and a mapping function provider. get() resolves both providers
 * and calls the static listCommand helper, which invokes the module method and rejects a null
 * result. Nothing is cached here, so each get() calls the module again.
 * DaggerSignatureListDIComponent wraps this factory in DoubleCheck so that the presenter is given
 * a single command.
 */
package ru.gardetra.sbis.attachments.signature_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.generated.DataRefreshedSignInfoCallback;
import ru.gardetra.sbis.attachments.generated.ListResultOfSignDataMapOfStringString;
import ru.gardetra.sbis.attachments.generated.SignFilter;
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignatureListDIModule_ListCommandFactory implements Factory<BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback>> {
  public final SignatureListDIModule module;

  // In the component this is the DoubleCheck-wrapped repository, so repeated get() calls reuse the
  // same repository instance.
  public final Provider<BaseListRepository<ListResultOfSignDataMapOfStringString, SignFilter, DataRefreshedSignInfoCallback>> repositoryProvider;

  // Supplies the function that the command uses to turn a ListResultOfSignDataMapOfStringString
  // into a PagedListResult of SignatureVM.
  public final Provider<Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>>> functionProvider;

  public SignatureListDIModule_ListCommandFactory(SignatureListDIModule module,
      Provider<BaseListRepository<ListResultOfSignDataMapOfStringString, SignFilter, DataRefreshedSignInfoCallback>> repositoryProvider,
      Provider<Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>>> functionProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.functionProvider = functionProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback> get() {
    // Following Java's left-to-right argument order, the repository is resolved before the
    // function. If resolving the repository throws, the function provider is never queried.
    return listCommand(module, repositoryProvider.get(), functionProvider.get());
  }

  public static SignatureListDIModule_ListCommandFactory create(SignatureListDIModule module,
      Provider<BaseListRepository<ListResultOfSignDataMapOfStringString, SignFilter, DataRefreshedSignInfoCallback>> repositoryProvider,
      Provider<Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>>> functionProvider) {
    return new SignatureListDIModule_ListCommandFactory(module, repositoryProvider, functionProvider);
  }

  // Static so that callers holding resolved values can build the command without providers. A null
  // from the module method raises a NullPointerException from checkNotNullFromProvides.
  public static BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback> listCommand(
      SignatureListDIModule instance,
      BaseListRepository<ListResultOfSignDataMapOfStringString, SignFilter, DataRefreshedSignInfoCallback> repository,
      Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>> function) {
    return Preconditions.checkNotNullFromProvides(instance.listCommand(repository, function));
  }
}
