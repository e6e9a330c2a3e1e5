package ru.gardetra.sbis.edo.regulations.decl

import android.os.Parcelable
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Провайдер, определяющий иконку, которой следует заменить стандартную иконку регламента в списке.
 */
interface RegulationIconProvider : Parcelable {

    /**
     * Метод, определяющий иконку регламента.
     *
     * @param regulation [Regulation], для которого требуется получить кастомную иконку.
     *
     * @return [SbisMobileIcon.Icon], которая заменит стандартную иконку [regulation], или null, если следует использовать стандартную иконку.
     */
    fun getRegulationIcon(regulation: Regulation): SbisMobileIcon.Icon?
}
