package ru.gardetra.sbis.wrhdoc.presentation.navigation.contract

import androidx.annotation.Size
import androidx.lifecycle.LiveData
import java.util.UUID
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.design.context_menu.DefaultItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState
import ru.gardetra.sbis.wrhdoc.presentation.navigation.viewModel.NavigationItem

/**
 * Контракты фичи управления документами
 */
interface NavigationContract {

    /**
     * Контракт ViewModel для работы с окном навигации
     */
    interface ViewModel : ViewModelArch {

        /**
         * Презентабельная модель окна
         */
        val items: LiveData<List<Any>>

        /**
         * Модель заглушки
         */
        val stubContent: LiveData<StubViewContent?>

        /**
         * Состояние отображения главного прогресс бара
         */
        val progress: LiveData<Boolean>

        /**
         * Состояние отображения прогресс бара для списка документов
         */
        val pageProgress: LiveData<Boolean>

        /**
         * Событие навигации из модуля
         */
        val navigation: LiveData<ModuleNavigationEvent>

        /**
         * Признак отображения тулбара
         */
        val availableShowToolbar: LiveData<Boolean>

        /**
         * Признак отображения кнопки создания документа
         */
        val availableAddDocument: LiveData<Boolean>

        /**
         * Признак отображения кнопки сканирования
         */
        val availableScanDocument: LiveData<Boolean>

        /**
         * Размер подгрузки списка документов
         */
        val paginationPageSize: Long?

        /**
         * Действие по клику на кнопку создания документа
         */
        fun onClickCreateDocument()

        /**
         * Действие по клику на кнопку создания документа по скану
         */
        fun onClickCreateDocumentByScan()

        /**
         * Действие нажатия кнопки сканирования меню
         */
        fun onClickScanMenu()

        /**
         * Действие по нажатию кнопки сканирования
         */
        fun onClickScanBtn()

        /**
         * Действие по нажатию на документ
         *
         * @param document документ
         */
        fun onClickDocument(document: DocumentViewState)

        /**
         * Действие по нажатию на группу документов
         *
         * @param registryType тип группы документов
         */
        fun onClickRegistryType(registryType: NavigationItem.RegistryType)

        /**
         * Действие по нажатию на регламент
         *
         * @param document регламент
         * @param isLongClick признак длинного нажатия
         */
        fun clickRegulation(document: Regulation, isLongClick: Boolean)

        /**
         * Действие по нажатию на контрагента
         *
         * @param counterParty контрагент
         */
        fun clickCounterParty(counterParty: CrmClient.Client)

        /**
         * Действие нажатие на удаления документа
         *
         * @param documentUuid UUID документ
         */
        fun clickDeleteDocument(documentUuid: UUID)

        /**
         * Действие нажатие на удаления документа с подтверждением
         *
         * @param document документ
         */
        fun clickDeleteDocumentWithConfirmation(document: DocumentViewState)

        /**
         * Действие нажатия на тип документа
         *
         * @param documentType тип документа
         * @param isLongClick признак долгого нажатия
         */
        fun onClickCreateDocumentType(documentType: DocumentType, isLongClick: Boolean)

        /**
         * Действие которое подгружает следующую страницу
         */
        fun loadNextPage()

        /**
         * Действие обновления окна
         */
        fun refresh()

        /**
         * Действие по нажатию кнопки прервать создание
         */
        fun interruptCreateDocument()

        companion object {
            // A const String is inlined into each compiled caller, so callers built against an old
            // value keep the old string until rebuilt. The companion belongs to the interface, so
            // callers reach it as NavigationContract.ViewModel.SCANNER_REQUEST_CODE and
            // implementations do not get it as a member.
            const val SCANNER_REQUEST_CODE = "SCANNER_DOCUMENT_TYPE"
        }
    }

    /**
     * События навигации внурти модуля
     */
    sealed interface ModuleNavigationEvent {

        /**
         * Состояние ошибки
         *
         * @param message сообщение ошибки
         */
        @JvmInline
        value class ShowError(val message: String?) : ModuleNavigationEvent

        /**
         * Состояние показа меню сканирования
         *
         * @param options список опций меню
         */
        @JvmInline
        value class ShowScanMenu(@Size(min = 1) val options: List<DefaultItem>) : ModuleNavigationEvent

        /**
         * Состояние для подтверждения удаления документа
         *
         * @param documentViewState документ
         */
        @JvmInline
        value class ShowDeleteDocumentWithConfirmation(val documentViewState: DocumentViewState) : ModuleNavigationEvent
    }
}
