package ru.gardetra.sbis.retail_decl.sale_card

import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * Not sealed, so a when over these events needs an else branch.
 */
interface SaleCardEvent {
    class GoToSaleScreen(val saleId: UUID) : SaleCardEvent    // Переход на экран продажи
    class GoToRefundScreen(val fragment: Fragment) : SaleCardEvent    // Переход на экран возврата
    class ShowPaymentScreen(val fragment: Fragment) : SaleCardEvent    // Переход на экран оплаты
    class SaleWasPaid(val saleId: UUID) : SaleCardEvent    // Продажа оплачена
    object CloseSaleCard : SaleCardEvent    // Закрытие экрана
}
