/*
 * Two-valued outcome of a request for a group's participants.
 */
package ru.gardetra.sbis.recipient_selection.profile.data.group_profiles

/**
 * Статус запроса
 */
internal enum class RequestStatus {
    /**
     * No partial-success value exists; a request either succeeds or fails.
     */
    SUCCESS, ERROR
}
