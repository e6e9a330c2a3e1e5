package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info

import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.annotation.IntRange
import androidx.fragment.app.DialogFragment
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcResultDiscountModel

/**
 * Контракт API взаимодействия с фрагментом просмотра скидки по номенклатуре документа и его зависимостей.
 */
interface DocNomDiscountInfoInputContract {

    /**
     * Создаёт фрагмент для просмотра скидки по номенклатуре.
     *
     * @param anchorId идентификатор компонента для привязки фрагмента,
     * имеющий вью именно на главном экране. При использовании представления
     * фрагмента на устройствах с небольшими экранами (телефонами)
     * этот id не используется.
     * @param discountInfo данные о скидке
     * @param roundingMode     режим округления.
     * @param scale            коэффициент масштабирования округления.
     * Количество знаков после запятой.
     * @return Инстанс фрагмента.
     */
    fun createFragment(
        @IdRes anchorId: Int,
        discountInfo: DiscountInfo,
        roundingMode: RoundingMode = TextFormatUtils.DIGIT_ROUNDING_MODE,
        @IntRange(from = 0)
        scale: Int = 2
    ): DialogFragment


    /**
     * Параметры для фрагмента просмотра скидки по номенклатуре
     *
     * @param roundingMode режим округления.
     * @param scale        коэффициент масштабирования округления.
     *                     Количество знаков после запятой.
     * @param discountData данные о скидке
     */
    @Parcelize
    data class DataParams(
        val roundingMode: RoundingMode,
        val scale: Int,
        val discountData: DiscountInfo
    ) : Parcelable

    /**
     * Модель данных для отображения информации о скидке [DocNomDiscountInfoFragment]
     *
     * @property quantity Количество номенклатуры
     * @property discountInfo Информация о скидке
     * @property discountName Название скидки
     * @property availableReturnOption Доступна ли возможность перейти к другой скидке (true - доступна, false - недоступна)
     * @property availableRememberOption Доступна ли возможность запомнить выбранную скидку (true - доступна, false - недоступна)
     */
    @Parcelize
    data class DiscountInfo(
        val quantity: BigDecimal,
        val discountInfo: DocNomCalcResultDiscountModel,
        val discountName: String?,
        val availableReturnOption: Boolean,
        val availableRememberOption: Boolean
    ): Parcelable {
        /**
         * True when quantity is at least 2. Kotlin's <= on BigDecimal uses compareTo, so scale is
         * ignored: 1.5, 0 and negative values give false, while 2 and 2.000 both give true.
         */
        val isTableConfiguration: Boolean
            get() = TABLE_CONFIGURATION_THRESHOLD <= quantity

        companion object {
            /**
             * Inclusive lower bound of quantity for the table layout. It is held as a BigDecimal
             * so quantity is compared exactly, with no rounding through a floating-point type.
             */
            private val TABLE_CONFIGURATION_THRESHOLD = BigDecimal.valueOf(2)
        }
    }
}
