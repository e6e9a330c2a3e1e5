package ru.gardetra.sbis.catalog_card

import javax.inject.Scope

/**
 * Область жизни синглтон-компонента модуля "Карточка номенклатуры".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CatalogCardScope
