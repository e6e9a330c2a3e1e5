package ru.gardetra.sbis.tasks.generated

/**
 * Элемент списка дополнительных полей
 */
class AdditionalFieldListItem (
    var id: String = "" // идентификатор поля
	, var caption: String = "" // название поля
	, var checked: Boolean = false // признак, что поле выбрано в карточке
) 
{

    /**
     * Equality includes checked, so the same field checked and unchecked counts as two different
     * items.
     */
    override fun equals(other: Any?): Boolean {
        return other is AdditionalFieldListItem &&
            id == other.id &&
            caption == other.caption &&
            checked == other.checked
    }

    override fun hashCode(): Int {
        // Same 527/31 scheme over the three fields compared in equals.
        return ((527 + id.hashCode()) * 31 + caption.hashCode()) * 31 + checked.hashCode()
    }

	override fun toString(): String {
		return "AdditionalFieldListItem{id=$id,caption=$caption,checked=$checked}"
	}

}
