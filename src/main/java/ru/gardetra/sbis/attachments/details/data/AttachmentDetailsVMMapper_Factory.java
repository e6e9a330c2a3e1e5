/*
 * Builds AttachmentDetailsVMMapper instances for Dagger from four providers: the Android Context,
 * a ConversationProvider, an AttachmentsSigningProvider and the list of applied actions. Each
 * get() resolves all four and hands them to newInstance, which calls the mapper's constructor with
 * them in that order. Nothing is stored between calls, so each get() yields a new mapper.
 */
package ru.gardetra.sbis.attachments.details.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider;
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction;
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;

@DaggerGenerated
public final class AttachmentDetailsVMMapper_Factory implements Factory<AttachmentDetailsVMMapper> {
  public final Provider<Context> contextProvider;

  public final Provider<ConversationProvider> conversationProvider;

  public final Provider<AttachmentsSigningProvider> signingProvider;

  /**
   * A value of this list type is produced by AttachmentDetailsDIModule_AppliedActionsFactory from
   * the screen's AttachmentDetailsArgs.
   */
  public final Provider<List<AttachmentDetailsAppliedAction>> appliedActionsProvider;

  public AttachmentDetailsVMMapper_Factory(Provider<Context> contextProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<AttachmentsSigningProvider> signingProvider,
      Provider<List<AttachmentDetailsAppliedAction>> appliedActionsProvider) {
    this.contextProvider = contextProvider;
    this.conversationProvider = conversationProvider;
    this.signingProvider = signingProvider;
    this.appliedActionsProvider = appliedActionsProvider;
  }

  /**
   * Only stores the providers. No dependency is requested until get().
   */
  public static AttachmentDetailsVMMapper_Factory create(Provider<Context> contextProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<AttachmentsSigningProvider> signingProvider,
      Provider<List<AttachmentDetailsAppliedAction>> appliedActionsProvider) {
    return new AttachmentDetailsVMMapper_Factory(contextProvider, conversationProvider, signingProvider, appliedActionsProvider);
  }

  public static AttachmentDetailsVMMapper newInstance(Context context, ConversationProvider conversation,
      AttachmentsSigningProvider signing, List<AttachmentDetailsAppliedAction> appliedActions) {
    return new AttachmentDetailsVMMapper(context, conversation, signing, appliedActions);
  }

  @Override
  public AttachmentDetailsVMMapper get() {
    // Each provider is queried anew on every call, from left to right.
    return newInstance(contextProvider.get(), conversationProvider.get(), signingProvider.get(), appliedActionsProvider.get());
  }
}
