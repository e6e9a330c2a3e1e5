package ru.gardetra.sbis.deeplink

/**
 * Диплинк на открытие вебинара
 *
 * @property docUuid uuid документа
 * @property notificationUuid deeplink нотификации
 * @property showTranslation показать дополнительно доступный функционал (например зал ожидания)
 *
 */
data class OpenWebinarDeeplinkAction(
    override val docUuid: String,
    override val notificationUuid: String? = null,
    val showTranslation: Boolean = false
) : OpenEventCardDeeplinkAction()
