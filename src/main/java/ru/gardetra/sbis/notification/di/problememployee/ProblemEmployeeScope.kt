package ru.gardetra.sbis.notification.di.problememployee

import javax.inject.Scope

/** Область жизни зависимостей карточки проблемного сотрудника. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProblemEmployeeScope
