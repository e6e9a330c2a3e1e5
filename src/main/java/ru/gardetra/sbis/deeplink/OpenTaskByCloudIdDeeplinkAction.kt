package ru.gardetra.sbis.deeplink

/**
 * Действие для открытия карточки задачи по ее cloudId
 *
 * @property cloudId Числовой идентификатор документа.
 * @property docType Тип документа.
 */
internal data class OpenTaskByCloudIdDeeplinkAction(
        val cloudId: Long,
        val docType: String?
) : OpenTaskDeeplinkAction()
