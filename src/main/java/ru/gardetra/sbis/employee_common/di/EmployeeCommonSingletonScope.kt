package ru.gardetra.sbis.employee_common.di

import javax.inject.Scope

/**
 * Скоуп синглтон-компонента [EmployeeCommonSingletonComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EmployeeCommonSingletonScope
