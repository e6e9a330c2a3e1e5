/*
 * Builds the list of push registrations that the ComplexPushSubscriber base class obtains from
 * prepareOperations. Each entry pairs a PushType, derived from a NotificationType, with the
 * controller that handles that kind of push. prepareOperations concatenates five group builders
 * (documents, reporting, tenders, licenses and everything else), and each group adds its entries
 * through addRequiredOperation or addDefaultOperation, which consult the optional
 * serviceConfiguration filter first. Controllers are passed as lambdas and are constructed only
 * when their entry is actually added. Groups that reuse one controller for several types hold it
 * in a lazy, so it is built at most once per builder call.
 */
package ru.gardetra.sbis.notification.push

import android.content.Context

import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.model.NotificationType.*
import ru.gardetra.sbis.notification.contract.NotificationDependency
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory
import ru.gardetra.sbis.notification.di.NotificationServiceConfiguration
import ru.gardetra.sbis.notification.push.authaccess.AuthAccessNotificationController
import ru.gardetra.sbis.notification.push.contractoredo.ContractorEDOInvitationNotificationController
import ru.gardetra.sbis.notification.push.controller.OFDNotificationController
import ru.gardetra.sbis.notification.push.document.contractor.ContractorNotificationController
import ru.gardetra.sbis.notification.push.document.document.DocumentNotificationController
import ru.gardetra.sbis.notification.push.document.reporting.ReportAnswerNotificationController
import ru.gardetra.sbis.notification.push.document.reporting.ReportAutoLoadingNotificationController
import ru.gardetra.sbis.notification.push.document.reporting.ReportEncryptedNotificationController
import ru.gardetra.sbis.notification.push.document.reporting.ReportNeedToPassNotificationController
import ru.gardetra.sbis.notification.push.document.reporting.StateAgencyReportNotificationController
import ru.gardetra.sbis.notification.push.document.reporting.ZeroReportingNotificationController
import ru.gardetra.sbis.notification.push.document.requirement.RequirementNotificationController
import ru.gardetra.sbis.notification.push.fund.FundNotificationController
import ru.gardetra.sbis.notification.push.handling.ConsultationNotificationController
import ru.gardetra.sbis.notification.push.handling.HandlingNotificationController
import ru.gardetra.sbis.notification.push.instruction.InstructionNotificationController
import ru.gardetra.sbis.notification.push.integration.IntegrationErrorsNotificationController
import ru.gardetra.sbis.notification.push.lead.LeadNotificationController
import ru.gardetra.sbis.notification.push.license.LicenseNotificationController
import ru.gardetra.sbis.notification.push.marketplaces.MarketplacesNotificationController
import ru.gardetra.sbis.notification.push.motivation.MotivationNotificationController
import ru.gardetra.sbis.notification.push.onlineform.OnlineFormNotificationController
import ru.gardetra.sbis.notification.push.payment.PaymentNotificationController
import ru.gardetra.sbis.notification.push.problememployee.ProblemEmployeeNotificationController
import ru.gardetra.sbis.notification.push.reconciliation.BudgetReconciliationNotificationController
import ru.gardetra.sbis.notification.push.reconciliation.VATReconciliationNotificationController
import ru.gardetra.sbis.notification.push.salaryadvance.EarlySalaryAdvanceNotificationController
import ru.gardetra.sbis.notification.push.salepoint.BeautySalonRecordingForMeNotificationController
import ru.gardetra.sbis.notification.push.salepoint.BeautySalonRecordingNotificationController
import ru.gardetra.sbis.notification.push.salepoint.DeliveryOrderNotificationController
import ru.gardetra.sbis.notification.push.salepoint.TableReservationNotificationController
import ru.gardetra.sbis.notification.push.security.SecurityNotificationController
import ru.gardetra.sbis.notification.push.servicecall.ServiceCallNotificationController
import ru.gardetra.sbis.notification.push.signature.SignatureRequestNotificationController
import ru.gardetra.sbis.notification.push.sms.SmsInformingNotificationController
import ru.gardetra.sbis.notification.push.taxespenalties.TaxesAndPenaltiesNotificationController
import ru.gardetra.sbis.notification.push.telephony.TelephonyNotificationController
import ru.gardetra.sbis.notification.push.tender.TenderChangeNotificationController
import ru.gardetra.sbis.notification.push.tender.TenderNotificationController
import ru.gardetra.sbis.notification.push.tender.TenderResultNotificationController
import ru.gardetra.sbis.notification.push.tender.TradingFloorNotificationController
import ru.gardetra.sbis.notification.push.universal.UniversalNotificationController
import ru.gardetra.sbis.notification.push.videomonitoring.VideoMonitoringNotificationController
import ru.gardetra.sbis.notification.push.violation.ViolationNotificationController
import ru.gardetra.sbis.notification.push.workshift.AddingWorkShiftNotificationController
import ru.gardetra.sbis.notification.push.workshift.CancellingWorkShiftNotificationController
import ru.gardetra.sbis.notification.push.workshift.MyWorkShiftNotificationController
import ru.gardetra.sbis.notification.push.workshift.ScheduleWorkShiftNotificationController
import ru.gardetra.sbis.notification.push.workshift.TransferredWorkShiftNotificationController
import ru.gardetra.sbis.pushnotification.ComplexPushSubscriber
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider
import ru.gardetra.sbis.pushnotification.repository.PushNotificationAsyncActionHandler

/**
 * Подписчик на получение пуш уведомлений,
 * позволяет задать подписчик пуш уведомлений из списка [NotificationType]
 */
internal class NotificationPushSubscriber(
    private val context: Context,
    private val pushIntentProviderFactory: PushIntentProviderFactory?,
    private val dependency: NotificationDependency,
    private val intentFactory: NotificationIntentFactory,
    private val notificationFeature: NotificationFeature,
    private val serviceConfiguration: NotificationServiceConfiguration?,
    private val authAccessNotificationController: AuthAccessNotificationController
) : ComplexPushSubscriber() {

    /**
     * Registers a type whose filtering depends on the custom-configuration switch. When
     * serviceConfiguration is null or isCustomPushConfiguration is not true, the else branch adds
     * the entry unconditionally, with no UNDEFINED check and no filter. Only under a custom
     * configuration does it behave like addRequiredOperation. For example, with a custom
     * configuration and a strategy whose require(SECURITY) returns false, SECURITY is skipped.
     * With no configuration, SECURITY is always added. The controller lambda runs only when an
     * entry is added.
     */
    private fun MutableList<Operation>.addDefaultOperation(type: NotificationType, controller: () -> PushNotificationController) {
        // Выполняем проверку на переданную в конструктор стратегию поведения подписчика push-уведомлений
        if (serviceConfiguration?.isCustomPushConfiguration == true) {
            // Inside this branch serviceConfiguration is known to be non-null, because
            // `?.isCustomPushConfiguration == true` cannot hold for null. That is why it is
            // dereferenced without `?.` two lines below.
            val pushType = PushType.fromValue(type)
            // check throws IllegalStateException, so a type with no PushType mapping aborts the
            // whole prepareOperations call instead of being silently dropped.
            check(pushType != PushType.UNDEFINED) { "PushType must be not ${PushType.UNDEFINED.value}!" }
            // `!= false` treats a missing strategy (null) the same as an explicit true, so only an
            // explicit false from require excludes the type.
            if (serviceConfiguration.pushFilterConfigurationStrategy?.require(type) != false) {
                // controller() is invoked here and only here, so a filtered-out type never
                // constructs its controller.
                add(RegisterNotificationOperation(pushType, controller()))
            }
        } else {
            // No validation happens on this path. The type is converted and registered regardless
            // of what PushType.fromValue returns.
            add(RegisterNotificationOperation(PushType.fromValue(type), controller()))
        }
    }

    /**
     * Registers a type that is always subject to the filter when one exists, whatever
     * isCustomPushConfiguration says. The same `!= false` rule applies. A null
     * serviceConfiguration, a null strategy or require returning true all add the entry, and only
     * an explicit false skips it. Every type passed here must map to a PushType other than
     * UNDEFINED, otherwise the check throws before the filter is consulted.
     */
    private fun MutableList<Operation>.addRequiredOperation(type: NotificationType, controller: () -> PushNotificationController) {
        val pushType = PushType.fromValue(type)
        // The UNDEFINED check runs before the filter. A type the filter would reject still fails
        // if it has no PushType mapping.
        check(pushType != PushType.UNDEFINED) { "PushType must be not ${PushType.UNDEFINED.value}!" }
        // The safe call on serviceConfiguration makes a missing configuration mean "register
        // everything required".
        if (serviceConfiguration?.pushFilterConfigurationStrategy?.require(type) != false) {
            // The controller factory is evaluated lazily at this point, so its dependencies, such
            // as the provider lookups on dependency, are read only for registered types.
            add(RegisterNotificationOperation(pushType, controller()))
        }
    }

    /**
     * Looks up the push component from the context on each call rather than caching it. It is
     * invoked only from inside the SMS_INFORMING controller lambda, so the lookup happens only if
     * that type is registered.
     */
    private fun getPushActionHelper(): PushNotificationAsyncActionHandler =
        PushNotificationComponentProvider.get(context).pushAsyncActionHandler

    /**
     * Контроллеры push уведомлений для обработки Документов
     */
    private fun prepareOperationsForDocumentPushNotifications(): List<Operation> {
        // The apply block makes the extension helpers operate on this fresh list, and the list is
        // returned as a read-only List.
        return mutableListOf<Operation>().apply {
            // One DocumentNotificationController serves all seven document types. The lazy creates
            // it on the first registration that passes the filter and reuses it for the rest. If
            // every document type is filtered out, it is never created. Each call of this builder
            // creates its own lazy, so instances are not shared across calls.
            val documentController = lazy {
                DocumentNotificationController(context, pushIntentProviderFactory, dependency.docOpener)
            }

            // Регистрация пуш уведомлений `Документ`
            addRequiredOperation(DOCUMENT) { documentController.value }

            // Регистрация пуш уведомлений `Согласование документа`
            addRequiredOperation(APPROVED_DOCUMENT) { documentController.value }

            // Регистрация пуш уведомлений `Отказ по документу`
            addRequiredOperation(REFUSE_DOCUMENT) { documentController.value }

            // Регистрация пуш уведомлений `Запрос на аннулирование документа`
            addRequiredOperation(DOCUMENT_ANNULATION_REQUEST) { documentController.value }

            // Регистрация пуш уведомлений `Аннулирование документа`
            addRequiredOperation(ANNULATED_DOCUMENT) { documentController.value }

            // Регистрация пуш уведомлений `Отклонение аннулирования документа`
            addRequiredOperation(NOT_ANNULATED_DOCUMENT) { documentController.value }

            // Регистрация пуш уведомлений `Документ удалён контрагентом`
            addRequiredOperation(DELETED_BY_CONTRACTOR_DOCUMENT) { documentController.value }
        }
    }

    /**
     * Контроллер push уведомлений для Лицензий
     */
    private fun prepareOperationsForLicensePushNotification(): List<Operation> {
        // Both license types share one controller through the lazy in the same way as the document
        // group.
        return mutableListOf<Operation>().apply {
            // Created on first access from whichever of LICENSE_ACCRUAL or LICENSE_EXPIRES is
            // registered first. It is never created if both are filtered.
            val licenseController = lazy {
                LicenseNotificationController(context, pushIntentProviderFactory)
            }

            // Регистрация пуш уведомлений  `Начисление лицензии`
            addRequiredOperation(LICENSE_ACCRUAL) { licenseController.value }

            // Регистрация пуш уведомлений `Истечение лицензии`
            addRequiredOperation(LICENSE_EXPIRES) { licenseController.value }
        }
    }

    /**
     * Контроллеры остальных push уведомлений
     */
    private fun prepareOperationsForOtherPushNotifications(): List<Operation> {
        // Unlike the other groups, each entry here builds its own controller, and the list mixes
        // three kinds of registration. Most types go through addRequiredOperation. AUTH_ACCESS and
        // the CLEAR_NOTIFICATION_CACHE action are added directly, so no filter or UNDEFINED check
        // applies to them. UNIVERSAL, SECURITY and SMS_INFORMING use addDefaultOperation and are
        // filtered only under a custom push configuration. The order of additions here fixes their
        // order in the returned list.
        return mutableListOf<Operation>().apply {
            // Регистрация пуш уведомлений `Требование`
            addRequiredOperation(REQUIREMENT) {
                // dependency.requirementActionProvider is read only when this lambda runs, that
                // is, only if REQUIREMENT passes the filter.
                RequirementNotificationController(
                    context,
                    pushIntentProviderFactory,
                    dependency.requirementActionProvider,
                    notificationFeature
                )
            }

            // Регистрация пуш уведомлений `Контрагент`
            addRequiredOperation(CONTRACTROR) {
                ContractorNotificationController(context, pushIntentProviderFactory, notificationFeature, notificationFeature)
            }

            // Регистрация пуш уведомлений `Приглашение в систему ЭДО`
            addRequiredOperation(CONTRACTOR_EDO_INVITATION) {
                ContractorEDOInvitationNotificationController(context, pushIntentProviderFactory)
            }

            // Регистрация пуш уведомлений `Проблемный сотрудник`
            addRequiredOperation(PROBLEM_EMPLOYEE) {
                ProblemEmployeeNotificationController(context, pushIntentProviderFactory, notificationFeature)
            }

            // Регистрация пуш уведомлений `ОФД`
            addRequiredOperation(OFD) {
                OFDNotificationController(context, pushIntentProviderFactory, notificationFeature)
            }

            // Регистрация пуш уведомлений `Платеж`
            addRequiredOperation(PAYMENT) {
                PaymentNotificationController(context, pushIntentProviderFactory)
            }

            // Регистрация пуш уведомлений `Досрочный расчет`
            addRequiredOperation(EARLY_SALARY_ADVANCE) {
                EarlySalaryAdvanceNotificationController(context, pushIntentProviderFactory)
            }

            // Регистрация пуш уведомлений `Мотивация`
            addRequiredOperation(MOTIVATION) {
                MotivationNotificationController(context, pushIntentProviderFactory, intentFactory)
            }

            // Регистрация пуш уведомлений `Нарушение`
            addRequiredOperation(VIOLATION) {
                ViolationNotificationController(context, pushIntentProviderFactory, dependency.violationActivityProvider)
            }

            // Регистрация пуш уведомлений `Пропущенный звонок`
            addRequiredOperation(MISSED_CALL) {
                // dependency.getPersonCardIntentFactory() is called only if MISSED_CALL is
                // registered. The whole dependency object is also passed as a separate argument.
                TelephonyNotificationController(context, pushIntentProviderFactory, dependency.getPersonCardIntentFactory(), dependency)
            }

            // Регистрация пуш уведомлений `Вызов сервиса`
            addRequiredOperation(SERVICE_CALL) {
                ServiceCallNotificationController(context, pushIntentProviderFactory)
            }

            // Регистрация пуш уведомлений `Инструкция`
            addRequiredOperation(INSTRUCTION) {
                InstructionNotificationController(context, pushIntentProviderFactory)
            }

            // Регистрация пуш уведомлений `Фонд`
            addRequiredOperation(FUND) { FundNotificationController(context, pushIntentProviderFactory) }

            // Регистрация пуш уведомлений `Графики работы`
            addRequiredOperation(SCHEDULE_WORK_SHIFT) {
                ScheduleWorkShiftNotificationController(context, pushIntentProviderFactory)
            }
            // Регистрация пуш уведомлений `Моя смена`
            addRequiredOperation(MY_WORK_SHIFT) { MyWorkShiftNotificationController(context, pushIntentProviderFactory) }

            // Регистрация пуш уведомлений `Aннулирование смены`
            addRequiredOperation(CANCELLING_WORK_SHIFT) {
                CancellingWorkShiftNotificationController(context, pushIntentProviderFactory)
            }

            // Регистрация пуш уведомлений `Перемещение смены`
            addRequiredOperation(TRANSFERRED_WORK_SHIFT) {
                TransferredWorkShiftNotificationController(context, pushIntentProviderFactory)
            }

            // Регистрация пуш уведомлений `Добавление смены`
            addRequiredOperation(ADDING_WORK_SHIFT) {
                AddingWorkShiftNotificationController(context, pushIntentProviderFactory)
            }

            // Регистрация пуш уведомлений `Запрос подписи`
            addRequiredOperation(SIGNATURE_REQUEST) {
                SignatureRequestNotificationController(context, pushIntentProviderFactory)
            }

            // Регистрация пуш уведомлений `Детектор движения`
            addRequiredOperation(MOTION_DETECTED) {
                // MOTION_DETECTED and LOSS_CONNECTION each get a separate
                // VideoMonitoringNotificationController instance. Unlike the lazy-shared groups,
                // the same class and arguments are constructed twice when both types are
                // registered.
                VideoMonitoringNotificationController(context, pushIntentProviderFactory, dependency.videoMonitoringIntentProvider)
            }

            // Регистрация пуш уведомлений `Потеря соединения`
            addRequiredOperation(LOSS_CONNECTION) {
                // A second, independent instance built with the same arguments as the
                // MOTION_DETECTED controller.
                VideoMonitoringNotificationController(context, pushIntentProviderFactory, dependency.videoMonitoringIntentProvider)
            }

            // Регистрация пуш уведомлений `Обработка`
            addRequiredOperation(HANDLING) {
                HandlingNotificationController(context, pushIntentProviderFactory, dependency)
            }

            // Регистрация пуш уведомлений `Консультация`
            addRequiredOperation(CONSULTATION) {
                ConsultationNotificationController(context, pushIntentProviderFactory, dependency)
            }

            // Регистрация пуш уведомлений `Онлайн-запись`
            addRequiredOperation(ONLINE_FORM) {
                OnlineFormNotificationController(context, pushIntentProviderFactory, dependency)
            }

            // Регистрация пуш уведомлений `Бронирование в торговой точке`
            addRequiredOperation(SALE_POINT_BOOKING) {
                TableReservationNotificationController(context, pushIntentProviderFactory)
            }

            // Регистрация пуш уведомлений `Заказ в торговой точке`
            addRequiredOperation(SALE_POINT_ORDER) {
                DeliveryOrderNotificationController(context, pushIntentProviderFactory)
            }

            // Регистрация Push для бронирования мастера в торговой точке
            addRequiredOperation(SALE_POINT_REGISTER_FOR_ME) {
                BeautySalonRecordingForMeNotificationController(context, pushIntentProviderFactory)
            }

            // Регистрация Push для онлайн-записи к мастеру в торговой точке
            addRequiredOperation(SALE_POINT_REGISTER) {
                BeautySalonRecordingNotificationController(context, pushIntentProviderFactory)
            }

            // Регистрация пуш уведомлений `Ошибки интеграции`
            addRequiredOperation(INTEGRATION_ERRORS) {
                // This controller receives only the context and no intent provider factory.
                IntegrationErrorsNotificationController(context)
            }

            // Регистрация пуш уведомлений `Маркетплейсы`
            addRequiredOperation(MARKETPLACES) {
                MarketplacesNotificationController(context, pushIntentProviderFactory, dependency)
            }

            // Регистрация пуш уведомлений `Сделка CRM`
            addRequiredOperation(LEAD_NOTIFICATION) {
                LeadNotificationController(context, pushIntentProviderFactory, dependency)
            }

            // Регистрация пуш уведомлений `Налоги и сборы`
            addRequiredOperation(TAXES_AND_PENALTIES) {
                TaxesAndPenaltiesNotificationController(context, pushIntentProviderFactory, intentFactory)
            }

            // Регистрация пуш уведомлений о доступе при авторизации, без проверки фильтра
            add(RegisterNotificationOperation(PushType.AUTH_ACCESS, authAccessNotificationController))

            // Регистрация Action-обработчика пуш уведомлений для очистки кэша уведомлений
            add(RegisterActionOperation(PushType.CLEAR_NOTIFICATION_CACHE, ClearCacheNotificationController(context)))

            // Универсальное пуш уведомление
            addDefaultOperation(UNIVERSAL) {
                // Under addDefaultOperation this is built whenever no custom push configuration is
                // active, regardless of any filter strategy. AUTH_ACCESS and
                // CLEAR_NOTIFICATION_CACHE, added just above, bypass filtering entirely.
                // AUTH_ACCESS reuses the constructor-injected controller, and the cache-clearing
                // entry is an action registration, not a notification one.
                UniversalNotificationController(context, pushIntentProviderFactory)
            }

            // Push уведомление безопасности
            addDefaultOperation(SECURITY) {
                SecurityNotificationController(context, pushIntentProviderFactory)
            }

            // Push уведомление от службы СМС-Информирование
            addDefaultOperation(SMS_INFORMING) {
                // getPushActionHelper runs while this lambda executes, so the push component is
                // resolved only when SMS_INFORMING is registered, and not when the builder is
                // merely called.
                SmsInformingNotificationController(
                    context,
                    pushIntentProviderFactory,
                    getPushActionHelper())
            }
        }
    }

    /**
     * Контроллеры push уведомлений для Отчетности
     */
    private fun prepareOperationsForReportingPushNotifications(): List<Operation> {
        // Groups the reporting types. REPORT_ACCEPTED and REPORT_REJECTED share one lazily created
        // controller, and the remaining types each build their own.
        return mutableListOf<Operation>().apply {
            // Shared by the accepted and rejected types only. REPORT_ENCRYPTED and
            // REPORT_AUTO_LOADING receive the same reportResultActionProvider but get separate
            // controllers of other classes.
            val reportAnswerController = lazy {
                ReportAnswerNotificationController(
                    context,
                    pushIntentProviderFactory,
                    dependency.reportResultActionProvider
                )
            }

            // Регистрация пуш уведомлений `Отчет принят`
            addRequiredOperation(REPORT_ACCEPTED) { reportAnswerController.value }

            // Регистрация пуш уведомлений `Отчет отклонен`
            addRequiredOperation(REPORT_REJECTED) { reportAnswerController.value }

            // Регистрация пуш уведомлений `Нулевая отчетность`
            addRequiredOperation(REPORT_ZERO) { ZeroReportingNotificationController(context, pushIntentProviderFactory) }

            // Регистрация пуш уведомлений `Необходимо сдать отчет`
            addRequiredOperation(REPORT_NEED_TO_PASS) {
                ReportNeedToPassNotificationController(
                    context,
                    pushIntentProviderFactory,
                    notificationFeature
                )
            }

            // Регистрация пуш уведомлений `Отчет зашифрован`
            addRequiredOperation(REPORT_ENCRYPTED) {
                ReportEncryptedNotificationController(
                    context,
                    pushIntentProviderFactory,
                    dependency.reportResultActionProvider
                )
            }

            // Регистрация пуш уведомлений Автовыгрузка
            addRequiredOperation(REPORT_AUTO_LOADING) {
                ReportAutoLoadingNotificationController(
                    context,
                    pushIntentProviderFactory,
                    dependency.reportResultActionProvider
                )
            }

            // Регистрация пуш уведомлений `Письмо из госоргана`
            addRequiredOperation(REPORT_LETTER) {
                // This controller takes dependency.reportingReportActionProvider, not the
                // reportResultActionProvider used by the other report controllers.
                StateAgencyReportNotificationController(
                    context,
                    pushIntentProviderFactory,
                    dependency.reportingReportActionProvider
                )
            }

            // Регистрация пуш уведомлений `Акт сверки по НДС`
            addRequiredOperation(REPORT_VAT_RECONCILIATION) {
                // The reconciliation controllers receive the whole dependency object rather than a
                // single provider from it.
                VATReconciliationNotificationController(
                    context,
                    pushIntentProviderFactory,
                    dependency
                )
            }

            // Регистрация пуш уведомлений `Акт сверки с бюджетом`
            addRequiredOperation(REPORT_BUDGET_RECONCILIATION) {
                BudgetReconciliationNotificationController(
                    context,
                    pushIntentProviderFactory,
                    dependency
                )
            }
        }
    }

    /**
     * Контроллеры push уведомлений для Торгов
     */
    private fun prepareOperationsForTenderPushNotifications(): List<Operation> {
        // The four tender types each build their own controller, all from context, the intent
        // provider factory and notificationFeature, with no sharing between them.
        return mutableListOf<Operation>().apply {
            // Регистрация пуш уведомлений `Торг`
            addRequiredOperation(TENDER) {
                TenderNotificationController(
                    context,
                    pushIntentProviderFactory,
                    notificationFeature
                )
            }

            // Регистрация пуш уведомлений `Уточнения`
            addRequiredOperation(TENDER_CHANGE) {
                TenderChangeNotificationController(
                    context,
                    pushIntentProviderFactory,
                    notificationFeature
                )
            }

            // Регистрация пуш уведомлений `Итоги`
            addRequiredOperation(TENDER_RESULT) {
                TenderResultNotificationController(
                    context,
                    pushIntentProviderFactory,
                    notificationFeature
                )
            }

            // Регистрация пуш уведомлений `Простановка площадок`
            addRequiredOperation(TRADING_FLOOR) {
                TradingFloorNotificationController(
                    context,
                    pushIntentProviderFactory,
                    notificationFeature
                )
            }
        }
    }

    /**
     * Called by the ComplexPushSubscriber base class to obtain the registrations. The group
     * builders run in a fixed order: documents, reporting, tenders, licenses, then the rest. Their
     * lists are appended in that order. An IllegalStateException from any UNDEFINED check escapes
     * from here, and no partial list is returned. Each call rebuilds every group, so controllers
     * are created afresh per call, subject to filtering.
     */
    override fun prepareOperations(): List<Operation> {
        // addAll copies each group's entries into this single list, which is returned as the
        // complete set of operations.
        return mutableListOf<Operation>().apply {
            // добавляем подписчика на документы
            addAll(prepareOperationsForDocumentPushNotifications())

            // добавляем подписчика на отчетность
            addAll(prepareOperationsForReportingPushNotifications())

            // добавляем подписчика на Торги
            addAll(prepareOperationsForTenderPushNotifications())

            // добавляем подписчика на лицензию
            addAll(prepareOperationsForLicensePushNotification())

            // регистрируем остальные пуш уведомления
            addAll(prepareOperationsForOtherPushNotifications())
        }
    }

}
