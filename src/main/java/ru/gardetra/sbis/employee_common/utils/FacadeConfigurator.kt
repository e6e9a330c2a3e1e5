package ru.gardetra.sbis.employee_common.utils

import android.content.Context

/**
 * Класс, выполняющий конфигурацию при подключении фасада.
 */
fun interface FacadeConfigurator <DEPENDENCY> {

    /**
     * Вызов конфигурации при подключении фасада.
     *
     * @param context контекст приложения.
     * @param dependency зависимости.
     */
    fun configure(context: Context, dependency: DEPENDENCY)
}
