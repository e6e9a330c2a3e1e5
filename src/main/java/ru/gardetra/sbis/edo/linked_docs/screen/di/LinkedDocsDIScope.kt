package ru.gardetra.sbis.edo.linked_docs.screen.di

import javax.inject.Scope

/** Время жизни привязок экрана связанных документов. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class LinkedDocsDIScope
