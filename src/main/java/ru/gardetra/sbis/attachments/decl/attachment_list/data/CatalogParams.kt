package ru.gardetra.sbis.attachments.decl.attachment_list.data

import android.os.Parcelable

/**
 * Параметры, необходимые для объявления каталога вложений.
 */
sealed class CatalogParams : Parcelable {

    /**
     * Наименование объекта БД, для которого открывается каталог вложений.
     */
    abstract val blObjectName: String

    /**
     * Бизнес-наименование объекта БД, для которого открывается каталог вложений.
     */
    abstract val name: String?
}
