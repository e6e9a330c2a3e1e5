package ru.gardetra.sbis.certificate_selection.data

/**
 * Данные, описывающие заголовок группы в списке доступных сертификатов.
 *
 * @property text Текст заголовка.
 */
class ListHeaderItemData(val text: String) : ListedItemData {

    /**
     * Text is both identity and content, so a renamed header is a new item.
     */
    override fun areTheSame(otherItem: ListedItemData): Boolean {
        return otherItem is ListHeaderItemData && text == otherItem.text
    }

    override fun hasTheSameContent(otherItem: ListedItemData): Boolean {
        return otherItem is ListHeaderItemData && text == otherItem.text
    }
}
