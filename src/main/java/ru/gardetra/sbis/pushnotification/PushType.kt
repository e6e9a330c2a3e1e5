/*
 * Identifies push message types by a string code and a numeric code, and resolves either form back
 * to a constant, with UNDEFINED for anything unknown.
 */
package ru.gardetra.sbis.pushnotification

import ru.gardetra.sbis.info_decl.model.NotificationType

/**
 * Тип push-уведомления.
 *
 * @property value строковый код типа в данных сообщения
 * @property intValue числовой код типа (совпадает с кодом [NotificationType] того же события)
 */
enum class PushType(val value: String, val intValue: Int) {
    /**
     * Fallback for unknown or null codes; its own code -1 and the string "undefined" also resolve
     * here.
     */
    UNDEFINED("undefined", -1),
    /**
     * Apart from UNDEFINED, the numeric codes run from 1 to 63 without gaps and equal each
     * constant's ordinal, but lookups compare intValue, not the ordinal. A new type needs an
     * unused number and a unique string.
     */
    TASK("task", 1),
    CONTRACTOR("contractor", 2),
    AUTH_ACCESS("auth_access", 3),
    REQUIREMENT("requirement", 4),
    SIGNATURE_REQUEST("signature_request", 5),
    ADDING_WORK_SHIFT("adding_work_shift", 6),
    ANNULATED_DOCUMENT("annulated_document", 7),
    APPROVED_DOCUMENT("approved_document", 8),
    CANCELLING_WORK_SHIFT("cancelling_work_shift", 9),
    CLEAR_NOTIFICATION_CACHE("clear_notification_cache", 10),
    CONSULTATION("consultation", 11),
    CONTRACTOR_EDO_INVITATION("contractor_edo_invitation", 12),
    DELETED_BY_CONTRACTOR_DOCUMENT("deleted_by_contractor_document", 13),
    DOCUMENT("document", 14),
    DOCUMENT_ANNULATION_REQUEST("document_annulation_request", 15),
    EARLY_SALARY_ADVANCE("early_salary_advance", 16),
    FUND("fund", 17),
    HANDLING("handling", 18),
    INSTRUCTION("instruction", 19),
    INTEGRATION_ERRORS("integration_errors", 20),
    LEAD_NOTIFICATION("lead_notification", 21),
    LICENSE_ACCRUAL("license_accrual", 22),
    LICENSE_EXPIRES("license_expires", 23),
    LOSS_CONNECTION("loss_connection", 24),
    MARKETPLACES("marketplaces", 25),
    MISSED_CALL("missed_call", 26),
    MOTION_DETECTED("motion_detected", 27),
    MOTIVATION("motivation", 28),
    MY_WORK_SHIFT("my_work_shift", 29),
    NOT_ANNULATED_DOCUMENT("not_annulated_document", 30),
    OFD("ofd", 31),
    ONLINE_FORM("online_form", 32),
    PAYMENT("payment", 33),
    PROBLEM_EMPLOYEE("problem_employee", 34),
    REFUSE_DOCUMENT("refuse_document", 35),
    REPORT_ACCEPTED("report_accepted", 36),
    REPORT_AUTO_LOADING("report_auto_loading", 37),
    REPORT_BUDGET_RECONCILIATION("report_budget_reconciliation", 38),
    REPORT_ENCRYPTED("report_encrypted", 39),
    REPORT_LETTER("report_letter", 40),
    REPORT_NEED_TO_PASS("report_need_to_pass", 41),
    REPORT_REJECTED("report_rejected", 42),
    REPORT_VAT_RECONCILIATION("report_vat_reconciliation", 43),
    REPORT_ZERO("report_zero", 44),
    SALE_POINT_BOOKING("sale_point_booking", 45),
    SALE_POINT_ORDER("sale_point_order", 46),
    SALE_POINT_REGISTER("sale_point_register", 47),
    SALE_POINT_REGISTER_FOR_ME("sale_point_register_for_me", 48),
    SCHEDULE_WORK_SHIFT("schedule_work_shift", 49),
    SECURITY("security", 50),
    SERVICE_CALL("service_call", 51),
    SMS_INFORMING("sms_informing", 52),
    TAXES_AND_PENALTIES("taxes_and_penalties", 53),
    TENDER("tender", 54),
    TENDER_CHANGE("tender_change", 55),
    TENDER_RESULT("tender_result", 56),
    TRADING_FLOOR("trading_floor", 57),
    TRANSFERRED_WORK_SHIFT("transferred_work_shift", 58),
    UNIVERSAL("universal", 59),
    VIOLATION("violation", 60),
    CRYPTO_OPERATION("crypto_operation", 61),
    DIGEST("digest", 62),
    /**
     * The semicolon ends the constant list so that the companion object can follow.
     */
    NOTIFICATION_SETTINGS_SYNC("notification_settings_sync", 63);

    /**
     * Each lookup scans a fresh values() array in declaration order and takes the first match, so
     * a duplicated code would hide the later constant. Tracing fromValue(String): "task" matches
     * TASK by string. "14" has no string match, parses to 14 and gives DOCUMENT. "007" parses to 7
     * and gives ANNULATED_DOCUMENT. "abc" and null both give UNDEFINED.
     */
    companion object {

        /** Тип по строковому коду или по числовому коду в строке; [UNDEFINED] для неизвестного. */
        @JvmStatic
        fun fromValue(value: String?): PushType =
            values().firstOrNull { it.value == value }
                ?: value?.toIntOrNull()?.let { fromValue(it) }
                ?: UNDEFINED

        /** Тип по числовому коду; [UNDEFINED] для неизвестного. */
        @JvmStatic
        fun fromValue(intValue: Int): PushType = values().firstOrNull { it.intValue == intValue } ?: UNDEFINED

        /** Тип push-уведомления для типа события. */
        @JvmStatic
        fun fromValue(type: NotificationType): PushType = fromValue(type.value)
    }
}
