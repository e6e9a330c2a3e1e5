package ru.gardetra.sbis.edo.doc.opener.impl.screen.di

import javax.inject.Scope

/** Время жизни привязок экрана открытия документа. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class DocOpenerScreenDIScope
