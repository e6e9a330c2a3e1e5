/*
 * Supplies the scoped objects that the local action presenter depends on. These are the set of
 * allowed action types, the performer that carries out an action using a context, the link
 * controller and a URL-file reader, and the bindings of the mapper and presenter implementations
 * to their interfaces. Every provision carries AttachmentLocalActionDIScope, so one component
 * shares a single instance of each.
 */
package ru.gardetra.sbis.attachments.action.local.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.attachments.action.local.presentation.AttachmentLocalActionPresenter
import ru.gardetra.sbis.attachments.action.local.presentation.AttachmentLocalActionPresenterImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer
import ru.gardetra.sbis.attachments.ui.action.UrlFileReader
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import java.util.EnumSet

/** Модуль локальных действий с вложением с зависимостями. */
@Module(includes = [AttachmentLocalActionDIModule.BindsDIModule::class])
internal class AttachmentLocalActionDIModule {

    /**
     * Permits every AttachmentActionType value; EnumSet.allOf builds a new set holding all
     * constants of the enum.
     */
    @Provides
    @AttachmentLocalActionDIScope
    fun allowedActions(): Set<AttachmentActionType> = EnumSet.allOf(AttachmentActionType::class.java)

    @Provides
    @AttachmentLocalActionDIScope
    fun localActionPerformer(
        context: Context,
        openLinkController: OpenLinkController?,
        urlFileReader: UrlFileReader,
    ): AttachmentLocalActionPerformer {
        return AttachmentLocalActionPerformer(
            context,
            openLinkController,
            urlFileReader
        )
    }

    @Provides
    @AttachmentLocalActionDIScope
    fun urlFileReader(
        fileLoader: DependencyProvider<FileLoaderApi>,
    ): UrlFileReader {
        return object : UrlFileReader {
            /**
             * The loader is fetched from the provider on each read, not when the reader is
             * created, and a null parse result is turned into an empty string.
             */
            override fun readUrl(path: String): String = fileLoader.get().parseUrlFile(path) ?: ""
        }
    }

    @Module
    interface BindsDIModule {
        @Binds
        @AttachmentLocalActionDIScope
        fun asAttachmentModelMapper(attachmentModelMapper: AttachmentModelMapperImpl): AttachmentModelMapper

        @Binds
        @AttachmentLocalActionDIScope
        fun asAttachmentLocalActionPresenter(
            presenter: AttachmentLocalActionPresenterImpl
        ): AttachmentLocalActionPresenter
    }
}
