/*
 * Bundles a document's state with its passages grouped by event UUID, and compares, hashes and
 * prints itself by both fields.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Структура, содержащая информацию об этапах исполнения и типе текущего документа.
 */
class PassExecDocInfo(
        /**
         * Текущее состояние документа
         */
        var state:DocState,
        /**
         * Коллекция типов этапов исполнения.
         */
        var eventIdPassagesMap:HashMap<UUID,ArrayList<Passage>>
) {
    /**
     * The no-argument form starts as DRAFT with an empty map.
     */
    constructor():this(
            ru.gardetra.sbis.docflow.generated.DocState.DRAFT,
            java.util.HashMap<UUID,ArrayList<Passage>>()
    )
    override fun equals(other: Any?):Boolean{
        if (other is PassExecDocInfo){
            return state == other.state && eventIdPassagesMap == other.eventIdPassagesMap
        }
        return false
    }
    override fun hashCode():Int{
        // Both fields fold into 17/31 hashing: 31*(31*17 + h(state)) + h(map), which is 16337 +
        // 31*h(state) + h(map), matching equals; because both fields are var, changing them
        // changes the hash.
        var result = 17
        result = 31 * result + state.hashCode()
        result = 31 * result + eventIdPassagesMap.hashCode()
        return result
    }
    override fun toString():String {
        var result = "PassExecDocInfo{"
        result += "state="
        result += state
        result += ","
        result += "eventIdPassagesMap="
        result += eventIdPassagesMap
        result += "}"
        return result
    }
}
