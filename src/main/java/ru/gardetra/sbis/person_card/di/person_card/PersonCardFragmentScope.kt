package ru.gardetra.sbis.person_card.di.person_card

import javax.inject.Scope

/**
 * Скоуп компонента фрагмента карточки сотрудника [PersonCardComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PersonCardFragmentScope
