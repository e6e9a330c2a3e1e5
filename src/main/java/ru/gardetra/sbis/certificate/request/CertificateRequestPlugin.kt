/*
 * Registers the certificate request feature and builds its Dagger component. The four `require`
 * callbacks in `dependency` store providers in the lateinit fields. `doAfterInitialize` then reads
 * each provider and passes the results, with `CertificateRequestInteractorImpl`, to the component
 * factory. `diComponent` exposes the result, and `api` publishes `CertificateRequestFeature`
 * through a lambda that builds an implementation on request.
 */
package ru.gardetra.sbis.certificate.request

import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.certificate.request.di.CertificateRequestComponent
import ru.gardetra.sbis.certificate.request.di.DaggerCertificateRequestComponent
import ru.gardetra.sbis.certificate.request.repository.CertificateRequestInteractorImpl
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/** Plugin of the certificate request feature. */
object CertificateRequestPlugin : BasePlugin<Unit>() {

    /**
     * Each of these four lateinit providers is assigned only by its `require` callback in
     * `dependency`. Reading one before that callback has run throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var downloadFragmentFactoryProvider: FeatureProvider<DownloadFragmentFactory>
    private lateinit var attachmentListViewerFactoryProvider: FeatureProvider<AttachmentListViewerFactory>
    private lateinit var deleteAttachmentsUseCase: FeatureProvider<DeleteAttachmentsUseCase>

    /**
     * Stays null until `doAfterInitialize` runs, so the `!!` in `diComponent` throws
     * `NullPointerException` if it is read earlier.
     */
    private var component: CertificateRequestComponent? = null

    /** Available only after [doAfterInitialize]. */
    internal val diComponent: CertificateRequestComponent
        get() = component!!

    /**
     * The lambda defers creation to `createFeature`, which returns a new
     * `CertificateRequestFeatureImpl` on each call.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(FeatureWrapper(CertificateRequestFeature::class.java) { createFeature() })

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(DownloadFragmentFactory::class.java) { downloadFragmentFactoryProvider = it }
        .require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactoryProvider = it }
        .require(DeleteAttachmentsUseCase::class.java) { deleteAttachmentsUseCase = it }
        .build()


    private fun createFeature(): CertificateRequestFeature {
        return CertificateRequestFeatureImpl()
    }

    override val customizationOptions: Unit = Unit

    /**
     * Calls `get()` on all four providers, so every `require` callback must have run first. A
     * later call replaces the existing component with a new one.
     */
    override fun doAfterInitialize() {
        component = DaggerCertificateRequestComponent.factory().create(
            commonSingletonComponentProvider.get(),
            downloadFragmentFactoryProvider.get(),
            attachmentListViewerFactoryProvider.get(),
            deleteAttachmentsUseCase.get(),
            CertificateRequestInteractorImpl
        )
    }
}
