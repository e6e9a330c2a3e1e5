/*
 * Lists the document card toolbar actions. Each has a title string, an icon given as a string
 * resource and an icon colour that defaults to color_primary.
 */
package ru.gardetra.sbis.document.impl.ui.document.factory

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.design.R as RDesign

/**
 * Пункт меню тулбара карточки документа: название, иконка (символ шрифта иконок) и её цвет.
 */
internal enum class ToolbarMenuItem(
    @StringRes val titleRes: Int,
    @StringRes val iconRes: Int,
    @ColorRes val iconColorRes: Int = RDesign.color.color_primary
) {
    /**
     * MAKE_IMPORTANT and REMOVE_IMPORTANCE share one icon, so only the title and the red colour of
     * the second tell them apart.
     */
    MAKE_IMPORTANT(R.string.document_impl_menu_make_important, RDesign.string.design_mobile_icon_importance),
    REMOVE_IMPORTANCE(
        R.string.document_impl_menu_remove_important,
        RDesign.string.design_mobile_icon_importance,
        RDesign.color.palette_color_red1
    ),
    GET_LINK(R.string.document_impl_menu_get_link, RDesign.string.design_mobile_icon_link),
    ATTACH(R.string.document_impl_menu_attach, RDesign.string.design_mobile_icon_attach),
    SUBTASK(R.string.document_impl_menu_subtask, RDesign.string.design_mobile_icon_task),
    OPEN_IN_BROWSER(R.string.document_impl_menu_open_in_browser, RDesign.string.design_mobile_icon_linked),
    UPLOAD_DB(R.string.document_impl_menu_uploading_db, RDesign.string.design_mobile_icon_exclamation_mark),
    FOR_APPROVAL(R.string.document_impl_menu_approval, RDesign.string.design_mobile_icon_approval),
    /**
     * OPEN_AS_DRAFT uses the edit title and the edit icon.
     */
    OPEN_AS_DRAFT(R.string.document_impl_menu_edit, RDesign.string.design_mobile_icon_edit),
    /**
     * DELETE overrides the default colour with palette_color_red1, as REMOVE_IMPORTANCE does.
     */
    DELETE(R.string.document_impl_menu_delete, RDesign.string.design_mobile_icon_delete, RDesign.color.palette_color_red1)
}
