package ru.gardetra.sbis.wrhdoc.domain.regulation

import java.util.UUID

/**
 * Типы диалогов (регламентов), уникально идентифицирующие пользовательский интерфейс диалога при редактировании или создании документа
 */
enum class RegulationDialogType(val uuidString: String) {
    /** Диалог оприходования излишков товаров */
    POSTING_SURPLUS_GOODS("f816838b-d72f-4021-b9f6-50757e62928e"),
    /** Диалог чеков розничной продажи */
    RETAIL_SALES("eab22509-263d-403e-aa99-a5c9cdcd341a"),
    /** Диалог актов списания с иерархией */
    RELEASE_ACT_WITH_HIERARCHY("ae32e85d-e437-4dd4-be14-3bde572d3fc5"),
    /** Диалог актов списания алкоголя */
    ACT_OF_RELEASE_OF_ALCOHOL("20517eb5-480e-4462-bc68-e209dc451235"),
    /** Диалог актов разбора */
    ACT_OF_PARSING("9fde29bf-c358-4139-b79d-c8b5fc0880d4"),
    /** Нет диалога */
    UNDEFINED("00000000-0000-0000-0000-000000000000");

    val isActOfParsing: Boolean get() = this == ACT_OF_PARSING

    companion object {

        /**
         * Parses each uuidString on every call. The first match wins, so the strings must stay
         * unique. Any UUID not listed falls back to UNDEFINED and never throws.
         */
        fun getDialogType(uuid: UUID): RegulationDialogType {
            return values().firstOrNull { uuid == UUID.fromString(it.uuidString) } ?: UNDEFINED
        }
    }
}
