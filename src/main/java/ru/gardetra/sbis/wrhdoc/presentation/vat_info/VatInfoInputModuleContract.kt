package ru.gardetra.sbis.wrhdoc.presentation.vat_info

import android.os.Parcelable
import androidx.annotation.FloatRange
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import kotlinx.parcelize.Parcelize

/**
 * Входные параметры, данные и создание модуля выбора варианта НДС позиции
 *
 */
interface VatInfoInputModuleContract {

    /**
     * Входные параметры модуля
     *
     * @param availableRevert флаг показывает, что доступен сброс текущего значения НДС
     * @param inputData данные для отображения во вьюхе
     */
    @Parcelize
    data class InputParams(
        val availableRevert: Boolean,
        val inputData: InputData
    ) : Parcelable

    /**
     * Входные данные для отображения во вьюхе
     *
     * @param original         исходная запись данных
     * @param current          запись данных, выбранная пользователем
     *
     * @throws IllegalArgumentException если original и current равны
     */
    @Parcelize
    data class InputData(
        val original: VatInfo,
        val current: VatInfo,
    ) : Parcelable {

        /**
         * Data-class equality compares both fields, so a pair that differs only in vatValue is
         * accepted. Only a fully identical pair is rejected.
         */
        init {
            require(original != current) { "original vat info equals current vat info" }
        }
    }

    /**
     * Данные выбора НДС
     *
     * @param vatRate     процент НДС, принимает значения только больше и равно 0
     * @param vatValue    сумма НДС, принимает значения только больше и равно 0
     *
     * @throws IllegalArgumentException если vatRate или vatValue меньше 0
     */
    @Parcelize
    data class VatInfo(
        @FloatRange(from = 0.0) val vatRate: Double,
        @FloatRange(from = 0.0) val vatValue: Double
    ) : Parcelable {
        init {
            require(vatRate >= 0.0) { "vatRate must greater or equal zero" }
            require(vatValue >= 0.0) { "vatValue must greater or equal zero" }
        }
    }

    /**
     * Создание фрагмента для выбора варианта НДС
     *
     * @param containerId идентификатор контейнера в который добавится фрагмента
     * @param params   входные параметры
     */
    fun createFragment(@IdRes containerId: Int, params: InputParams): DialogFragment
}
