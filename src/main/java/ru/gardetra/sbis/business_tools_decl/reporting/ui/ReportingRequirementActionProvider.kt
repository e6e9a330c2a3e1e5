package ru.gardetra.sbis.business_tools_decl.reporting.ui

import android.content.Intent

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт для получения Intent'a для запуска экрана действий с предписаниями
 */
interface ReportingRequirementActionProvider : Feature {

    /**
     * Возвращает Intent для запуска экрана действий с предписаниями
     *
     * @param passageId      ID чистого прохода
     * @param reportUUID     UUID сущности уведомления
     * @param showResolution Флаг на отображение чека "Устранить предписание"
     * @param actionType     Тип действия с предписанием
     * @param remarkId       ID предписания
     * @param titleHTML      Заголовок экрана в формате HTML
     * @param subtitleHTML   Подзаголовок экрана в формате HTML
     * @param comment        Текст предписания
     * @return Интент для запуска экрана
     */
    fun getRequirementActionIntent(
        passageId: String,
        reportUUID: NotificationUUID?,
        showResolution: Boolean,
        actionType: Int,
        remarkId: Long,
        titleHTML: String?,
        subtitleHTML: String?,
        comment: String?
    ): Intent
}
