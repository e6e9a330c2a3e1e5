/*
 * Declares what the discount-info screen's view model exposes: observable LiveData holding the
 * list of discount rows, plus two flags that show or hide the remember and return action groups.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.model.DocNomDiscountItem

interface DocNomDiscountInfoContract {
    interface ViewModel : ViewModelArch {

        val items: LiveData<List<DocNomDiscountItem>>

        val isVisibleRememberActions: LiveData<Boolean>

        val isVisibleReturnActions: LiveData<Boolean>
    }
}
