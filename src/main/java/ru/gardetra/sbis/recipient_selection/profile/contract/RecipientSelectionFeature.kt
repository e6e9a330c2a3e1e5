package ru.gardetra.sbis.recipient_selection.profile.contract

import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionResultManagerProviderContract

/**
 * Фича выбора получателей: экран выбора и менеджеры его результата.
 */
interface RecipientSelectionFeature :
    RecipientSelectionProvider,
    RecipientSelectionResultManagerProvider,
    RecipientSelectionResultManagerProviderContract,
    VideoCallRecipientSelectionResultManagerProvider,
    RepostRecipientSelectionResultManagerProvider
