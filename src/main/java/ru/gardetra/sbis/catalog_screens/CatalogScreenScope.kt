package ru.gardetra.sbis.catalog_screens

import javax.inject.Scope

/** Время жизни привязок компонента экранов каталога. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CatalogScreenScope
