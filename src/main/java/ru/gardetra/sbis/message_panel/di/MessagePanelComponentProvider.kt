/*
 * Hands callers the message panel dependency component, taken from the plugin rather than built
 * here.
 */
package ru.gardetra.sbis.message_panel.di

import android.content.Context

import ru.gardetra.sbis.message_panel.MessagePanelPlugin

/**
 * Поставщик [MessagePanelComponent].
 * */
object MessagePanelComponentProvider {
    fun get(context: Context): MessagePanelComponent {
        return MessagePanelPlugin.messagePanelComponent
    }
}
