/*
 * Builds the app's plugin set and starts it. The plugins getter lists plugin objects in
 * registration order. initialize hands them all to a PluginManager, changes options on two of
 * them, then configures the manager with the Application. The getter builds a new list on every
 * read, but the objects in it are singletons, so two reads give equal lists of the same instances.
 * The steps in initialize must stay in their order: registration, then the option changes, then
 * configure. That way both options are already set when configure runs.
 */
package ru.gardetra.sbis.storekeeper

import android.app.Application
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.Plugin

/**
 * Плагины приложения: регистрирует их в [PluginManager] и конфигурирует.
 */
object PluginSystem {

    /** Плагины в порядке регистрации. */
    val plugins: List<Plugin<*>>
        get() = listOf(
            // build and start
            ru.gardetra.sbis.network_native.NetworkPlugin,
            ru.gardetra.sbis.platform_event_manager.EventManagerPlugin,
            // declarations
            // common
            ru.gardetra.sbis.common.CommonUtilsPlugin,
            ru.gardetra.sbis.storage.StoragePlugin,
            ru.gardetra.sbis.events_tracker.EventTrackerPlugin,
            // design core
            ru.gardetra.sbis.design.view.input.InputViewPlugin,
            ru.gardetra.sbis.frescoutils.FrescoPlugin,
            // design lists and dialogs
            ru.gardetra.sbis.design.profile.person.feature.PersonViewPlugin,
            ru.gardetra.sbis.design.message_panel.MessagePanelPlugin,
            ru.gardetra.sbis.design.audio_player_view.AudioPlayerViewPlugin,
            ru.gardetra.sbis.design.video_message_view.VideoPlayerViewPlugin,
            // base screens
            // tools
            ru.gardetra.sbis.link_opener.LinkOpenerPlugin,
            ru.gardetra.sbis.logging.LoggingPlugin,
            ru.gardetra.sbis.application_tools.AppToolsPlugin,
            ru.gardetra.sbis.appmarket_download.AppMarketDownloadPlugin,
            ru.gardetra.sbis.manage_features.ManageFeaturePlugin,
            // login, auth, permission, onboarding
            ru.gardetra.sbis.permission.PermissionPlugin,
            ru.gardetra.sbis.auth_content.AuthContentPlugin,
            ru.gardetra.sbis.auth_request_code.AuthRequestCodePlugin,
            ru.gardetra.sbis.login.common.AuthCommonPlugin,
            ru.gardetra.sbis.login.AuthPlugin,
            ru.gardetra.sbis.auth_shared.AuthSharedPlugin,
            ru.gardetra.sbis.auth_settings.AuthSettingsPlugin,
            ru.gardetra.sbis.login.auth_security_list.AuthSecurityListPlugin,
            ru.gardetra.sbis.login.auth_devices.devices.AuthDevicePlugin,
            ru.gardetra.sbis.login.VerificationPlugin,
            // features
            ru.gardetra.sbis.settings_screen.SettingsScreenPlugin,
            // fixes
            ru.gardetra.sbis.review.ReviewPlugin,
            ru.gardetra.sbis.onboarding.OnboardingPlugin,
            ru.gardetra.sbis.version_checker.VersionCheckerPlugin,
            // attachments
            ru.gardetra.sbis.webviewer.WebViewerPlugin,
            ru.gardetra.sbis.docwebviewer.DocWebViewerPlugin,
            ru.gardetra.sbis.viewer.ViewerPlugin,
            ru.gardetra.sbis.attachments.loading.AttachmentsLoadingPlugin,
            ru.gardetra.sbis.common.files_selection_pane.di.FilesSelectionPanePlugin,
            ru.gardetra.sbis.attachments_helper.AttachmentsHelperPlugin,
            ru.gardetra.sbis.attachments.encryption.AttachmentsEncryptionPlugin,
            // crypto
            ru.gardetra.sbis.zaltevio_config.ZalteVioPlugin,
            ru.gardetra.sbis.certificate_copying.CertificateCopyingPlugin,
            ru.gardetra.sbis.master.certificate.MasterCertificatePlugin,
            ru.gardetra.sbis.certificate_selection.CertificateSelectionPlugin,
            ru.gardetra.sbis.crypto_operation.DocumentSignPlugin,
            ru.gardetra.sbis.attachments.signing.AttachmentsSigningPlugin,
            ru.gardetra.sbis.signature.authority.SignatureAuthorityPlugin,
            ru.gardetra.sbis.certificate.request.CertificateRequestPlugin,
            ru.gardetra.sbis.e_signatures.ESignsPlugin,
            // pickers
            ru.gardetra.sbis.our_organisations.OurOrgPlugin,
            ru.gardetra.sbis.clients_datasource.ClientsDataSourcePlugin,
            ru.gardetra.sbis.clients_impl.ClientsPlugin,
            ru.gardetra.sbis.date_picker.DatePickerPlugin,
            ru.gardetra.sbis.employee.EmployeePlugin,
            ru.gardetra.sbis.employee_common.EmployeeCommonPlugin,
            ru.gardetra.sbis.city_selector.CitySelectorPlugin,
            ru.gardetra.sbis.recipient_selection.employee.EmployeeSelectionPlugin,
            ru.gardetra.sbis.whats_new.WhatsNewPlugin,
            ru.gardetra.sbis.settings_main_screen_addon.SettingsMainScreenAddonPlugin,
            ru.gardetra.sbis.recipient_selection.profile.RecipientSelectionPlugin,
            ru.gardetra.sbis.clients_filters.di.ClientsFiltersPlugin,
            // notifications
            ru.gardetra.sbis.pushnotification.PushNotificationPlugin,
            ru.gardetra.sbis.notification_settings.NotificationSettingsPlugin,
            ru.gardetra.sbis.notification.NotificationPlugin,
            // scanner
            ru.gardetra.sbis.barcodereader.BarcodeReaderPlugin,
            ru.gardetra.sbis.scanner.ScannerPlugin,
            ru.gardetra.sbis.contractors_card.ContractorsCardPlugin,
            // profile
            ru.gardetra.sbis.profile.ProfilePlugin,
            ru.gardetra.sbis.person_card.PersonCardPlugin,
            ru.gardetra.sbis.my_profile.MyProfilePlugin,
            // edo
            ru.gardetra.sbis.edo.linked_docs.EdoLinkedDocsPlugin,
            ru.gardetra.sbis.edo.doc.opener.impl.EdoDocOpenerPlugin,
            ru.gardetra.sbis.edo.faces.selection.EdoFacesSelectionPlugin,
            ru.gardetra.sbis.edo.additional_fields.impl.EdoAdditionalFieldsPlugin,
            ru.gardetra.sbis.edo.regulations.EdoRegulationsPlugin,
            ru.gardetra.sbis.edo.doc.wizard.EdoDocWizardPlugin,
            ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin,
            // catalog
            ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin,
            ru.gardetra.sbis.catalog.CatalogPlugin,
            ru.gardetra.sbis.catalog_card.CatalogCardPlugin,
            ru.gardetra.sbis.catalog_main_screen_addon.CatalogMainScreenAddonPlugin,
            // message_panel
            ru.gardetra.sbis.message_panel.MessagePanelPlugin,
            // tasks
            ru.gardetra.sbis.tasks.repository.impl.ControllerBasedTasksAppDependenciesPlugin,
            ru.gardetra.sbis.tasks.create.TasksCreatePlugin,
            ru.gardetra.sbis.tasks.impl.TasksPlugin,
            // wrhdoc
            ru.gardetra.sbis.wrhdoc.WrhDocumentPlugin,
            ru.gardetra.sbis.warehouse.WarehousePlugin,
            ru.gardetra.sbis.whreport.WrhReportPlugin,
            // documents
            ru.gardetra.sbis.inout.create.InoutCreatePlugin,
            ru.gardetra.sbis.inout.repository.impl.ControllerBasedInoutAppDependenciesPlugin,
            ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsPlugin,
            ru.gardetra.sbis.stubs.linkdecorator.LinkDecoratorPlugin,
            ru.gardetra.sbis.document.impl.DocumentPlugin,
            // app
            ru.gardetra.sbis.media.MediaPlugin,
            ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPanePlugin,
            ru.gardetra.sbis.attachments.AttachmentsPlugin,
            ru.gardetra.sbis.edo.passage.EdoPassagePlugin,
            ru.gardetra.sbis.language.LanguagePlugin,
            AppPlugin,
        )

    @JvmOverloads
    fun initialize(app: Application, pluginManager: PluginManager = PluginManager()) {
        // The list is read once and spread into the vararg, so all plugins reach the manager in a
        // single call and in list order, from NetworkPlugin first to AppPlugin last. The two
        // option writes below come after this line, so the plugin objects they touch are already
        // registered when they change.
        pluginManager.registerPlugins(*plugins.toTypedArray())
        // Пуши уведомлений обрабатывает приложение; «Что нового» показывает его текст.
        ru.gardetra.sbis.notification.NotificationPlugin.customizationOptions.pushMessageHandlerEnabled = true
        // R here is this package's own resource class, since no R is imported. Only the id of the
        // whats_new_items string resource is stored on the plugin's options; no text is loaded at
        // this point.
        ru.gardetra.sbis.whats_new.WhatsNewPlugin.customizationOptions.whatsNewRes = R.string.whats_new_items
        // Runs last, after registration and both option writes. Moving those writes below this
        // call would change the options only after configure has already run.
        pluginManager.configure(app)
    }
}
