package ru.gardetra.sbis.notification.contract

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
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.verification_decl.auth.AuthAccessDispatcher
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringIntentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Зависимость от внешних приложений
 * Является наследником дополнительных зависимостей модуля
 */
interface NotificationDependency : DocWebViewerFeature {

    /**  Провайдер активити Мой сотрудник **/
    fun getPersonCardIntentFactory(): PersonCardIntentFactory?

    /** Документ **/
    val docOpener: DocOpener?

    /** Получение новостной активити **/
    val newsActivityProvider: NewsActivityProvider?

    /**
     * Фичи для работы с корпоративными нотификациями.
     */
    val documentSignProvider: DocumentSignProvider?
    val attachmentsSigningIntentFactory: AttachmentsSigningIntentFactory?
    val authAccessDispatcher: AuthAccessDispatcher?
    val certificateRequestFeature: CertificateRequestFeature?

    /**
     * Фича создания призрака/статуса МС.
     */
    val masterCertificateIntentProvider: MasterCertificateProvider?
    /**
     * Провайдеры Визитника
     */
    val callActivityProvider: CallActivityProvider?

    val violationActivityProvider: ViolationActivityProvider?
    val calendarMainActivityProvider: CalendarMainActivityProvider?
    val viewerSliderIntentFactory: ViewerSliderIntentFactory?
    val videoMonitoringIntentProvider: VideoMonitoringIntentProvider?

    val reportResultActionProvider: ReportingReportResultActionProvider?
    val reportingReportActionProvider: ReportingReportActionProvider?
    val requirementActionProvider: ReportingRequirementActionProvider?
    val reportingEventProvider: ReportingEventProvider?
    val reportingStageActivityProvider: ReportingStageActivityProvider?
}
