package ru.gardetra.sbis.edo.passage.decl

import java.util.UUID

/**
 * Класс причин неудачного согласования документа
 */
sealed class PassageFailReason {

    /**
     * Ошибка о пустых обязательных доп.полях
     */
    class EmptyNecessaryAdditionalFields(
        val fieldsIds: List<UUID>
    ) : PassageFailReason()

    /**
     * Неожиданная ошибка
     */
    class Internal : PassageFailReason()

}
