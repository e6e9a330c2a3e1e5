package ru.gardetra.sbis.deeplink

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Узел, принимающий действия диплинков (обычно фрагмент).
 */
interface DeeplinkActionNode {

    /**
     * Обработать новое действие диплинка.
     */
    fun onNewDeeplinkAction(args: DeeplinkAction)

    companion object {

        /** Ключ действия диплинка в Intent и аргументах. */
        const val EXTRA_DEEPLINK_ACTION = "EXTRA_DEEPLINK_ACTION"

        /**
         * Действие диплинка из [intent] или null.
         */
        @JvmStatic
        fun getDeeplinkAction(intent: Intent?): DeeplinkAction? =
            intent?.extras?.let(::getDeeplinkAction)

        /**
         * Положить [action] в аргументы [args], если он есть.
         */
        @JvmStatic
        fun putNewDeeplinkActionToArgsIfNotNull(args: Bundle, action: DeeplinkAction?) {
            when (action) {
                is Parcelable -> args.putParcelable(EXTRA_DEEPLINK_ACTION, action)
                is Serializable -> args.putSerializable(EXTRA_DEEPLINK_ACTION, action)
            }
        }

        /**
         * Передать узлу [node] действие из его аргументов; действие выполняется один раз и
         * удаляется из аргументов.
         */
        @JvmStatic
        fun <T> performNewDeeplinkAction(node: T) where T : Fragment, T : DeeplinkActionNode {
            val args = node.arguments ?: return
            val action = getDeeplinkAction(args) ?: return
            args.remove(EXTRA_DEEPLINK_ACTION)
            node.onNewDeeplinkAction(action)
        }

        @Suppress("DEPRECATION")
        private fun getDeeplinkAction(extras: Bundle): DeeplinkAction? =
            extras.get(EXTRA_DEEPLINK_ACTION) as? DeeplinkAction
    }
}
