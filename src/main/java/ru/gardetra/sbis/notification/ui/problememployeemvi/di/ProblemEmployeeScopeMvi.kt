package ru.gardetra.sbis.notification.ui.problememployeemvi.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Скоуп для компонента сценария "Смена проблемного сотрудника".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProblemEmployeeScopeMvi
