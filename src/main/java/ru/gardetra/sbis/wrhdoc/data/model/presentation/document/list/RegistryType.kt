/*
 * Defines the document categories a list can be requested for, each giving a registry name and a
 * permission string used for filtering. Outer entries carry fixed constants, Inner entries read
 * both from their DocumentType, and the companion indexes every entry by registry name for lookup
 * and listing.
 */
package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list

/**
 * Категория документов для которой нужно получить данные.
 */
sealed interface RegistryType {

    /** Название реестра. */
    val registryName: String

    /** Строка с правом для фильтрации. */
    val permissionString: String

    /** Входящие или исходящие документы. */
    enum class Outer(
        override val registryName: String,
        override val permissionString: String
    ) : RegistryType {
        INCOMING(INCOMING_REGISTRY_NAME, INCOMING_PERMISSION_STRING),
        OUTGOING(OUTGOING_REGISTRY_NAME, OUTGOING_PERMISSION_STRING);
    }

    /** Все типы документов. */
    enum class Inner(val documentType: DocumentType) : RegistryType {

        SHIPPING_INC(DocumentType.SHIPPING_INC),

        SHIPPING_OUT(DocumentType.SHIPPING_OUT),

        INVENTORY(DocumentType.INVENTORY),

        WRITE_OFF(DocumentType.WRITE_OFF),

        INSIDE_MOVE(DocumentType.INSIDE_MOVE),

        IN_ORDER(DocumentType.IN_ORDER),

        OUT_ORDER(DocumentType.OUT_ORDER),

        IN_WH_BILL(DocumentType.IN_WH_BILL),

        OUT_WH_BILL(DocumentType.OUT_WH_BILL),

        RETURN_OUT(DocumentType.RETURN_OUT),

        RELEASE_ACT(DocumentType.RELEASE_ACT),

        OPENING(DocumentType.OPENING);

        /**
         * Read from documentType on every access rather than stored in the entry.
         */
        override val permissionString: String
            get() = documentType.permissionString

        override val registryName: String
            get() = documentType.docTypeName
    }

    companion object {

        private const val INCOMING_REGISTRY_NAME = "Входящие"

        private const val OUTGOING_REGISTRY_NAME = "Исходящие"

        private const val INCOMING_PERMISSION_STRING = "Входящие"

        private const val OUTGOING_PERMISSION_STRING = "Исходящие"

        /**
         * Exact-match lookup by registry name; an unknown name gives null.
         */
        fun valueOfRegistryTypeName(name: String): RegistryType? = namesMap[name]

        fun values(): List<RegistryType> = namesMap.values.toList()

        /**
         * Built on first use: Inner entries are added before Outer ones, so on a shared name the
         * later entry overwrites the earlier, and the map keeps insertion order for values().
         */
        private val namesMap: Map<String, RegistryType> by lazy {
            (Inner.values().asSequence() + Outer.values().asSequence())
                .fold(mutableMapOf()) { acc, item -> acc[item.registryName] = item; acc }
        }
    }
}
