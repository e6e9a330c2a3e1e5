package ru.gardetra.sbis.business_tools_decl.reporting.ui

import android.content.Intent

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт для получения Intent'a для запуска экрана отчета
 */
interface ReportingActivityProvider : Feature {

    /**
     * Возвращает Intent для запуска экрана отчета
     * @param passageId ID чистого прохода
     * @param placeName адрес торговой точки
     * @return Интент для запуска экрана отчета
     */
    fun getReportingActivityIntent(passageId: String, placeName: String, shootsCount: Int): Intent

}
