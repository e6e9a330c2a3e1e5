/*
 * DSL for describing how links to given document types are opened. Each on block fills an
 * EventBuilderImpl, which is frozen into an immutable LinkOpenEvent; build copies the builder's
 * event list into a LinkOpenHandlerImpl. An event matches a preview by type and optional subtype,
 * and opens it either by running its own action or by starting the intent its intent action
 * returns.
 */
package ru.gardetra.sbis.link_opener.domain.builder

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerBuilder
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Обработка ссылок одной группы типов документов.
 *
 * @property types типы документов.
 * @property subtypes подтипы; пусто - любой подтип.
 * @property priority приоритет: из подходящих обработок выбирается с наибольшим.
 * @property action открыть документ самим обработчиком.
 * @property intentAction дать интент документа.
 */
internal class LinkOpenEvent(
    val types: Set<DocType>,
    val subtypes: Set<LinkDocSubtype>,
    val priority: Int,
    val action: ((LinkPreview, Context) -> Unit)?,
    val intentAction: ((LinkPreview, Context) -> Intent?)?
) {

    /**
     * The type must always be in types; subtypes only narrow it. With types {A} and no subtypes,
     * any subtype of A matches, while a preview of type B never matches.
     */
    fun matches(preview: LinkPreview): Boolean =
        preview.docType in types && (subtypes.isEmpty() || preview.docSubtype in subtypes)

    /**
     * Открыть документ [preview]. Возвращает false, если интента для документа нет.
     */
    fun open(preview: LinkPreview, context: Context): Boolean {
        // A direct action takes precedence: when both are set, the intent action is never called.
        action?.let {
            it(preview, context)
            return true
        }
        val intent = intentAction?.invoke(preview, context) ?: return false
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }
}

/**
 * Обработчик ссылок из обработок [events].
 */
internal class LinkOpenHandlerImpl(val events: List<LinkOpenEvent>) : LinkOpenHandler

/**
 * Построитель [LinkOpenHandler].
 */
internal class LinkOpenHandlerBuilderImpl : LinkOpenHandlerBuilder {

    private val events = mutableListOf<LinkOpenEvent>()

    override fun on(init: LinkOpenHandlerBuilder.EventBuilder.() -> Unit) {
        // Each call adds a separate event, so repeated on blocks for the same type all stay in the
        // list in call order.
        events.add(EventBuilderImpl().apply(init).build())
    }

    fun build(): LinkOpenHandler = LinkOpenHandlerImpl(events.toList())

    private class EventBuilderImpl : LinkOpenHandlerBuilder.EventBuilder {
        private val types = linkedSetOf<DocType>()
        private val subtypes = linkedSetOf<LinkDocSubtype>()
        private var priority = 0
        private var action: ((LinkPreview, Context) -> Unit)? = null
        private var intentAction: ((LinkPreview, Context) -> Intent?)? = null

        // Reading returns the first added type, or UNKNOWN when there is none; assigning adds to
        // the set instead of replacing, so setting it twice registers both types.
        override var type: DocType
            get() = types.firstOrNull() ?: DocType.UNKNOWN
            set(value) {
                types.add(value)
            }

        override fun types(vararg types: DocType) {
            this.types.addAll(types)
        }

        override fun subtypes(vararg subtypes: LinkDocSubtype) {
            this.subtypes.addAll(subtypes)
        }

        override fun priority(priority: Int) {
            this.priority = priority
        }

        override fun accomplish(action: (LinkPreview, Context) -> Unit) {
            this.action = action
        }

        override fun accomplishStart(action: (LinkPreview, Context) -> Intent?) {
            intentAction = action
        }

        fun build() = LinkOpenEvent(types.toSet(), subtypes.toSet(), priority, action, intentAction)
    }

    companion object {
        /** Построить обработчик по блоку [init]. */
        operator fun invoke(init: LinkOpenHandlerBuilder.() -> Unit): LinkOpenHandler =
            LinkOpenHandlerBuilderImpl().apply(init).build()
    }
}
