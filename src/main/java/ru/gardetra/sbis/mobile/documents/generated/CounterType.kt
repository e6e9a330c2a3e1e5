/*
 * Lists counter kinds for counter notifications; only UNREAD exists.
 */
package ru.gardetra.sbis.mobile.documents.generated

enum class CounterType {
    UNREAD
}
