package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.list.SignificantField
import ru.gardetra.sbis.tasks.generated.ProbableSignificantFields

/**
 * Мапперы значимых полей задачи.
 */
internal class SignificantFieldMapper {

    /** Маппер значимого поля [SignificantField] в поле контроллера [ProbableSignificantFields]. */
    class ToController : BaseMapper<SignificantField, ProbableSignificantFields>() {
        override fun map(it: SignificantField): ProbableSignificantFields = ProbableSignificantFields.valueOf(it.name)
    }
}
