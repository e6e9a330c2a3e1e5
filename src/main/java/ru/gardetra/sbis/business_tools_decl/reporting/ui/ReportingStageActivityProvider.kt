package ru.gardetra.sbis.business_tools_decl.reporting.ui

import android.content.Intent

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт для получения Intent'a для запуска экрана этапа отчета
 */
interface ReportingStageActivityProvider : Feature {

    /**
     * Возвращает Intent для запуска экрана этапа отчета
     * @param passageId ID чистого прохода
     * @param placeName адрес торговой точки
     * @param reportUUID UUID сущности уведомления
     * @return Интент для запуска экрана этапа отчета
     */
    fun getReportingStageActivityIntent(passageId: String, placeName: String, reportUUID: NotificationUUID): Intent
}
