package ru.gardetra.sbis.retail_decl.cashboxes

import java.math.BigDecimal

/** Итог проверки цены табака по максимальной розничной и единой минимальной цене. */
enum class CheckTobaccoPriceResult {
    /** Цена допустима. */
    OK,

    /** Цена выше МРЦ: добавить по МРЦ. */
    ADD_WITH_MAX_RETAIL_PRICE,

    /** Цена ниже единой минимальной: спросить, добавить по ней или по МРЦ. */
    ASK_USER_UNIFIED_MINIMUM_OR_MAX_RETAIL_PRICE,

    /** Цена отличается от МРЦ: спросить пользователя. */
    ASK_USER
}

/** Добавить по МРЦ. */
val CheckTobaccoPriceResult.needToAddWithMaxRetailPrice: Boolean
    get() = this == CheckTobaccoPriceResult.ADD_WITH_MAX_RETAIL_PRICE

/** Спросить, добавить по единой минимальной цене или по МРЦ. */
val CheckTobaccoPriceResult.needToAskUserAddWithUnifiedMinimumPriceOrMaxRetailPrice: Boolean
    get() = this == CheckTobaccoPriceResult.ASK_USER_UNIFIED_MINIMUM_OR_MAX_RETAIL_PRICE

/** Спросить пользователя о цене. */
val CheckTobaccoPriceResult.needToAskUser: Boolean
    get() = this == CheckTobaccoPriceResult.ASK_USER

/** Пачек в блоке табака. */
private const val PACKS_IN_BLOCK = 10

/** Единая минимальная цена за упаковку из кода: за блок - цена [minTobaccoPrice] пачки на число пачек в блоке. */
fun getMinTobaccoPriceDependOfPack(minTobaccoPrice: BigDecimal, isBlockPackage: Boolean): BigDecimal =
    if (isBlockPackage) minTobaccoPrice.multiply(BigDecimal(PACKS_IN_BLOCK)) else minTobaccoPrice
