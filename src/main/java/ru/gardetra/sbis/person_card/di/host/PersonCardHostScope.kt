package ru.gardetra.sbis.person_card.di.host

import javax.inject.Scope

/**
 * Скоуп компонента хоста карточки сотрудника [PersonCardHostComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PersonCardHostScope
