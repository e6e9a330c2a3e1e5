package ru.gardetra.sbis.business_tools_decl.reporting.ui

import android.content.Intent

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт для получения Intent'a для запуска экрана действий с отчетом
 */
interface ReportingReportActionProvider : Feature {

    /**
     * Возвращает Intent для запуска экрана действий с отчетом
     * @param passageId ID чистого прохода
     * @param actionId ID действия
     * @param orderId ID отчета
     * @return Интент для запуска экрана
     */
    fun getReportActionIntent(passageId: String, actionId: Int, orderId: Long, comment: String?): Intent
}
