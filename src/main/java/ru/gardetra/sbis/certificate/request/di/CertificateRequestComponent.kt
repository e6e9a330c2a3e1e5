/*
 * Builds the dependency graph for the certificate request screen. The factory takes the shared
 * singleton component as a dependency and four ready-made objects bound as instances.
 * CertificateRequestModule adds its bindings. The component hands those four objects back as
 * properties and injects them into the activity.
 */
package ru.gardetra.sbis.certificate.request.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.certificate.request.repository.CertificateRequestInteractor
import ru.gardetra.sbis.certificate.request.ui.CertificateRequestActivity
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.di.PerApp

/**
 * Компонент для подачи заявки на сертификат.
 */
@Component(
    dependencies = [
        CommonSingletonComponent::class
    ],
    modules = [
        CertificateRequestModule::class
    ]
)
/**
 * Bindings scoped with PerApp are created once per component instance, not once per process.
 */
@PerApp
internal interface CertificateRequestComponent {

    /**
     * Fills the activity's injected members, so it must run before the activity reads any of them.
     */
    fun inject(activity: CertificateRequestActivity)

    /**
     * Returns the exact object passed as repository to create, because that parameter is bound
     * with BindsInstance.
     */
    val repository: CertificateRequestInteractor

    val downloadFragmentFactory: DownloadFragmentFactory

    val attachmentListViewerFactoryProvider: AttachmentListViewerFactory

    val deleteAttachmentsUseCase: DeleteAttachmentsUseCase


    @Component.Factory
    interface Factory {

        /**
         * The four bound arguments use non-nullable types, so each must be a real object. The
         * common component supplies every other dependency the module needs.
         */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance downloadFragmentFactory: DownloadFragmentFactory,
            @BindsInstance attachmentListViewerFactory: AttachmentListViewerFactory,
            @BindsInstance deleteAttachmentsUseCase: DeleteAttachmentsUseCase,
            @BindsInstance repository: CertificateRequestInteractor
        ): CertificateRequestComponent
    }
}
