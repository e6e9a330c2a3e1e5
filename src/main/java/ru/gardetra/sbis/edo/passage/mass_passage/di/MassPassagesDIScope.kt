package ru.gardetra.sbis.edo.passage.mass_passage.di

import javax.inject.Scope

/** Время жизни привязок компонента массового прохождения. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MassPassagesDIScope
