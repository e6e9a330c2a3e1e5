/*
 * Lists every notification subtype with its numeric code and the event type it belongs to. The
 * code is what lookups use: fromValue turns a received code back into an entry,
 * TenderMapperFactory keys its mapper cache by it, and ContractorEventType exposes it as its
 * value. Several subtypes share one NotificationType, so toNotificationType is many-to-one, and
 * getAllPushTypes folds those shared types into a set of push types.
 */
package ru.gardetra.sbis.notification.data.model

import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.pushnotification.PushType

/**
 * Тип синхронизации (подтип) уведомления: по нему выбираются маппер, ячейка списка и заголовок.
 *
 * @property value числовой код подтипа (подтип уведомления контроллера, вид ячейки списка)
 * @property notificationType тип события, к которому относится подтип
 */
enum class NotificationSyncType(val value: Int, private val notificationType: NotificationType) {
    /**
     * Codes run from 1 here to 98 on the last entry, one step per entry; fromValue returns the
     * first match, so a reused code would hide the later entry. The first four subtypes share
     * REQUIREMENT.
     */
    REQUIREMENT(1, NotificationType.REQUIREMENT),
    REQUIREMENT_NEED_PASS_RETURN(2, NotificationType.REQUIREMENT),
    REQUIREMENT_ENCRYPTED(3, NotificationType.REQUIREMENT),
    REQUIREMENT_DOCUMENTS_LOADED(4, NotificationType.REQUIREMENT),
    /**
     * Plain and encrypted state letters share REPORT_LETTER.
     */
    STATE_LETTER(5, NotificationType.REPORT_LETTER),
    STATE_LETTER_ENCRYPTED(6, NotificationType.REPORT_LETTER),
    INSTRUCTION_TO_SIGN(7, NotificationType.INSTRUCTION),
    INSTRUCTION_READ(8, NotificationType.INSTRUCTION),
    /**
     * SYSTEM and NOTIFICATION_SETTINGS both map to UNIVERSAL.
     */
    SYSTEM(9, NotificationType.UNIVERSAL),
    SECURITY(10, NotificationType.SECURITY),
    AUTH_ACCESS(11, NotificationType.AUTH_ACCESS),
    NOTIFICATION_SETTINGS(12, NotificationType.UNIVERSAL),
    SMS_INFORMING(13, NotificationType.SMS_INFORMING),
    PROBLEM_EMPLOYEE(14, NotificationType.PROBLEM_EMPLOYEE),
    /**
     * Each report subtype from here to REPORT_BUDGET_RECONCILIATION has its own event type.
     */
    REPORT_ZERO(15, NotificationType.REPORT_ZERO),
    REPORT_ACCEPTED(16, NotificationType.REPORT_ACCEPTED),
    REPORT_REJECTED(17, NotificationType.REPORT_REJECTED),
    REPORT_ENCRYPTED(18, NotificationType.REPORT_ENCRYPTED),
    REPORT_NEED_TO_PASS(19, NotificationType.REPORT_NEED_TO_PASS),
    REPORT_AUTO_LOADING(20, NotificationType.REPORT_AUTO_LOADING),
    REPORT_VAT_RECONCILIATION(21, NotificationType.REPORT_VAT_RECONCILIATION),
    REPORT_BUDGET_RECONCILIATION(22, NotificationType.REPORT_BUDGET_RECONCILIATION),
    /**
     * Each document subtype maps to a distinct event type, for example DOCUMENT_REJECTED to
     * REFUSE_DOCUMENT.
     */
    DOCUMENT_INPUT(23, NotificationType.DOCUMENT),
    DOCUMENT_REJECTED(24, NotificationType.REFUSE_DOCUMENT),
    DOCUMENT_ACCEPTED(25, NotificationType.APPROVED_DOCUMENT),
    DOCUMENT_ANNULATION_REQUESTED(26, NotificationType.DOCUMENT_ANNULATION_REQUEST),
    DOCUMENT_ANNULATION_ACCEPTED(27, NotificationType.ANNULATED_DOCUMENT),
    DOCUMENT_ANNULATION_REJECTED(28, NotificationType.NOT_ANNULATED_DOCUMENT),
    DELETED_BY_CONTRACTOR_DOCUMENT(29, NotificationType.DELETED_BY_CONTRACTOR_DOCUMENT),
    /**
     * Premium and penalty share MOTIVATION.
     */
    MOTIVATION_PREMIUM(30, NotificationType.MOTIVATION),
    MOTIVATION_PENALTY(31, NotificationType.MOTIVATION),
    FUND(32, NotificationType.FUND),
    /**
     * The three violation subtypes share VIOLATION.
     */
    VIOLATION_PERSONAL(33, NotificationType.VIOLATION),
    VIOLATION_EXPLANATION(34, NotificationType.VIOLATION),
    VIOLATION_SUMMARY_REPORT(35, NotificationType.VIOLATION),
    MISSED_CALL(36, NotificationType.MISSED_CALL),
    SERVICE_CALL(37, NotificationType.SERVICE_CALL),
    /**
     * TENDER_NEW and TENDER_SEARCH share TENDER, while TENDER_CHANGED and TENDER_RESULT have their
     * own types; TenderMapperFactory builds a mapper for each of these four.
     */
    TENDER_NEW(38, NotificationType.TENDER),
    TENDER_CHANGED(39, NotificationType.TENDER_CHANGE),
    TENDER_RESULT(40, NotificationType.TENDER_RESULT),
    TENDER_SEARCH(41, NotificationType.TENDER),
    /**
     * All three trading-floor subtypes share TRADING_FLOOR, and each gets its own mapper in
     * TenderMapperFactory.
     */
    TRADING_FLOOR_INVITATION(42, NotificationType.TRADING_FLOOR),
    TRADING_FLOOR_REQUEST_REJECTED(43, NotificationType.TRADING_FLOOR),
    TRADING_FLOOR_REQUEST_APPROVED(44, NotificationType.TRADING_FLOOR),
    /**
     * Contractor tender events reuse the tender event types: CONTRACTOR_NEW_TENDER maps to TENDER
     * and CONTRACTOR_TENDER_RESULT to TENDER_RESULT, and TenderMapperFactory gives them the same
     * mapper classes as TENDER_NEW and TENDER_RESULT.
     */
    CONTRACTOR_NEW_TENDER(45, NotificationType.TENDER),
    /**
     * The contractor subtypes from here to CONTRACTOR_EVENT, except CONTRACTOR_TENDER_RESULT,
     * share CONTRACTROR; of these, only CONTRACTOR_NEW_CONTRACT has a mapper in
     * TenderMapperFactory.
     */
    CONTRACTOR_NEW_CONTRACT(46, NotificationType.CONTRACTROR),
    CONTRACTOR_TENDER_RESULT(47, NotificationType.TENDER_RESULT),
    CONTRACTOR_BANKRUPTCY(48, NotificationType.CONTRACTROR),
    CONTRACTOR_REQUISITE(49, NotificationType.CONTRACTROR),
    CONTRACTOR_REPORT(50, NotificationType.CONTRACTROR),
    CONTRACTOR_GROUP(51, NotificationType.CONTRACTROR),
    CONTRACTOR_ARBITRAGE(52, NotificationType.CONTRACTROR),
    CONTRACTOR_STAFF(53, NotificationType.CONTRACTROR),
    CONTRACTOR_LICENSE(54, NotificationType.CONTRACTROR),
    CONTRACTOR_REGISTRY(55, NotificationType.CONTRACTROR),
    CONTRACTOR_FSSP(56, NotificationType.CONTRACTROR),
    CONTRACTOR_FOUNDER(57, NotificationType.CONTRACTROR),
    CONTRACTOR_INVALID_DATA(58, NotificationType.CONTRACTROR),
    CONTRACTOR_LEASING(59, NotificationType.CONTRACTROR),
    CONTRACTOR_PATENTS(60, NotificationType.CONTRACTROR),
    CONTRACTOR_DISQUALIFIED_FACE(61, NotificationType.CONTRACTROR),
    CONTRACTOR_MASS_LEADER(62, NotificationType.CONTRACTROR),
    CONTRACTOR_ENCUMBRANCE(63, NotificationType.CONTRACTROR),
    CONTRACTOR_VACANCY(64, NotificationType.CONTRACTROR),
    CONTRACTOR_CHECK(65, NotificationType.CONTRACTROR),
    CONTRACTOR_EVENT(66, NotificationType.CONTRACTROR),
    /**
     * Invitation, acceptance and rejection share CONTRACTOR_EDO_INVITATION.
     */
    CONTRACTOR_EDO_INVITATION(67, NotificationType.CONTRACTOR_EDO_INVITATION),
    CONTRACTOR_EDO_INVITATION_ACCEPTED(68, NotificationType.CONTRACTOR_EDO_INVITATION),
    CONTRACTOR_EDO_INVITATION_REJECTED(69, NotificationType.CONTRACTOR_EDO_INVITATION),
    OFD(70, NotificationType.OFD),
    PAYMENT(71, NotificationType.PAYMENT),
    EARLY_SALARY_ADVANCE(72, NotificationType.EARLY_SALARY_ADVANCE),
    LICENSE_ACCRUAL(73, NotificationType.LICENSE_ACCRUAL),
    LICENSE_EXPIRES(74, NotificationType.LICENSE_EXPIRES),
    INTEGRATION_ERRORS(75, NotificationType.INTEGRATION_ERRORS),
    MARKETPLACES(76, NotificationType.MARKETPLACES),
    LEAD_NOTIFICATION(77, NotificationType.LEAD_NOTIFICATION),
    /**
     * The five signature subtypes and CRYPTO_OPERATION share SIGNATURE_REQUEST.
     */
    SIGNATURE_CREATION_REQUEST(78, NotificationType.SIGNATURE_REQUEST),
    SIGNATURE_LOADING_REQUEST(79, NotificationType.SIGNATURE_REQUEST),
    SIGNATURE_PROLONGATION_REQUEST(80, NotificationType.SIGNATURE_REQUEST),
    SIGNATURE_DOCUMENTS_VERIFICATION_ERROR(81, NotificationType.SIGNATURE_REQUEST),
    SIGNATURE_EXTRADITION(82, NotificationType.SIGNATURE_REQUEST),
    CRYPTO_OPERATION(83, NotificationType.SIGNATURE_REQUEST),
    HANDLING(84, NotificationType.HANDLING),
    CONSULTATION(85, NotificationType.CONSULTATION),
    ONLINE_FORM(86, NotificationType.ONLINE_FORM),
    MY_TAXES_AND_PENALTIES(87, NotificationType.TAXES_AND_PENALTIES),
    MOTION_DETECTED(88, NotificationType.MOTION_DETECTED),
    LOSS_CONNECTION(89, NotificationType.LOSS_CONNECTION),
    /**
     * Sale-point subtypes carry different names in their event types, for example
     * TABLE_RESERVATION maps to SALE_POINT_BOOKING.
     */
    TABLE_RESERVATION(90, NotificationType.SALE_POINT_BOOKING),
    DELIVERY_ORDER(91, NotificationType.SALE_POINT_ORDER),
    BEAUTY_SALON_RECORDING(92, NotificationType.SALE_POINT_REGISTER),
    BEAUTY_SALON_RECORDING_FOR_ME(93, NotificationType.SALE_POINT_REGISTER_FOR_ME),
    /**
     * Each work-shift subtype has its own event type.
     */
    SCHEDULE_WORK_SHIFT(94, NotificationType.SCHEDULE_WORK_SHIFT),
    MY_WORK_SHIFT(95, NotificationType.MY_WORK_SHIFT),
    CANCELLING_WORK_SHIFT(96, NotificationType.CANCELLING_WORK_SHIFT),
    TRANSFERRED_WORK_SHIFT(97, NotificationType.TRANSFERRED_WORK_SHIFT),
    ADDING_WORK_SHIFT(98, NotificationType.ADDING_WORK_SHIFT);

    /** Тип события подтипа. */
    fun toNotificationType(): NotificationType = notificationType

    /**
     * Both lookups scan values() linearly on every call. getAllPushTypes matches each subtype's
     * NotificationType.value against PushType.intValue, drops subtypes with no matching push type,
     * and lets the HashSet merge subtypes that share an event type, so the four REQUIREMENT codes
     * yield at most one push type.
     */
    companion object {

        /** Подтип по коду; null для неизвестного кода. */
        @JvmStatic
        fun fromValue(value: Int): NotificationSyncType? = values().firstOrNull { it.value == value }

        /** Типы пушей всех подтипов уведомлений. */
        @JvmStatic
        fun getAllPushTypes(): Set<PushType> = values().mapNotNullTo(HashSet()) { syncType ->
            PushType.values().firstOrNull { it.intValue == syncType.notificationType.value }
        }
    }
}
