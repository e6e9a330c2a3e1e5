/*
 * A list row for the signature list, built on UiListItem, that carries the company name, INN, full
 * name and "my" flag. Its equality and hash are computed only from these four values, so two rows
 * with different id or type but the same displayed data count as equal.
 */
package ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel

import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem

/**
 * View-модель для модуля отображения подписей.
 *
 * @property companyName Наименование компании.
 * @property inn         ИНН.
 * @property fullName    Полное наименование.
 * @property isMy        Признак "Моя" подписи.
 */
class SignatureVM(
    id: String,
    type: Int,
    val companyName: String,
    val inn: String,
    val fullName: String,
    val isMy: Boolean
) : UiListItem(id, type) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so a subclass instance is never equal. A null
        // argument gives a null javaClass and therefore returns false.
        if (SignatureVM::class.java != other?.javaClass) return false
        other as SignatureVM
        if (companyName != other.companyName) return false
        if (inn != other.inn) return false
        if (fullName != other.fullName) return false
        if (isMy != other.isMy) return false
        return true
    }

    /**
     * The hash is built from the same four fields as equals, each step multiplying by 31, so equal
     * rows always share a hash.
     */
    override fun hashCode(): Int {
        var result = companyName.hashCode()
        result = 31 * result + inn.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + isMy.hashCode()
        return result
    }
}
