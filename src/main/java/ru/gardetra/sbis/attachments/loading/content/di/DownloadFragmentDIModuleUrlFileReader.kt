/*
 * Adapts FileLoaderApi to UrlFileReader. Each readUrl call takes the API from the provider and
 * returns the parsed URL-file content, or an empty string when parsing yields null.
 */
package ru.gardetra.sbis.attachments.loading.content.di

import ru.gardetra.sbis.attachments.ui.action.UrlFileReader
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi

/**
 * Имплементация [UrlFileReader] через [FileLoaderApi].
 */
internal class DownloadFragmentDIModuleUrlFileReader(
        private val provider: DependencyProvider<FileLoaderApi>
) : UrlFileReader {

    override fun readUrl(path: String): String = provider.get().parseUrlFile(path) ?: ""
}
