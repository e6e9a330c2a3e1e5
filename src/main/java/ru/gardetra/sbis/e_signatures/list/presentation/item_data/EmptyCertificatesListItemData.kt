/*
 * Placeholder row for an empty certificate list; it is compared through ComparableItem so that
 * only its text decides whether the row counts as changed.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.item_data

import android.text.TextUtils

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Элемент списка сертификатов - пустой элемент.
 * 
 * @property text текст, которым заполнен элемент.
 */
class EmptyCertificatesListItemData(val text: CharSequence): ComparableItem<EmptyCertificatesListItemData> {

    override fun hasTheSameContent(otherItem: EmptyCertificatesListItemData): Boolean {
        return TextUtils.equals(text, otherItem.text)
    }

    /**
     * Identity ignores the text, so two placeholders always count as the same item and differ only
     * through hasTheSameContent.
     */
    override fun areTheSame(otherItem: EmptyCertificatesListItemData): Boolean {
        return true
    }
}
