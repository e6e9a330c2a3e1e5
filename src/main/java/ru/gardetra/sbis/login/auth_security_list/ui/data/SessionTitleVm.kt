/*
 * Holds the text shown on a section title row.
 */
package ru.gardetra.sbis.login.auth_security_list.ui.data

internal data class SessionTitleVm(
    val title: String
)
