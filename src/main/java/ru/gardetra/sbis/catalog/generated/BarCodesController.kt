package ru.gardetra.sbis.catalog.generated

import kotlin.jvm.JvmStatic

/**
 * Контроллер штрихкодов: тип кода, проверка контрольных сумм, разбор составного и весового кода.
 */
abstract class BarCodesController {

    abstract fun getBarCodeType(code: String): BarCodeModel

    abstract fun isEan8Valid(code: String): Boolean

    abstract fun isUpcValid(code: String): Boolean

    abstract fun isEan13Valid(code: String): Boolean

    abstract fun isEan14Valid(code: String): Boolean

    abstract fun isEan135Valid(code: String): Boolean

    abstract fun isEan132Valid(code: String): Boolean

    abstract fun isShortValid(code: String): Boolean

    /** Составные части кода (код и его добавка). */
    abstract fun parceCodesList(code: String): ArrayList<BarCodeModel>

    /** Весовой штрихкод; null - код не весовой и не EAN. */
    abstract fun decodeEanWithWeight(code: String): EanWithWeight?

    companion object {
        @JvmStatic
        external fun instance(): BarCodesController
    }
}
