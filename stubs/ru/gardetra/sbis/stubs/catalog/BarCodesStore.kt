/*
 * Заглушка: стоит вместо контроллера штрихкодов каталога (catalog.generated.BarCodesController) нативной
 * библиотеки libsbis-app-controller: тип кода по длине и контрольной цифре (EAN-8, UPC-A, EAN-13, EAN-14,
 * EAN-13 с добавкой из 2 и 5 цифр, короткий код), разбор составного кода и весового кода весов
 * (EAN-13 с префиксом 20-29: код товара и вес в граммах).
 */
package ru.gardetra.sbis.stubs.catalog

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.catalog.generated.BarCodeModel
import ru.gardetra.sbis.catalog.generated.BarCodeType
import ru.gardetra.sbis.catalog.generated.BarCodesController
import ru.gardetra.sbis.catalog.generated.EanWithWeight

object BarCodesStore : BarCodesController() {

    /** Контрольная цифра GTIN: веса 3 и 1 справа налево, без последней цифры. */
    private fun checksumValid(code: String): Boolean {
        if (code.isEmpty() || !code.all(Char::isDigit)) return false
        val digits = code.map { it - '0' }
        val sum = digits.dropLast(1).reversed().mapIndexed { i, d -> if (i % 2 == 0) d * 3 else d }.sum()
        return (10 - sum % 10) % 10 == digits.last()
    }

    private fun digits(code: String, length: Int) = code.length == length && code.all(Char::isDigit)

    override fun isEan8Valid(code: String) = digits(code, 8) && checksumValid(code)

    override fun isUpcValid(code: String) = digits(code, 12) && checksumValid(code)

    override fun isEan13Valid(code: String) = digits(code, 13) && checksumValid(code)

    override fun isEan14Valid(code: String) = digits(code, 14) && checksumValid(code)

    override fun isEan132Valid(code: String) = digits(code, 15) && isEan13Valid(code.take(13))

    override fun isEan135Valid(code: String) = digits(code, 18) && isEan13Valid(code.take(13))

    override fun isShortValid(code: String) = digits(code, 2)

    override fun getBarCodeType(code: String): BarCodeModel = BarCodeModel(code, when {
        isEan8Valid(code) -> BarCodeType.EAN8
        isUpcValid(code) -> BarCodeType.UPS
        isEan13Valid(code) -> BarCodeType.EAN13
        isEan14Valid(code) -> BarCodeType.GTIN
        isEan132Valid(code) -> BarCodeType.EAN13_2
        isEan135Valid(code) -> BarCodeType.EAN13_5
        isShortValid(code) -> BarCodeType.SHORT
        code.isNotBlank() -> BarCodeType.USER
        else -> BarCodeType.INVALID
    })

    override fun parceCodesList(code: String): ArrayList<BarCodeModel> = when {
        isEan132Valid(code) || isEan135Valid(code) ->
            arrayListOf(BarCodeModel(code.take(13), BarCodeType.EAN13), BarCodeModel(code.drop(13), getBarCodeType(code).type))
        else -> arrayListOf(getBarCodeType(code))
    }

    override fun decodeEanWithWeight(code: String): EanWithWeight? = when {
        !isEan13Valid(code) -> null
        code[0] == '2' -> code.substring(7, 12).toDouble().let { grams -> EanWithWeight(true, code.substring(2, 7), grams / 1000, grams, grams / 1000, 0) }
        else -> EanWithWeight(false, code, 0.0, 0.0, 0.0, 1)
    }
}

@Implements(BarCodesController::class)
class ShadowBarCodesController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): BarCodesController = BarCodesStore
    }
}
