/*
 * Holds the cut-button arrow mode for a list expander row.
 */
package ru.gardetra.sbis.login.auth_security_list.ui.data

import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode

internal data class ExpandVm(
    val mode: SbisCutButtonMode
)
