package ru.gardetra.sbis.attachments.encryption.participants.presentation

import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter

/**
 * Контракт презентера списка участников шифрования вложения.
 */
internal interface EncryptionParticipantsPresenter : BaseTwoWayPaginationPresenter<EncryptionParticipantsView>
