/*
 * Root Dagger component of the message panel. The app passes its context and its service
 * implementations through the builder. From the built component, getViewModelComponent returns a
 * factory for subcomponents, one per root view, that hand out the panel view model. The services
 * bound here are what the use-case module injects into the send and draft use cases.
 */
package ru.gardetra.sbis.design.message_panel.di;

import android.content.Context;

import dagger.BindsInstance;
import dagger.Component;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper;
import ru.gardetra.sbis.design.message_panel.decl.attachments.AttachmentsService;
import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftService;
import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftServiceHelper;
import ru.gardetra.sbis.design.message_panel.decl.message.MessageService;
import ru.gardetra.sbis.design.message_panel.decl.message.MessageServiceHelper;
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientService;
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientServiceHelper;
import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseModule;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewModelFactoryComponent;
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewModelFactoryModule;
import ru.gardetra.sbis.persons.IContactVM;
import ru.gardetra.sbis.verification_decl.login.CurrentAccount;

/**
 * Компонент панели сообщений: сервисы приложения, через которые панель отправляет сообщения,
 * хранит черновики, получателей и вложения.
 */
@Component(modules = {MessagePanelViewModelFactoryModule.class, MessagePanelUseCaseModule.class})
public interface MessagePanelComponent {

    /** Фабрика компонентов, выдающих вью-модель панели для корневого вью. */
    MessagePanelViewModelFactoryComponent.Factory getViewModelComponent();

    // build() throws IllegalStateException if any of these setters was not called, because none of
    // the bound instances is marked nullable.
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder bindAppContext(Context bindAppContext);

        @BindsInstance
        Builder messageService(MessageService<?, ?> messageService);

        /**
         * Dagger matches bindings by exact generic type, so these type arguments must stay in step
         * with the parameter types in MessagePanelUseCaseModule.
         */
        @BindsInstance
        Builder messageServiceHelper(MessageServiceHelper<Object, Object> messageServiceHelper);

        @BindsInstance
        Builder recipientService(RecipientService<? extends IContactVM> recipientService);

        /**
         * Accepting any supertype of IContactVM lets one helper read names from whatever contact
         * subtype the recipient service returns.
         */
        @BindsInstance
        Builder recipientServiceHelper(RecipientServiceHelper<? super IContactVM> recipientServiceHelper);

        @BindsInstance
        Builder draftService(MessageDraftService<?> messageDraftService);

        /**
         * Bound with Object as the draft type so that a helper for any draft class can be injected
         * where an Any-typed helper is requested.
         */
        @BindsInstance
        Builder draftServiceHelper(MessageDraftServiceHelper<Object> messageDraftServiceHelper);

        @BindsInstance
        Builder attachmentsService(AttachmentsService attachmentsService);

        @BindsInstance
        Builder attachmentsMappingService(AttachmentRegisterModelMapper attachmentRegisterModelMapper);

        @BindsInstance
        Builder accountService(CurrentAccount accountService);

        /**
         * Fails at runtime if a binding is missing, not at compile time.
         */
        MessagePanelComponent build();
    }
}
