package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel

/**
 * Обновляет вью вложения по данным модели: общие элементы (подписи, тег, ход выгрузки).
 */
interface AttachmentViewBinder : AttachmentProgressHolder {

    /** Показать данные вложения [attachment] с учётом ограничения [limitModel]. */
    fun bind(attachment: AttachmentRegisterModel, limitModel: VisibleLimitModel)

    /** Установить иконку тега по вложению. */
    fun setTagIcon(attachment: AttachmentRegisterModel)

    /** Показать иконку тега, если она нужна вложению. */
    fun showTagIcon(attachment: AttachmentRegisterModel)

    /** Скрыть иконку тега. */
    fun hideTagIcon()
}

/**
 * Владелец индикатора хода выгрузки вложения.
 */
interface AttachmentProgressHolder {

    /** Показать ход выгрузки [progress] в процентах. */
    fun updateProgress(progress: Int)
}
