package ru.gardetra.sbis.edo.faces.selection.di

import javax.inject.Scope

/** Время жизни привязок экрана выбора лиц. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class FacesSelectionDIScope
