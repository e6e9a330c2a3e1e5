package ru.gardetra.sbis.business_tools_decl.reporting.ui

import android.content.Intent

import java.util.UUID

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт для получения Intent'a для запуска экрана карточки отчета
 */
interface ReportingRequirementCardProvider : Feature {

    /**
     * Возвращает Intent для запуска экрана карточки
     * @param notificationId ID уведомления
     * @return Интент для запуска экрана карточки
     */
    fun getRequirementCardIntent(notificationId: UUID): Intent
}
