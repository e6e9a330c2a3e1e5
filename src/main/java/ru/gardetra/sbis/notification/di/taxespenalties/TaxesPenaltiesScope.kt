package ru.gardetra.sbis.notification.di.taxespenalties

import javax.inject.Scope

/** Область жизни зависимостей карточки взысканий и штрафов. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TaxesPenaltiesScope
