package ru.gardetra.sbis.contractors_card.purchaselicense

/**
 * Нажатие "Купить" на заглушке покупки лицензии.
 */
interface PurchaseLicenseListener {

    fun onPurchaseLicenseClick()
}
