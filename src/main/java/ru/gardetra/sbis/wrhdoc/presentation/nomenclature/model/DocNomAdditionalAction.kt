package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.model

import com.mikepenz.iconics.typeface.IIcon
import ru.gardetra.sbis.design.CbucIcon
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.model.DocOption

/**
 * Дополнительные действия для номенклатуры документа.
 *
 * @property title - Наименование действия
 * @property icon - Иконка действия
 * @property iconColor - Цвет иконки действия
 */
enum class DocNomAdditionalAction(
    override val title: Int,
    override val icon: IIcon,
    override val iconColor: Int
) : DocOption {

    /**
     * Показать перемещение
     */
    SHOW_MOVEMENT(
        title = R.string.wrhdoc_nomenclature_movement_title,
        icon = CbucIcon.Icon.cbi_Motion,
        iconColor = ru.gardetra.sbis.design.R.color.text_color_accent_1
    ),

    /**
     * Отменить приёмку серийных номеров
     */
    UNDO_ACCEPTANCE_SN(
        title = R.string.wrhdoc_nomenclature_undo_title,
        icon = SbisMobileIcon.Icon.smi_Undo,
        iconColor = ru.gardetra.sbis.design.R.color.text_color_accent_1
    )
}
