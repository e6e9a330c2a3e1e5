/*
 * Turns an array of option ids into a list of bottom-sheet rows. Each id is resolved through
 * ScannedImageOption, and its display name is looked up as a localized string resource.
 */
package ru.gardetra.sbis.scanner.ui.scannedimagelist.options

import android.content.Context
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

/**
 * Маппер коллекции идентификаторов возможных опций [ScannedImageOption] на коллекцию [BottomSheetOption]
 * настроек, отображаемых в [ScannedImageOptionsPanel].
 *
 * @see ScannedImageOption
 * @see BottomSheetOption
 * @see ScannedImageOptionsPanel
 */
internal class ScannedImageOptionsMapper(context: Context) :
    BaseModelMapper<IntArray, MutableList<BottomSheetOption>>(context) {

    override fun apply(options: IntArray): MutableList<BottomSheetOption> {
        val result = mutableListOf<BottomSheetOption>()
        // Rows keep the order of the input array, and an empty array yields an empty list.
        options.forEach {
            val option = ScannedImageOption.fromValue(it)
            val sheetOption = BottomSheetOption().apply {
                // The row stores the option's own value rather than its index, and that value is
                // what the panel reports when the row is chosen.
                optionValue = option.value
                name = mContext.getString(option.nameResId)
            }
            result.add(sheetOption)
        }

        return result
    }
}
