package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Представление контакта избранного клиента.
 */
@Parcelize
data class Contact(

    /**
     * Идентификатор.
     */
    val uuid: UUID,

    /**
     * Идентификатор избранного клиента, для которого создан контакт.
     */
    val clientId: UUID?,

    /**
     * Идентификатор избранного представителя, для которого создан контакт.
     */
    val representativeId: UUID?,

    /**
     * Исходный идентификатор.
     */
    val originalId: Int?,

    /**
     * Тип контакта.
     */
    val type: ContactType,

    /**
     * Значение контакта, будь то телефон или e-mail и т.д.
     */
    val value: String,

    /**
     * Признак скрытия номера.
     */
    val isMasked: Boolean,

    /**
     * Комментарий к контакту.
     */
    val comment: String?,

    /**
     * Порядковый номер контакта.
     */
    val order: Long?,

    /**
     * Сообщение об ошибке синхронизации контакта.
     */
    val syncError: String?,

    /**
     * Информация о фрагментах полей контакта для подсвечивания.
     */
    val contactDataFieldHighlight: ArrayList<ContactDataFieldHighlight>?
) : Parcelable
