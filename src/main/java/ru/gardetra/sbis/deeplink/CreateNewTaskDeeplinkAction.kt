package ru.gardetra.sbis.deeplink

/**
 * Базовый класс для диплинков создания задачи.
 */
sealed class CreateNewTaskDeeplinkAction : TaskDeeplinkAction()

/**
 * Создание задачи с вложениями.
 *
 * @property attachments Ссылки (uri) на вложения.
 */
data class CreateNewTaskWithAttachmentsDeeplinkAction(val attachments: List<String>) : CreateNewTaskDeeplinkAction()

/**
 * Создание задачи с описанием.
 *
 * @property description Текст описания.
 */
data class CreateNewTaskWithDescriptionDeeplinkAction(val description: String) : CreateNewTaskDeeplinkAction()
