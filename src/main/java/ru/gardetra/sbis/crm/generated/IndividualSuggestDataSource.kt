package ru.gardetra.sbis.crm.generated

/**
 * Данные физлиц подсказки.
 */
abstract class IndividualSuggestDataSource {

    /** Физлицо [individual] с контактами без маски. */
    abstract fun unmaskContactData(individual: IndividualModel): IndividualModel

    companion object {
        @JvmStatic
        external fun instance(): IndividualSuggestDataSource
    }
}
