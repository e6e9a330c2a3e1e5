package ru.gardetra.sbis.business_tools_decl.reporting.ui

import android.content.Intent

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт для получения Intent'a для запуска экрана действий с результатами отчета
 */
interface ReportingReportResultActionProvider : Feature {

    /**
     * Возвращает Intent для запуска экрана действий с результатами отчета
     * @param passageId ID чистого прохода
     * @param reportUUID UUID сущности уведомления
     * @return Интент для запуска экрана
     */
    fun getReportActionIntent(passageId: String, reportUUID: NotificationUUID): Intent
}
