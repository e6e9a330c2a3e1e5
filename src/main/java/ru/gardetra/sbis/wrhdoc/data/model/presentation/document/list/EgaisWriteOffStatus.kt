package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list

/** Статус акта Егаис. */
enum class EgaisWriteOffStatus {
    /** Действующий акт. */
    VALID,
    /** Акт с ошибкой при создании. */
    CREATE_ERROR,
    /** Акт с ошибкой при отправке. */
    SEND_ERROR,
    /** Неизвестный вариант статуса. */
    UNDEFINED;

    companion object {
        fun EgaisWriteOffStatus.isErrorStatus(): Boolean {
            // Only creation and sending failures count as errors. VALID and UNDEFINED return
            // false.
            val errorStates = listOf(CREATE_ERROR, SEND_ERROR)

            return errorStates.contains(this)
        }
    }
}
