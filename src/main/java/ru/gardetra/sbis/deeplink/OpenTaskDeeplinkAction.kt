package ru.gardetra.sbis.deeplink

/**
 * Действие, осуществляющее открытие карточки задачи в приложении
 */
internal sealed class OpenTaskDeeplinkAction : TaskDeeplinkAction()
