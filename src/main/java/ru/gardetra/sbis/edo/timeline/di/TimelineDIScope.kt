package ru.gardetra.sbis.edo.timeline.di

import javax.inject.Scope

/** Время жизни привязок таймлайна документа. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class TimelineDIScope
