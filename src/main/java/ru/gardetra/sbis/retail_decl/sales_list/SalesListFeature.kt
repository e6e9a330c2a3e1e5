/*
 * Declares the sales-list feature contract: callers build the list screen through a factory method
 * and subscribe to an RxJava stream of SaleListAction values, each carrying a fragment to display,
 * a key, or nothing.
 */
package ru.gardetra.sbis.retail_decl.sales_list

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface SalesListFeature : Feature {

    fun listFragment(showBackButton: Boolean, enableMaster: Boolean): Fragment
    val filterActions: Observable<SaleListAction>

    sealed class SaleListAction {
        class ShowDialog(val fragment: DialogFragment) : SaleListAction()
        class ShowShifts : SaleListAction()
        class ShowSaleScreen : SaleListAction()
        class ShowFilter(val fragment: Fragment) : SaleListAction()
        class CloseFilter : SaleListAction()
        class ShowReceiptInSideFrame(val operationKey: UUID) : SaleListAction()
    }
}
