/*
 * Once init runs, each false value of the enabled flow becomes a hide-keyboard event, collected in
 * the given scope.
 */
package ru.gardetra.sbis.design.message_panel.vm.keyboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class KeyboardDelegateImpl : KeyboardDelegate {

    override val hideKeyboard = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override fun init(scope: CoroutineScope, isEnabled: Flow<Boolean>) {
        // tryEmit drops the event when one is already buffered; with no collector the event is
        // lost.
        isEnabled.filter { !it }.onEach { hideKeyboard.tryEmit(Unit) }.launchIn(scope)
    }
}
