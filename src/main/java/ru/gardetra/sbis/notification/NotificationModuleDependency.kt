/*
 * Adapts the plugin's wired dependencies to the NotificationDependency contract used inside the
 * notification module. It also acts as a DocWebViewerFeature by forwarding to the required viewer.
 * Document viewing goes through a viewer captured once at construction. Every other property reads
 * the matching optional provider from NotificationPlugin on each access, so a feature whose
 * provider was never assigned surfaces here as null and callers must handle its absence.
 * NotificationPlugin.getModuleDependency hands out a single lazily created instance per process.
 */
package ru.gardetra.sbis.notification

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningIntentFactory
import ru.gardetra.sbis.business_tools_decl.reporting.ReportingEventProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportActionProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportResultActionProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingRequirementActionProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingStageActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.notification.contract.NotificationDependency
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.verification_decl.auth.AuthAccessDispatcher
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringIntentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

class NotificationModuleDependency : NotificationDependency, DocWebViewerFeature {

    /**
     * Resolved eagerly when the instance is built, so construction needs the plugin's
     * docWebViewerFeatureProvider to have been assigned by its required-dependency callback first.
     * Reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    private val docWebViewer: DocWebViewerFeature = NotificationPlugin.docWebViewerFeatureProvider.get()

    /**
     * Overload without a document type that overrides nothing. It forwards to the viewer's own
     * three-argument variant instead of passing a null type to the four-argument one.
     */
    fun showDocumentLink(context: Context, uuid: String?, url: String) = docWebViewer.showDocumentLink(context, uuid, url)
    override fun showDocumentLink(context: Context, uuid: String?, url: String, documentType: String?) = docWebViewer.showDocumentLink(context, uuid, url, documentType)
    /**
     * Returns whatever the captured viewer builds, including null when the viewer produces no
     * intent.
     */
    override fun createDocumentActivityIntent(context: Context, documentUuid: String?, url: String, documentType: String?): Intent? = docWebViewer.createDocumentActivityIntent(context, documentUuid, url, documentType)

    /**
     * This is a custom getter, not a stored value: each read calls get() on whatever provider is
     * currently assigned. The safe call yields null when NewsActivityProvider was not supplied as
     * an optional dependency. The properties below follow the same pattern for their own features.
     */
    override val newsActivityProvider: NewsActivityProvider? get() = NotificationPlugin.newsActivityProvider?.get()

    override val callActivityProvider: CallActivityProvider? get() = NotificationPlugin.callActivityProvider?.get()

    /**
     * Exposed as a function rather than a property, but resolved the same way: it returns null
     * when no PersonCardIntentFactory provider was registered.
     */
    override fun getPersonCardIntentFactory(): PersonCardIntentFactory? = NotificationPlugin.personCardIntentFactoryProvider?.get()

    override val masterCertificateIntentProvider: MasterCertificateProvider? get() = NotificationPlugin.masterCertificateProvider?.get()

    override val certificateRequestFeature: CertificateRequestFeature? get() = NotificationPlugin.certificateRequestFeatureProvider?.get()

    override val docOpener: DocOpener? get() = NotificationPlugin.docOpenerProvider?.get()

    /**
     * The reporting features come from five separate optional providers, so any subset can be
     * present and each one is null independently of the others.
     */
    override val reportingEventProvider: ReportingEventProvider? get() = NotificationPlugin.reportingEventProvider?.get()

    override val reportingReportActionProvider: ReportingReportActionProvider? get() = NotificationPlugin.reportingReportActionProvider?.get()

    override val requirementActionProvider: ReportingRequirementActionProvider? get() = NotificationPlugin.reportingRequirementActionProvider?.get()

    override val reportingStageActivityProvider: ReportingStageActivityProvider? get() = NotificationPlugin.reportingStageActivityProvider?.get()

    override val reportResultActionProvider: ReportingReportResultActionProvider? get() = NotificationPlugin.reportingReportResultActionProvider?.get()

    override val violationActivityProvider: ViolationActivityProvider? get() = NotificationPlugin.violationActivityProvider?.get()

    override val documentSignProvider: DocumentSignProvider? get() = NotificationPlugin.documentSignProvider?.get()

    override val viewerSliderIntentFactory: ViewerSliderIntentFactory? get() = NotificationPlugin.viewerSliderIntentFactoryProvider?.get()

    override val attachmentsSigningIntentFactory: AttachmentsSigningIntentFactory? get() = NotificationPlugin.attachmentsSigningIntentFactoryProvider?.get()

    override val calendarMainActivityProvider: CalendarMainActivityProvider? get() = NotificationPlugin.calendarMainActivityProvider?.get()

    override val authAccessDispatcher: AuthAccessDispatcher? get() = NotificationPlugin.authAccessDispatcherProvider?.get()

    override val videoMonitoringIntentProvider: VideoMonitoringIntentProvider? get() = NotificationPlugin.videoMonitoringIntentProvider?.get()
}
