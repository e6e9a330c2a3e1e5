package ru.gardetra.sbis.deeplink

/**
 * Базовый класс для диплинков задач.
 *
 */
sealed class TaskDeeplinkAction : SerializableDeeplinkAction
