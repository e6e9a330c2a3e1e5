/*
 * Assembles MessagePanelViewModelImpl for Dagger from nine delegates: use case, state, text,
 * attachments, recipients, quote, draft, notification and keyboard. The constructor stores one
 * provider per delegate. get() asks each provider for a value and hands all nine to newInstance,
 * which calls the view model constructor. The static create is an alternative to the public
 * constructor, and newInstance lets code that already holds the delegates build the view model
 * without providers. No state besides the providers is kept, and each get() builds a fresh view
 * model.
 */
package ru.gardetra.sbis.design.message_panel.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.design.message_panel.vm.attachments.AttachmentsDelegate;
import ru.gardetra.sbis.design.message_panel.vm.draft.DraftDelegate;
import ru.gardetra.sbis.design.message_panel.vm.keyboard.KeyboardDelegate;
import ru.gardetra.sbis.design.message_panel.vm.notification.NotificationDelegate;
import ru.gardetra.sbis.design.message_panel.vm.quote.QuoteDelegate;
import ru.gardetra.sbis.design.message_panel.vm.recipients.RecipientsDelegate;
import ru.gardetra.sbis.design.message_panel.vm.state.StateDelegate;
import ru.gardetra.sbis.design.message_panel.vm.text.TextDelegate;
import ru.gardetra.sbis.design.message_panel.vm.usecase.UseCaseDelegate;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagePanelViewModelImpl_Factory implements Factory<MessagePanelViewModelImpl> {
  // Providers are kept unresolved, so no delegate is requested until get() runs. A null provider
  // is stored as is and fails only when get() dereferences it.
  public final Provider<UseCaseDelegate> useCaseDelegateProvider;

  public final Provider<StateDelegate> stateDelegateProvider;

  public final Provider<TextDelegate> textDelegateProvider;

  public final Provider<AttachmentsDelegate> attachmentsDelegateProvider;

  public final Provider<RecipientsDelegate> recipientsDelegateProvider;

  public final Provider<QuoteDelegate> quoteDelegateProvider;

  public final Provider<DraftDelegate> draftDelegateProvider;

  public final Provider<NotificationDelegate> notificationDelegateProvider;

  public final Provider<KeyboardDelegate> keyboardDelegateProvider;

  // Takes its providers in the same order that newInstance and the view model constructor take
  // their delegates.
  public MessagePanelViewModelImpl_Factory(Provider<UseCaseDelegate> useCaseDelegateProvider,
      Provider<StateDelegate> stateDelegateProvider,
      Provider<TextDelegate> textDelegateProvider,
      Provider<AttachmentsDelegate> attachmentsDelegateProvider,
      Provider<RecipientsDelegate> recipientsDelegateProvider,
      Provider<QuoteDelegate> quoteDelegateProvider,
      Provider<DraftDelegate> draftDelegateProvider,
      Provider<NotificationDelegate> notificationDelegateProvider,
      Provider<KeyboardDelegate> keyboardDelegateProvider) {
    this.useCaseDelegateProvider = useCaseDelegateProvider;
    this.stateDelegateProvider = stateDelegateProvider;
    this.textDelegateProvider = textDelegateProvider;
    this.attachmentsDelegateProvider = attachmentsDelegateProvider;
    this.recipientsDelegateProvider = recipientsDelegateProvider;
    this.quoteDelegateProvider = quoteDelegateProvider;
    this.draftDelegateProvider = draftDelegateProvider;
    this.notificationDelegateProvider = notificationDelegateProvider;
    this.keyboardDelegateProvider = keyboardDelegateProvider;
  }

  @Override
  public MessagePanelViewModelImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // use case first and keyboard last. If a provider throws, later providers are not queried and
    // no view model is built. Whether the DraftDelegate and NotificationDelegate here are the same
    // objects handed to AttachmentsDelegateImpl depends on the providers' bindings, not on this
    // class.
    return newInstance(useCaseDelegateProvider.get(), stateDelegateProvider.get(), textDelegateProvider.get(), attachmentsDelegateProvider.get(), recipientsDelegateProvider.get(), quoteDelegateProvider.get(), draftDelegateProvider.get(), notificationDelegateProvider.get(), keyboardDelegateProvider.get());
  }

  public static MessagePanelViewModelImpl_Factory create(
      Provider<UseCaseDelegate> useCaseDelegateProvider, Provider<StateDelegate> stateDelegateProvider,
      Provider<TextDelegate> textDelegateProvider,
      Provider<AttachmentsDelegate> attachmentsDelegateProvider,
      Provider<RecipientsDelegate> recipientsDelegateProvider,
      Provider<QuoteDelegate> quoteDelegateProvider, Provider<DraftDelegate> draftDelegateProvider,
      Provider<NotificationDelegate> notificationDelegateProvider,
      Provider<KeyboardDelegate> keyboardDelegateProvider) {
    return new MessagePanelViewModelImpl_Factory(useCaseDelegateProvider, stateDelegateProvider, textDelegateProvider, attachmentsDelegateProvider, recipientsDelegateProvider, quoteDelegateProvider, draftDelegateProvider, notificationDelegateProvider, keyboardDelegateProvider);
  }

  // Calls the constructor directly with the given delegates and adds no checks of its own.
  public static MessagePanelViewModelImpl newInstance(UseCaseDelegate useCaseDelegate,
      StateDelegate stateDelegate, TextDelegate textDelegate,
      AttachmentsDelegate attachmentsDelegate, RecipientsDelegate recipientsDelegate,
      QuoteDelegate quoteDelegate, DraftDelegate draftDelegate,
      NotificationDelegate notificationDelegate, KeyboardDelegate keyboardDelegate) {
    return new MessagePanelViewModelImpl(useCaseDelegate, stateDelegate, textDelegate, attachmentsDelegate, recipientsDelegate, quoteDelegate, draftDelegate, notificationDelegate, keyboardDelegate);
  }
}
