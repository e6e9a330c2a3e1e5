/*
 * Wraps the serial-number filter screen in a bottom-sheet dialog: createFragment packs the options
 * and any preselected key into parcelable DataParams and passes them to the content creator of a
 * ContainerBottomSheet.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOptionKey
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.view.SerialNumberFilterFragment

class SerialNumberFilterInputModule : SerialNumberFilterInputModuleContract {

    override fun createFragment(
        options: Array<SerialNumberFilterOption>,
        key: SerialNumberFilterOptionKey?
    ): DialogFragment {
        val params = SerialNumberFilterInputModuleContract.DataParams(options, key)
        // The sheet is set to instant and not cancelable, and the content creator receives the
        // params rather than a ready fragment.
        return ContainerBottomSheet()
            .instant(true)
            .cancelable(false)
            .setContentCreator(SerialNumberFilterFragment.Creator(params))
    }
}
