package ru.gardetra.sbis.toolbox_decl.linkopener.builder

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Построитель обработчика ссылок: по блоку [on] на каждую группу типов документов.
 */
interface LinkOpenHandlerBuilder {

    /** Добавить обработку ссылок, которую описывает [init]. */
    fun on(init: EventBuilder.() -> Unit)

    /** Обработка ссылок на документы заданных типов. */
    interface EventBuilder {

        /** Тип документа. */
        var type: DocType

        /** Типы документов. */
        fun types(vararg types: DocType)

        /** Только эти подтипы документа. */
        fun subtypes(vararg subtypes: LinkDocSubtype)

        /** Приоритет обработки. */
        fun priority(priority: Int)

        /** Открыть документ самим обработчиком. */
        fun accomplish(action: (LinkPreview, Context) -> Unit)

        /** Открыть документ интентом, который вернёт [action]. */
        fun accomplishStart(action: (LinkPreview, Context) -> Intent?)
    }
}

/** Задать тип документа обработки. */
fun LinkOpenHandlerBuilder.EventBuilder.setType(type: DocType) {
    this.type = type
}
