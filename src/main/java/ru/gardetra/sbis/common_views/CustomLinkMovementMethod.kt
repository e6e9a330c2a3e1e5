package ru.gardetra.sbis.common_views

import android.text.method.LinkMovementMethod

/**
 * Переход по ссылкам в тексте; один экземпляр [getInstance] служит всем текстам.
 */
class CustomLinkMovementMethod private constructor() : LinkMovementMethod() {

    companion object {
        private val instance by lazy { CustomLinkMovementMethod() }

        /** Общий экземпляр. */
        @JvmStatic
        fun getInstance(): LinkMovementMethod = instance
    }
}
