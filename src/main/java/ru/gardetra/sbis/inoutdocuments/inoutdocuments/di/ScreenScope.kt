package ru.gardetra.sbis.inoutdocuments.inoutdocuments.di

import javax.inject.Scope

/** Время жизни привязок компонента одного экрана реестров документов. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenScope
