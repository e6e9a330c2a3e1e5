package ru.gardetra.sbis.design.message_panel.vm

import ru.gardetra.sbis.design.message_panel.vm.attachments.AttachmentsDelegate
import ru.gardetra.sbis.design.message_panel.vm.draft.DraftDelegate
import ru.gardetra.sbis.design.message_panel.vm.keyboard.KeyboardDelegate
import ru.gardetra.sbis.design.message_panel.vm.notification.NotificationDelegate
import ru.gardetra.sbis.design.message_panel.vm.quote.QuoteDelegate
import ru.gardetra.sbis.design.message_panel.vm.recipients.RecipientsDelegate
import ru.gardetra.sbis.design.message_panel.vm.state.StateDelegate

/**
 * Интерфейс вью модели [MessagePanel].
 */
internal interface MessagePanelViewModel : StateDelegate, MessagePanelApi, QuoteDelegate, DraftDelegate,
    AttachmentsDelegate, RecipientsDelegate, NotificationDelegate, KeyboardDelegate
