/*
 * Declares how an edit or view mode value is turned into its matching handler; each mode subtype
 * has its own creation method, so callers choose by type.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.mode.factory

import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.impl.mode.EditModeHandler
import ru.gardetra.sbis.edo.additional_fields.impl.mode.ViewModeHandler

/**
 * Фабрика для создания хендлеров компонента допреквизитов.
 */
internal interface ModeHandlerFactory {

    fun createEditModeHandler(mode: AdditionalFieldsComponentMode.Edit): EditModeHandler

    fun createViewModeHandler(mode: AdditionalFieldsComponentMode.View): ViewModeHandler
}
