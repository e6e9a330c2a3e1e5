package ru.gardetra.sbis.warehouse.docs.generated

import java.util.UUID

/**
 * Визуальное представление документа
 */
class VisualRepresentation {

    /**
     * Holds no state; the identifiers below live in the companion.
     */
    override fun toString(): String {
        return "VisualRepresentation{}"
    }

    /**
     * Each string is parsed once, when the companion is initialised. A malformed string would
     * throw IllegalArgumentException there and fail initialisation of the whole class. Code
     * matching documents by these identifiers breaks if any value changes.
     */
    companion object {
        /**
         * Идентификатор акта об иерархическом производстве
         */
        val HIERARCHY_PRODUCTION_ACT: UUID = UUID.fromString("ae32e85d-e437-4dd4-be14-3bde572d3fc5")
        /**
         * Идентификатор документа акт деконструкции
         */
        val DECONSTRUCTION_ACT: UUID = UUID.fromString("9fde29bf-c358-4139-b79d-c8b5fc0880d4")
        /**
         * Идентификатор документа капитализацция
         */
        val CAPITALIZATION: UUID = UUID.fromString("f816838b-d72f-4021-b9f6-50757e62928e")
        /**
         * Идентификатор документа загрузка из Excel
         */
        val IMPORT_REP: UUID = UUID.fromString("83a459ba-e8a5-4ec4-abdc-e5bd85a54b92")
        /**
         * Идентификатор документа списания ритейл
         */
        val WRITEOFF_RETAIL: UUID = UUID.fromString("e532b2c5-d265-4ba1-8f70-e87a0705303d")
    }
}
