package ru.gardetra.sbis.retail_decl.cashboxes.compositions

import androidx.fragment.app.DialogFragment
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Модификаторы (состав) позиции продажи розницы.
 */
interface RetailCompositionsFeatureContract {

    /** Есть ли у позиции продажи [saleNomenclatureId] модификаторы для выбора. */
    fun getCompositionsBtnVisibilitySource(saleNomenclatureId: UUID): Single<Boolean>

    /** Модификаторы, применённые к позиции продажи [saleNomenclatureId]. */
    fun getAppliedCompositionsDataSource(saleNomenclatureId: UUID): Single<List<RetailCompositionItem>>

    /** Окно выбора модификаторов позиции продажи [saleNomenclatureId]; null - окна нет. */
    fun createCompositionsDialogFragment(saleNomenclatureId: UUID): DialogFragment?

    /** Применённый модификатор. */
    data class RetailCompositionItem(val name: String)

    /** Слушатель изменения модификаторов. */
    interface Listener {
        /** Модификаторы позиции изменились. */
        fun compositionsWasChanged()
    }

    /** Поставщик контракта модификаторов. */
    interface Provider : Feature {
        /** Контракт модификаторов. */
        fun provideFeature(): RetailCompositionsFeatureContract
    }
}
