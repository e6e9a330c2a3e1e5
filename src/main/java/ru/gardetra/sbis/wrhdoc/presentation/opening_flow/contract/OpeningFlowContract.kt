package ru.gardetra.sbis.wrhdoc.presentation.opening_flow.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlowModuleContract

/**
 * Groups the ViewModel API and the navigation commands it emits for the opening flow.
 */
internal interface OpeningFlowContract {

    /** Контракт внешнего API ViewModel процесса вскрытия марок. */
    interface ViewModel {
        fun startFlow(nomenclature: NewDocNomenclature)
        /**
         * A null argument means no value was obtained. The fragment passes null when the price or
         * sell-nomenclature dialog is declined, and when the price text cannot be parsed.
         */
        fun onReturnKegVolume(volume: Double?)
        fun onReturnSellNomenclature(data: CatalogItemData?)
        fun onReturnPrice(price: Double?)
        fun onReturnWeight(weight: Double?)

        /**
         * The fragment observes this with its view lifecycle and skips null values.
         */
        val navigation: LiveData<ModuleNavigation>
    }

    /** Реализация навигации - какие, куда и как нужно переходить - для работы с Fragment'ом этого процесса. */
    sealed interface ModuleNavigation {

        /** Указание перейти к процедуре устанавливающей пользователю объем кега для [nomenclature]. */
        class RequestKegVolume(val nomenclature: NewDocNomenclature) : ModuleNavigation

        /** Указание перейти к вариантам продажи для [nomenclature]. */
        class RequestSellNomenclature(val nomenclature: NewDocNomenclature) : ModuleNavigation

        /** Указание перейти к вводу цены для для [nomenclature]. */
        class RequestPrice(val nomenclature: NewDocNomenclature) : ModuleNavigation

        /** Указание перейти к ожданию весового фактического или штучного количества для [nomenclature]. */
        class RequestWeight(val nomenclature: NewDocNomenclature) : ModuleNavigation

        /** Указание перейти к публикации [result] во внешние модули. */
        class PublishResult(val result: OpeningFlowModuleContract.Result) : ModuleNavigation
    }

}
