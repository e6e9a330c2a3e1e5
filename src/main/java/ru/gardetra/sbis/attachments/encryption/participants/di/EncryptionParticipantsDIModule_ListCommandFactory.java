/*
 * Supplies the list command built by EncryptionParticipantsDIModule.listCommand from a
 * ListRepository of RecipientFace lists keyed by AttachmentId and a mapper from those lists to
 * PagedListResult of EncryptionParticipantVM. get() resolves the repository and mapper providers
 * and passes them, with the module, to listCommand. The participants component wraps this factory
 * in DoubleCheck, so the module method runs once per component.
 */
package ru.gardetra.sbis.attachments.encryption.participants.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM;
import ru.gardetra.sbis.attachments.generated.RecipientFace;
import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EncryptionParticipantsDIModule_ListCommandFactory implements Factory<ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>> {
  public final EncryptionParticipantsDIModule module;

  // Its value type ArrayList<RecipientFace> matches the mapper's input type below, and its
  // AttachmentId key matches the command's second type parameter.
  public final Provider<ListRepository<ArrayList<RecipientFace>, AttachmentId>> repositoryProvider;

  public final Provider<Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>> listVMMapperProvider;

  public EncryptionParticipantsDIModule_ListCommandFactory(EncryptionParticipantsDIModule module,
      Provider<ListRepository<ArrayList<RecipientFace>, AttachmentId>> repositoryProvider,
      Provider<Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>> listVMMapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.listVMMapperProvider = listVMMapperProvider;
  }

  @Override
  public ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId> get() {
    // Both providers are resolved on each call. In the component they are cached, so repeated
    // calls pass the same repository and mapper.
    return listCommand(module, repositoryProvider.get(), listVMMapperProvider.get());
  }

  public static EncryptionParticipantsDIModule_ListCommandFactory create(
      EncryptionParticipantsDIModule module,
      Provider<ListRepository<ArrayList<RecipientFace>, AttachmentId>> repositoryProvider,
      Provider<Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>> listVMMapperProvider) {
    return new EncryptionParticipantsDIModule_ListCommandFactory(module, repositoryProvider, listVMMapperProvider);
  }

  // Static entry point that builds the command without a factory instance; a null return from the
  // module method raises NullPointerException.
  public static ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId> listCommand(
      EncryptionParticipantsDIModule instance,
      ListRepository<ArrayList<RecipientFace>, AttachmentId> repository,
      Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>> listVMMapper) {
    return Preconditions.checkNotNullFromProvides(instance.listCommand(repository, listVMMapper));
  }
}
