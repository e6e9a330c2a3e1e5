/*
 * Adapts plain Kotlin lambdas into OnDocumentOpenListener and OnDocumentIntentListener, whose
 * callbacks receive a LinkPreview and a nullable Context. The one-argument variants drop the
 * context, while the two-argument variants forward it and throw IllegalArgumentException when it
 * arrives null.
 */
package ru.gardetra.sbis.link_opener.domain.utils

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.action.OnDocumentIntentListener
import ru.gardetra.sbis.toolbox_decl.linkopener.action.OnDocumentOpenListener

/**
 * Утилита для создания обработчиков [OnDocumentOpenListener].
 */
internal class OnDocumentOpenListenerCreator {

    /**
     * Позволяет создать обработчик с помощью лямбды.
     * Варианты с [Context] требуют, чтобы контекст был передан в обработчик.
     *
     * @param action Блок кода, который будет выполнен при вызове обработчика.
     */
    companion object {
        fun create(action: (LinkPreview) -> Unit): OnDocumentOpenListener {
            // The context argument is ignored, so this listener works even when it is invoked with
            // a null context.
            return OnDocumentOpenListener { linkPreview: LinkPreview, _: Context? -> action(linkPreview) }
        }

        fun createIntent(action: (LinkPreview) -> Intent): OnDocumentIntentListener {
            // Whatever Intent the action builds becomes the listener's result.
            return OnDocumentIntentListener { linkPreview: LinkPreview, _: Context? -> action(linkPreview) }
        }

        /**
         * Use this variant only where callers always supply a Context, because the listener below
         * rejects null.
         */
        fun create(action: (LinkPreview, Context) -> Unit): OnDocumentOpenListener {
            return OnDocumentOpenListener { linkPreview: LinkPreview, context: Context? ->
                action(
                    linkPreview,
                    requireNotNull(context)
                )
            }
        }

        fun createIntent(action: (LinkPreview, Context) -> Intent): OnDocumentIntentListener {
            return OnDocumentIntentListener { linkPreview: LinkPreview, context: Context? ->
                action(
                    linkPreview,
                    requireNotNull(context)
                )
            }
        }
    }
}
