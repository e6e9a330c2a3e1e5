package ru.gardetra.sbis.edo.passage.di

import javax.inject.Scope

/** Время жизни привязок компонента прохождения документа. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PassageDIScope
