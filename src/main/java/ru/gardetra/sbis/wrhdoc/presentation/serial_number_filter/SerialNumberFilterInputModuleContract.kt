/*
 * Declares how the serial-number filter dialog is opened and the parcelable bundle of its inputs;
 * the key defaults to null, meaning no option is preselected.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter

import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOptionKey

interface SerialNumberFilterInputModuleContract {

    fun createFragment(
        options: Array<SerialNumberFilterOption>,
        key: SerialNumberFilterOptionKey? = null
    ): DialogFragment

    /**
     * Parcelize generates the Parcelable code, so the options array and the selected key can be
     * handed to the fragment creator.
     */
    @Parcelize
    class DataParams(
        val options: Array<SerialNumberFilterOption>,
        val alreadySelectedOption: SerialNumberFilterOptionKey?
    ) : Parcelable
}
