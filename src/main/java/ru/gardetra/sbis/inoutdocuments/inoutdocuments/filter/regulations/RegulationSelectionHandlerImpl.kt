/*
 * Passes each regulation chosen in the selection screen straight to the callback given at
 * construction; the fragment argument is ignored, and Parcelize makes the handler Parcelable.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.regulations

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionHandler
import ru.gardetra.sbis.regulation.generated.Regulation

@Parcelize
internal class RegulationSelectionHandlerImpl(private val callback: (Regulation) -> Unit) : RegulationSelectionHandler, Parcelable {

    override fun onRegulationSelected(regulationSelectionFragment: Fragment, selectedRegulation: Regulation) {
        callback(selectedRegulation)
    }
}
