/*
 * Supplies the download screen's file helpers. It provides a preview sources factory built on the
 * `Context`, and a `UrlFileReader` backed by the file loader provider. It also provides an
 * `AttachmentLocalActionPerformer` that combines the context, the link controller and that reader.
 * No provider carries a scope annotation, so each injection point gets a new instance.
 */
package ru.gardetra.sbis.attachments.loading.content.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer
import ru.gardetra.sbis.attachments.ui.action.UrlFileReader
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Модуль экрана прогресса загрузки файла.
 */
@Module
internal class DownloadFragmentDIModule {

    @Provides
    fun attachmentPreviewSourcesFactory(context: Context): AttachmentPreviewSourcesFactory =
        AttachmentPreviewSourcesFactory(context)

    @Provides
    fun urlFileReader(fileLoader: DependencyProvider<FileLoaderApi>): UrlFileReader =
        DownloadFragmentDIModuleUrlFileReader(fileLoader)

    @Provides
    fun localActionPerformer(
        context: Context,
        openLinkController: OpenLinkController?,
        urlFileReader: UrlFileReader
    ): AttachmentLocalActionPerformer = AttachmentLocalActionPerformer(context, openLinkController, urlFileReader)
}
