package ru.gardetra.sbis.deeplink

/**
 * Действие, осуществляющее открытие карточки задачи по ее uuid
 *
 * @property uuid UUID задачи
 * @property eventUuid UUID ивента
 * @property docType Тип задачи
 * @property isFromPush Признак того, что карточка задачи открывается из push уведомления,
 * если самой карточки нет на плавающем узле и ее нужно показать как встроеное окно,
 * в этом случае, после показа и закрытия карточки нужно закрыть все оставшееся окно или окна
 */
internal data class OpenTaskByUuidDeeplinkAction(
        val uuid: String,
        val eventUuid: String?,
        val docType: String?,
        val isFromPush: Boolean = false
) : OpenTaskDeeplinkAction()
