/*
 * Serves the attachments loading feature as a single object that forwards loading calls to a
 * Dagger component built on first use. configure must run before any call that reads diComponent,
 * because building the component reads both lateinit fields. The component is built once, so
 * calling configure again after that does not change it. The two fragment factory methods never
 * touch the component and work even before configuration.
 */
package ru.gardetra.sbis.attachments.loading

import androidx.annotation.WorkerThread
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import io.reactivex.Completable
import io.reactivex.Single

import ru.gardetra.sbis.attachments.loading.content.presentation.DownloadFragment
import ru.gardetra.sbis.attachments.loading.decl.Download
import ru.gardetra.sbis.attachments.loading.decl.Upload
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.request.UploadRequest
import ru.gardetra.sbis.attachments.loading.di.AttachmentsLoadingDIComponent
import ru.gardetra.sbis.attachments.loading.di.DaggerAttachmentsLoadingDIComponent
import ru.gardetra.sbis.attachments.loading.dialog.DownloadDialogFragment
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Реализация компонента "Загрузка вложений", предоставляющая функционал загрузки файлов.
 */
internal object AttachmentsLoadingFeatureFacade : AttachmentsLoadingFeature {

    /** Зависимости от других компонентов */
    private lateinit var dependencies: AttachmentsLoadingDependencies

    /** Общий singleton-компонент */
    private lateinit var commonSingletonComponent: CommonSingletonComponent

    /**
     * Kotlin lazy builds this once, synchronized by default. If a field is still unset, the
     * initializer throws and is tried again on the next access.
     */
    private val diComponentLazy =
        lazy {
            DaggerAttachmentsLoadingDIComponent.builder()
                .commonSingletonComponent(commonSingletonComponent)
                .attachmentsLoadingDependencies(dependencies)
                .build()
        }

    /**
     * Only stores the values. The component picks them up on its first build.
     */
    fun configure(dependencies: AttachmentsLoadingDependencies, commonSingletonComponent: CommonSingletonComponent) {
        this@AttachmentsLoadingFeatureFacade.dependencies = dependencies
        this@AttachmentsLoadingFeatureFacade.commonSingletonComponent = commonSingletonComponent
    }

    /**
     * Needs no DI component, so it is usable before configure.
     */
    override fun createDownloadDialogFragment(downloadRequest: DownloadRequest): DialogFragment =
        DownloadDialogFragment.newInstance(downloadRequest)

    override fun createDownloadFragment(downloadRequest: DownloadRequest): Fragment =
        DownloadFragment.newInstance(downloadRequest)

    override fun download(request: DownloadRequest): Single<Download> =
        diComponent.loadingManager.download(request)

    override fun getCachePath(attachmentId: AttachmentId): Single<String> =
        diComponent.loadingManager.getCachePath(attachmentId)

    /**
     * Every forwarding method goes through this getter, so the first one to run triggers the
     * component build.
     */
    internal val diComponent: AttachmentsLoadingDIComponent
        get() = diComponentLazy.value

    @WorkerThread
    override fun initializeFileLoader() {
        // get() is called only for its side effect of creating the file loader, and the result is
        // discarded. The worker-thread annotation keeps that creation off the main thread.
        diComponent.fileLoader.get()
    }

    override fun restart(loadingId: String): Single<Boolean> =
        diComponent.loadingManager.restart(loadingId)

    override fun stop(loadingId: String): Completable =
        diComponent.loadingManager.stop(loadingId)

    override fun upload(request: UploadRequest): Single<Upload> =
        diComponent.loadingManager.upload(request)
}
