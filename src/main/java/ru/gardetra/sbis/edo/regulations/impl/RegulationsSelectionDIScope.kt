package ru.gardetra.sbis.edo.regulations.impl

import javax.inject.Scope

/** Время жизни привязок экрана выбора регламента. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class RegulationsSelectionDIScope
