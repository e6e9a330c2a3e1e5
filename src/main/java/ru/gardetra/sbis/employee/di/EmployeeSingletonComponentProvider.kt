package ru.gardetra.sbis.employee.di

import android.content.Context
import ru.gardetra.sbis.employee.EmployeePlugin

/**
 * Получатель синглтон компонента из модуля.
 */
object EmployeeSingletonComponentProvider {

    /**
     * Получение компонента [EmployeeSingletonComponent].
     */
    fun get(context: Context): EmployeeSingletonComponent {
        // The context argument plays no part here. The result is whatever EmployeePlugin currently
        // holds.
        return EmployeePlugin.singletonComponent
    }
}
