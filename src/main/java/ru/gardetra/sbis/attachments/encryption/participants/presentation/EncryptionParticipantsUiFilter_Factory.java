/*
 * Dagger factory that builds an EncryptionParticipantsUiFilter around the AttachmentId taken from
 * its single provider.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.models.id.AttachmentId;

@DaggerGenerated
public final class EncryptionParticipantsUiFilter_Factory implements Factory<EncryptionParticipantsUiFilter> {
  public final Provider<AttachmentId> attachmentIdProvider;

  public EncryptionParticipantsUiFilter_Factory(Provider<AttachmentId> attachmentIdProvider) {
    this.attachmentIdProvider = attachmentIdProvider;
  }

  @Override
  public EncryptionParticipantsUiFilter get() {
    // The id is fetched on each call, so every filter gets whatever AttachmentId the provider
    // returns at that moment. It is not a value captured when the factory was created.
    return newInstance(attachmentIdProvider.get());
  }

  public static EncryptionParticipantsUiFilter_Factory create(
      Provider<AttachmentId> attachmentIdProvider) {
    return new EncryptionParticipantsUiFilter_Factory(attachmentIdProvider);
  }

  public static EncryptionParticipantsUiFilter newInstance(AttachmentId attachmentId) {
    return new EncryptionParticipantsUiFilter(attachmentId);
  }
}
