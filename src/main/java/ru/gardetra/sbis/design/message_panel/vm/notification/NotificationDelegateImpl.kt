/*
 * Emits error texts: non-blank details win, otherwise the resource string is used. For example,
 * details "  " fall back to the resource.
 */
package ru.gardetra.sbis.design.message_panel.vm.notification

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow

internal class NotificationDelegateImpl(private val context: Context) : NotificationDelegate {

    /**
     * Up to 8 texts wait for slow collectors; beyond that tryEmit drops them.
     */
    override val notifications = MutableSharedFlow<String>(extraBufferCapacity = 8)

    override fun showError(messageRes: Int, details: String?) {
        notifications.tryEmit(details?.takeIf { it.isNotBlank() } ?: context.getString(messageRes))
    }
}
