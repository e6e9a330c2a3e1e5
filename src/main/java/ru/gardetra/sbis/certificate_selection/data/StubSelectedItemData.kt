package ru.gardetra.sbis.certificate_selection.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.certificate_selection.utils.ActionText
import ru.gardetra.sbis.certificate_selection_decl.data.SelectedItemData

/**
 * Данные, описывающие заглушку, позиционирусемую вместо сертификата в блоке выбранного сертификата.
 *
 * @property titleRes Заголовок заглушки.
 * @property descriptionRes Описание заглушки.
 * @property actions Текстовые кнопки заглушки.
 */
class StubSelectedItemData(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    val actions: List<ActionText> = emptyList()
) : SelectedItemData {

    /**
     * Identity is the title alone; a stub with the same title but another description is an update
     * of that item.
     */
    override fun areTheSame(otherItem: SelectedItemData): Boolean {
        return otherItem is StubSelectedItemData && titleRes == otherItem.titleRes
    }

    /**
     * Actions are not compared, so a change only in the buttons counts as the same content.
     */
    override fun hasTheSameContent(otherItem: SelectedItemData): Boolean {
        return otherItem is StubSelectedItemData
            && titleRes == otherItem.titleRes
            && descriptionRes == otherItem.descriptionRes
    }

}
