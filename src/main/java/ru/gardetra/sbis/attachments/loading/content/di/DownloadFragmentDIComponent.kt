/*
 * Builds the graph of the download progress screen and hands out its `DownloadPresenter`. Shared
 * objects such as the `Context` and the file loader come from `AttachmentsLoadingDIComponent`. The
 * builder binds this screen's `DownloadRequest` and an optional `OpenLinkController`. Dagger's
 * `build()` throws if the loading component or the request was not set.
 */
package ru.gardetra.sbis.attachments.loading.content.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.loading.content.presentation.DownloadPresenter
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.di.AttachmentsLoadingDIComponent
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Компонент экрана прогресса загрузки файла.
 */
@Component(
    dependencies = [AttachmentsLoadingDIComponent::class],
    modules = [DownloadFragmentDIModule::class]
)
internal interface DownloadFragmentDIComponent {

    fun downloadPresenter(): DownloadPresenter

    @Component.Builder
    interface Builder {

        /**
         * Makes the objects the parent component exposes, such as `context()` and `fileLoader`,
         * injectable in this graph.
         */
        fun loadingDIComponent(loadingDIComponent: AttachmentsLoadingDIComponent): Builder

        /** Необязателен: без поставщика ссылок плагина приходит null. */
        @BindsInstance
        fun openLinkController(openLinkController: OpenLinkController?): Builder

        @BindsInstance
        fun downloadRequest(downloadRequest: DownloadRequest): Builder

        fun build(): DownloadFragmentDIComponent
    }
}
