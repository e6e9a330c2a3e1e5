package ru.gardetra.sbis.tasks.shared.impl

import javax.inject.Scope

/** Время жизни привязок компонента одного экрана задач. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenScope
