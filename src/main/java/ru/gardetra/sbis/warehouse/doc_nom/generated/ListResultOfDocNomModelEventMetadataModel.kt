package ru.gardetra.sbis.warehouse.doc_nom.generated

import java.util.ArrayList

// Шаблон представления списка.
class ListResultOfDocNomModelEventMetadataModel(
        var result: ArrayList<DocNomModel>, // Список.
        var haveMore: Boolean, // Признак того что не весь набор данных влез в ответ.
        var metadata: EventMetadataModel? // Статистика карты.
) {

    /**
     * The no-argument form gives an empty mutable list, haveMore false and null metadata. equals
     * and hashCode are not overridden, so instances compare by identity.
     */
    constructor() : this(ArrayList<DocNomModel>(), false, null)

    override fun toString(): String {
        return "ListResultOfDocNomModelEventMetadataModel{" +
                "result=" + result +
                ",haveMore=" + haveMore +
                ",metadata=" + metadata +
                "}"
    }
}
