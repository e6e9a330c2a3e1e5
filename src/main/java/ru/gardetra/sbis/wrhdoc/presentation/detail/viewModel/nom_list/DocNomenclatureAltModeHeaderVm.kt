/*
 * Holds one observable hasPacks flag for the alt-mode header row. The flag starts false.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import androidx.databinding.ObservableBoolean

internal class DocNomenclatureAltModeHeaderVm {
    val hasPacks = ObservableBoolean()
}
