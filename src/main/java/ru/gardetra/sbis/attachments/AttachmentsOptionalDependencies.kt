package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.attachments.encryption.decl.AttachmentsDecryptFragmentFactory
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionProvider
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.recipient_selection.profile.contract.RecipientSelectionResultManagerProvider
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider

/**
 *Зависимости описываемые пользователями сумфиями с помощью api
 */
interface AttachmentsOptionalDependencies :
    AttachmentRequestAccessProvider,
    ScannerIntentProvider,
    ConversationProvider,
    AttachmentsSigningProvider,
    AttachmentsDecryptFragmentFactory,
    RedButtonActivatedProvider,
    DiskActivityIntentFactory,
    RecipientSelectionProvider,
    RecipientSelectionResultManagerProvider
