package ru.gardetra.sbis.common.util

import android.content.ClipData
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import android.content.ClipboardManager as AndroidClipboardManager

/**
 * Копирование текста в буфер обмена.
 */
class ClipboardManager(private val context: Context) {

    /**
     * Копирует [text] в буфер обмена и, если задано, показывает сообщение [messageRes].
     */
    @JvmOverloads
    fun copyToClipboard(text: String, @StringRes messageRes: Int? = null) {
        copyToClipboard(context, text)
        messageRes?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }

    companion object {

        /** Копирует [text] в буфер обмена. */
        @JvmStatic
        fun copyToClipboard(context: Context, text: String) {
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as AndroidClipboardManager
            manager.setPrimaryClip(ClipData.newPlainText(text, text))
        }
    }
}
