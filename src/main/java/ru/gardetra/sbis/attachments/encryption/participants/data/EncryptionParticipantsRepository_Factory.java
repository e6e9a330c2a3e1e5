/*
 * Creates EncryptionParticipantsRepository from a provider of ReadAttachmentUseCase. get()
 * resolves the use case and builds a new repository on each call. The participants component
 * caches it behind DoubleCheck, so one repository serves as the ListRepository binding per
 * component.
 */
package ru.gardetra.sbis.attachments.encryption.participants.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EncryptionParticipantsRepository_Factory implements Factory<EncryptionParticipantsRepository> {
  public final Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

  public EncryptionParticipantsRepository_Factory(
      Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider) {
    this.readAttachmentUseCaseProvider = readAttachmentUseCaseProvider;
  }

  @Override
  public EncryptionParticipantsRepository get() {
    // In the participants component this provider reaches into the parent AttachmentsDIComponent
    // on every resolution.
    return newInstance(readAttachmentUseCaseProvider.get());
  }

  public static EncryptionParticipantsRepository_Factory create(
      Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider) {
    return new EncryptionParticipantsRepository_Factory(readAttachmentUseCaseProvider);
  }

  public static EncryptionParticipantsRepository newInstance(
      ReadAttachmentUseCase readAttachmentUseCase) {
    return new EncryptionParticipantsRepository(readAttachmentUseCase);
  }
}
