package ru.gardetra.sbis.attachments.catalog_viewer.row.di

import javax.inject.Scope

/**
 * Область DI компонента "Просмотр папки вложений".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CatalogRowViewerDIScope
