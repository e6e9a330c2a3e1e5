/*
 * Provides the list command that loads signature pages. On each get() it resolves two things and
 * passes both to AttachmentDetailsDIModule.signatureListCommand. The first is a BaseListRepository
 * that yields raw ListResultOfSignDataMapOfStringString results for a SignFilter. The second is a
 * Function that turns such a result into PagedListResult<SignatureVM>. The returned command has
 * the type AttachmentDetailsInteractor_Factory requests through its commandProvider.
 */
package ru.gardetra.sbis.attachments.details.di;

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
public final class AttachmentDetailsDIModule_SignatureListCommandFactory implements Factory<BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback>> {
  public final AttachmentDetailsDIModule module;

  /**
   * The repository shares the SignFilter and DataRefreshedSignInfoCallback type arguments with the
   * returned command. Only the result type differs, and the mapper bridges that difference.
   */
  public final Provider<BaseListRepository<ListResultOfSignDataMapOfStringString, SignFilter, DataRefreshedSignInfoCallback>> repositoryProvider;

  /**
   * Turns one raw result into a page of SignatureVM.
   * AttachmentDetailsDIModule_SignatureListVMMapperFactory provides a value of exactly this type,
   * built from a Context.
   */
  public final Provider<Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>>> mapperProvider;

  public AttachmentDetailsDIModule_SignatureListCommandFactory(AttachmentDetailsDIModule module,
      Provider<BaseListRepository<ListResultOfSignDataMapOfStringString, SignFilter, DataRefreshedSignInfoCallback>> repositoryProvider,
      Provider<Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>>> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback> get() {
    // The repository is resolved before the mapper, and both are fetched afresh on each call, so
    // every get() builds a new command.
    return signatureListCommand(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static AttachmentDetailsDIModule_SignatureListCommandFactory create(
      AttachmentDetailsDIModule module,
      Provider<BaseListRepository<ListResultOfSignDataMapOfStringString, SignFilter, DataRefreshedSignInfoCallback>> repositoryProvider,
      Provider<Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>>> mapperProvider) {
    return new AttachmentDetailsDIModule_SignatureListCommandFactory(module, repositoryProvider, mapperProvider);
  }

  public static BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback> signatureListCommand(
      AttachmentDetailsDIModule instance,
      BaseListRepository<ListResultOfSignDataMapOfStringString, SignFilter, DataRefreshedSignInfoCallback> repository,
      Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>> mapper) {
    // A null command from the module raises a NullPointerException here instead of reaching the
    // interactor.
    return Preconditions.checkNotNullFromProvides(instance.signatureListCommand(repository, mapper));
  }
}
