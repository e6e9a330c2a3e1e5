package ru.gardetra.sbis.business_tools_decl.reporting.ui

import android.content.Intent

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт для получения Intent'a для запуска экрана действий с предписанием
 */
interface RequirementActionActivityProvider : Feature {

    /**
     * Возвращает Intent для запуска экрана действий с предписанием
     * @param passageId ID чистого прохода
     * @param reportUUID UUID сущности уведомления
     * @param remarkId ID предписания
     * @return Интент для запуска экрана действий с предписанием
     */
    fun getRequirementActionActivityIntent(
        passageId: String,
        reportUUID: NotificationUUID,
        remarkId: Long
    ): Intent
}
