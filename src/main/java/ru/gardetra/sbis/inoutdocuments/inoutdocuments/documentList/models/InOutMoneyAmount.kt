package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models

import java.math.BigDecimal

/** Структура для хранения информации о сумме */
data class InOutMoneyAmount(
    var amount: BigDecimal,
    var currency: String
)
