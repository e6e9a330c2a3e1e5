package ru.gardetra.sbis.common.generated

/**
 * Описатель подписки на изменения таблицы синхронизации; живёт, пока его держат.
 */
abstract class ITableSubscriptionHandler
