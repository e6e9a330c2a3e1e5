package ru.gardetra.sbis.attachments.encryption.participants.presentation

import ru.gardetra.sbis.attachments.base.presentation.ViewShowingStubContent
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView

/**
 * Контракт представления списка участников шифрования вложения.
 */
internal interface EncryptionParticipantsView : BaseTwoWayPaginationView<EncryptionParticipantVM>, ViewShowingStubContent
