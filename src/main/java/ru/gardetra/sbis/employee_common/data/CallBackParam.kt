/*
 * Matches callback parameter maps against known pairs of a key and its expected value.
 */
package ru.gardetra.sbis.employee_common.data

/**
 * Параметры приходящие в callback
 */
enum class CallBackParam(val key: String, val value: String = "") {
    EVENT_TYPE_INFO("event_type", "info"),
    PERSON_UUID("person_uuid"),
    NETWORK_ERROR("network"),
    OTHER_ERROR("other_error"),
    ERROR_MESSAGE("error_message"),
    ERROR_OTHER("error", "other"),
    ERROR_FORBIDDEN("error","forbidden");

    /**
     * A missing key gives null, which never equals value, so the check returns false.
     */
    fun isExistsIn(params: HashMap<String, String>) = params[key] == value
}
