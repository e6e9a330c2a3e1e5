package ru.gardetra.sbis.retail_decl.debt

import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface DebtFeature : Feature {

    /**
     * Обсервабл, из которого можно получать события от фрагментов долгов.
     * @see DebtAction
     */
    val debtActions: Observable<DebtAction>

    /**
     * Single emits one count, so a fresh value needs a new subscription.
     */
    fun debtorsCount(): Single<Int>

    fun debtListFragment(): Fragment

    /**
     * Sealed, so a when over actions can be exhaustive without an else branch, and a new action
     * forces every such when to be updated. Some actions carry a ready fragment, others only an id
     * that the receiver resolves itself.
     */
    sealed interface DebtAction {

        /**
         * Перейти в фрагмент возврата по выбранному долгу.
         */
        class GoToRefundScreen(val fragment: Fragment) : DebtAction

        /**
         * Перейти в фрагмент продажи по выбранному долгу.
         *
         * @param saleId идентификатор продажи.
         */
        class GoToSaleScreen(val saleId: UUID) : DebtAction

        /**
         * Показать экран фильтров долгов.
         */
        class ShowFilter(val fragment: Fragment) : DebtAction

        /**
         * Закрыть экран фильтров долгов.
         */
        object CloseFilter : DebtAction

        /**
         * Показать экран с информацией о долге.
         */
        class ShowDebtDetails(val fragment: Fragment) : DebtAction

        /**
         * Показать экран информации о клиенте.
         */
        class ShowClientDetails(val clientUuid: UUID) : DebtAction

        /**
         * Закрыть экран с информацией о долге.
         */
        object CloseDebtDetails : DebtAction

        /**
         * Показать экран с информацией о продаже.
         */
        class ShowSaleCard(val fragment: Fragment) : DebtAction

        /**
         * Закрыть экран с информацией о продаже.
         */
        object CloseSaleCard : DebtAction
    }
}
