package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchItem

/**
 * Контракт внутреннего модуля "Сопоставление строки. Документ."
 *
 */
interface DocNomenclatureMatchContract {

    /**
     * Явное сообщение навигации
     */
    sealed interface ModuleNavigationEvent {
        /** Навигация к созданию новой номенклатуры в каталоге для сопоставления */
        class CreateNomenclature(val name: String?, val vatRate: NomenclatureVatRate?) : ModuleNavigationEvent

        /** Навигация к выбору номенклатуры из каталога */
        object ChoiceNomenclatureFromCatalog : ModuleNavigationEvent

        /** Навигация успешного завершения процесса выбора/создания номенклатуры */
        class ChoiceNomenclature(val catalogItemData: CatalogItemData) : ModuleNavigationEvent
    }

    /**
     * Navigation is LiveData, so it keeps its last event and gives it again to every new observer,
     * for example after a view is recreated. A finished ChoiceNomenclature can therefore come back
     * unless the implementation clears it. createNomenclature should emit CreateNomenclature only
     * while availableCreateNomenclature is true. The name and VAT rate in that event may both be
     * null, so the create screen must handle empty input.
     */
    interface ViewModel : ViewModelArch {

        /** Данные для фрагмента */
        val items: LiveData<ListData>

        /** Данные для заглушки */
        val stubData: LiveData<StubViewContent?>

        /** Состояние загрузки данных */
        val progress: LiveData<Boolean>

        /** Тип документа, в котором распознана строка */
        val documentType: DocumentType

        /** Доступность перехода к созданию новой номенклатуры */
        val availableCreateNomenclature: LiveData<Boolean>

        /** Событие навигации/завершения */
        val navigation: LiveData<ModuleNavigationEvent>

        /** Обновить список документов */
        fun refresh()

        /** Поставить текст поиска */
        fun setSearchText(text: String)

        /** Нажатие на номенклатуру из каталога */
        fun onClickCatalogNomenclature(item: DocNomenclatureMatchItem.CatalogNomenclatureVm)

        /**
         * Проверяет жест нажатие кнопки "Создать номенклатуру"
         * Если он доступен, то генерирует событие навигации
         */
        fun createNomenclature()

        /** Проверяет жест нажатие кнопки "Выбрать нартуклатуру из каталога" и генерирует событие навигации */
        fun choiceNomenclatureFromCatalog()
    }
}
