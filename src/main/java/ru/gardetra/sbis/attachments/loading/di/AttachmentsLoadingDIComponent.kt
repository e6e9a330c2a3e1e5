/*
 * Builds the attachments loading graph in its own scope from the common singleton component and
 * `AttachmentsLoadingDependencies`. It exposes what dependent graphs need: the context, file
 * interactor, file loader provider, resource provider, external storage and loading manager.
 * `DownloadFragmentDIComponent` depends on it for the `Context` and the file loader.
 */
package ru.gardetra.sbis.attachments.loading.di

import android.content.Context
import dagger.Component
import ru.gardetra.sbis.attachments.loading.AttachmentsLoadingDependencies
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Компонент DI "Загрузки вложений": менеджер загрузок и загрузчик файлов.
 */
@AttachmentsLoadingDIScope
@Component(dependencies = [CommonSingletonComponent::class, AttachmentsLoadingDependencies::class], modules = [AttachmentsLoadingDIModule::class])
interface AttachmentsLoadingDIComponent {

    fun context(): Context

    fun fileInteractor(): FileInteractor

    val fileLoader: DependencyProvider<FileLoaderApi>

    fun resourceProvider(): ResourceProvider

    fun sbisExternalStorage(): SbisExternalStorage

    val loadingManager: AttachmentsLoadingManager
}
