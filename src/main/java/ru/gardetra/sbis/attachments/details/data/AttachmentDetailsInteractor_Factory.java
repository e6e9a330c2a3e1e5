/*
 * Builds AttachmentDetailsInteractor instances for Dagger. Each get() call resolves the three held
 * providers and passes their results to newInstance, which calls the interactor's constructor in
 * the same order. Nothing is cached here, so every get() returns a new interactor and queries each
 * provider again. Any reuse of dependencies must come from the providers themselves.
 */
package ru.gardetra.sbis.attachments.details.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase;
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignInfoCallback;
import ru.gardetra.sbis.attachments.generated.SignFilter;
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;

@DaggerGenerated
public final class AttachmentDetailsInteractor_Factory implements Factory<AttachmentDetailsInteractor> {
  /**
   * Supplies the use case that reads the attachment model. Its get() is called once per interactor
   * built.
   */
  public final Provider<ReadAttachmentModelUseCase> readAttachmentModelUseCaseProvider;

  /**
   * Supplies the list command that loads signatures as PagedListResult<SignatureVM> pages,
   * filtered by SignFilter and reporting refreshes through DataRefreshedSignInfoCallback.
   * AttachmentDetailsDIModule_SignatureListCommandFactory provides a value of exactly this type.
   */
  public final Provider<BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback>> commandProvider;

  public final Provider<AttachmentDetailsVMMapper> mapperProvider;

  public AttachmentDetailsInteractor_Factory(
      Provider<ReadAttachmentModelUseCase> readAttachmentModelUseCaseProvider,
      Provider<BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback>> commandProvider,
      Provider<AttachmentDetailsVMMapper> mapperProvider) {
    this.readAttachmentModelUseCaseProvider = readAttachmentModelUseCaseProvider;
    this.commandProvider = commandProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Static entry point that only wraps the providers. None of them is resolved until get() runs.
   */
  public static AttachmentDetailsInteractor_Factory create(
      Provider<ReadAttachmentModelUseCase> readAttachmentModelUseCaseProvider,
      Provider<BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback>> commandProvider,
      Provider<AttachmentDetailsVMMapper> mapperProvider) {
    return new AttachmentDetailsInteractor_Factory(readAttachmentModelUseCaseProvider, commandProvider, mapperProvider);
  }

  public static AttachmentDetailsInteractor newInstance(ReadAttachmentModelUseCase readAttachmentModelUseCase,
      BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback> command,
      AttachmentDetailsVMMapper mapper) {
    return new AttachmentDetailsInteractor(readAttachmentModelUseCase, command, mapper);
  }

  @Override
  public AttachmentDetailsInteractor get() {
    // Java evaluates arguments left to right, so the use case provider is queried first, then the
    // command provider, then the mapper provider.
    return newInstance(readAttachmentModelUseCaseProvider.get(), commandProvider.get(), mapperProvider.get());
  }
}
