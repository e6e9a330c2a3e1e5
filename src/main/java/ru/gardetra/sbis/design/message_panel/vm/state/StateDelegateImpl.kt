/*
 * The panel starts enabled, with newDialog false.
 */
package ru.gardetra.sbis.design.message_panel.vm.state

import kotlinx.coroutines.flow.MutableStateFlow

internal class StateDelegateImpl : StateDelegate {

    override val isEnabled = MutableStateFlow(true)

    override var newDialog = false
}
