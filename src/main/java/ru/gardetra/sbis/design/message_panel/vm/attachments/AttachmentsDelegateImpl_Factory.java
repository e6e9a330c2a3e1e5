/*
 * Builds AttachmentsDelegateImpl for Dagger from six inputs: the draft and notification delegates,
 * an attachments service, the current account, a mapper for attachment register models and an
 * Android Context. get() resolves all six providers in that order and passes the results to
 * newInstance, which calls the constructor, so every call yields a new delegate. The static create
 * and the public constructor are equivalent ways to build this factory. newInstance skips
 * providers when the values are already at hand.
 */
package ru.gardetra.sbis.design.message_panel.vm.attachments;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper;
import ru.gardetra.sbis.design.message_panel.decl.attachments.AttachmentsService;
import ru.gardetra.sbis.design.message_panel.vm.draft.DraftDelegate;
import ru.gardetra.sbis.design.message_panel.vm.notification.NotificationDelegate;
import ru.gardetra.sbis.verification_decl.login.CurrentAccount;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsDelegateImpl_Factory implements Factory<AttachmentsDelegateImpl> {
  public final Provider<DraftDelegate> draftDelegateProvider;

  public final Provider<NotificationDelegate> notificationDelegateProvider;

  public final Provider<AttachmentsService> attachmentsServiceProvider;

  public final Provider<CurrentAccount> currentAccountProvider;

  public final Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider;

  // The Context comes from whatever binding supplies it; this factory does not pick which kind of
  // Context is used.
  public final Provider<Context> contextProvider;

  public AttachmentsDelegateImpl_Factory(Provider<DraftDelegate> draftDelegateProvider,
      Provider<NotificationDelegate> notificationDelegateProvider,
      Provider<AttachmentsService> attachmentsServiceProvider,
      Provider<CurrentAccount> currentAccountProvider,
      Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider,
      Provider<Context> contextProvider) {
    this.draftDelegateProvider = draftDelegateProvider;
    this.notificationDelegateProvider = notificationDelegateProvider;
    this.attachmentsServiceProvider = attachmentsServiceProvider;
    this.currentAccountProvider = currentAccountProvider;
    this.attachmentRegisterModelMapperProvider = attachmentRegisterModelMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentsDelegateImpl get() {
    // Each provider is asked once per call, left to right. An exception from one stops the call
    // before later providers run or the delegate is built.
    return newInstance(draftDelegateProvider.get(), notificationDelegateProvider.get(), attachmentsServiceProvider.get(), currentAccountProvider.get(), attachmentRegisterModelMapperProvider.get(), contextProvider.get());
  }

  public static AttachmentsDelegateImpl_Factory create(
      Provider<DraftDelegate> draftDelegateProvider,
      Provider<NotificationDelegate> notificationDelegateProvider,
      Provider<AttachmentsService> attachmentsServiceProvider,
      Provider<CurrentAccount> currentAccountProvider,
      Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider,
      Provider<Context> contextProvider) {
    return new AttachmentsDelegateImpl_Factory(draftDelegateProvider, notificationDelegateProvider, attachmentsServiceProvider, currentAccountProvider, attachmentRegisterModelMapperProvider, contextProvider);
  }

  // Argument order follows the AttachmentsDelegateImpl constructor. DraftDelegate and
  // NotificationDelegate arrive as finished objects, so they must exist before this delegate is
  // constructed.
  public static AttachmentsDelegateImpl newInstance(DraftDelegate draftDelegate,
      NotificationDelegate notificationDelegate, AttachmentsService attachmentsService,
      CurrentAccount currentAccount,
      AttachmentRegisterModelMapper attachmentRegisterModelMapper, Context context) {
    return new AttachmentsDelegateImpl(draftDelegate, notificationDelegate, attachmentsService, currentAccount, attachmentRegisterModelMapper, context);
  }
}
