package ru.gardetra.sbis.tasks.shared.impl

import javax.inject.Scope

/** Время жизни привязок компонента реестра задач одного хоста. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HostScope
