/*
 * Lists what the app module has to provide to the warehouse-documents module.
 * WrhDocumentsComponent declares this type as a component dependency, so Dagger turns every
 * property getter and every no-argument method here, plus those inherited from the three Provider
 * interfaces, into a binding the module's screens can inject. Dagger treats properties and
 * functions alike; the difference only affects how an implementer writes them.
 */
package ru.gardetra.sbis.wrhdoc

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface
import ru.gardetra.sbis.catalog_decl.catalog.WhReportFeature
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionResultManagerProvider
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardStepsFactoryRegistry
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.recipient_selection.employee.contract.EmployeeSelectionFeature
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости ui-модуля.
 */
interface WrhDocumentsDependencies : LoginInterface.Provider, PeriodPickerInterface.Provider,
        EmployeesSelectionResultManagerProvider {

    /**
     * Because these are properties, an implementer may back them with fields; Dagger reads them
     * through the generated getters.
     */
    val ourOrgFeature: OurOrgFeature

    val warehouseDataService: WarehouseDataService

    fun catalogListDataSource(): CatalogListDataSource

    fun scrollHelper(): ScrollHelper

    fun catalogScopeChecker(): CatalogScopeChecker

    fun networkUtils(): NetworkUtils

    fun timelineComponentFactory(): TimelineComponentFactory

    fun attachmentCardListViewer(): AttachmentListViewerFactory

    fun scannerIntentProvider(): ScannerIntentProvider

    /**
     * Предоставляет интерфейс для работы с сотрудниками
     */
    val employeeFeature: DependencyProvider<EmployeesControllerWrapper>

    val warehouseFeature: WarehouseFeature

    val clientsFeature: ClientsFeature

    val employeeSelectionFeature: EmployeeSelectionFeature

    fun additionalFieldsComponentFactory(): AdditionalFieldsComponentFactory

    fun addAttachmentsUseCase(): AddAttachmentsUseCase

    fun downloadFragmentFactory(): DownloadFragmentFactory

    /**
     * The handler is implemented outside the module, and receiveBarcode reports whether the
     * entered data was accepted into the database.
     */
    val barcodeReceiveHandler: WrhBarcodeReceiveHandler

    val barcodeReaderFeature: BarcodeReaderFeature

    fun clipboardManager(): ClipboardManager

    val whReportFeature: WhReportFeature

    /**
     * docWizard and docWizardStepsFactoryRegistry are non-null, so the implementer has to return
     * real instances of both.
     */
    val docWizard: DocWizard
    val docWizardStepsFactoryRegistry: DocWizardStepsFactoryRegistry

    fun attachmentAppliedActionClickEventProvider(): AttachmentAppliedActionClickEventProvider
    val passageComponentFactory: PassageComponentFactory

    /**
     * reviewFeature and inoutDocumentsFeature may return null. Kotlin marks these getters as
     * nullable, so Dagger accepts the null only at injection sites that are also nullable;
     * anywhere else the generated code throws at runtime when it gets null.
     */
    fun reviewFeature(): ReviewFeature?

    fun inoutDocumentsFeature(): InOutDocumentsFeature?

    val catalogFeature: CatalogFeature
}
