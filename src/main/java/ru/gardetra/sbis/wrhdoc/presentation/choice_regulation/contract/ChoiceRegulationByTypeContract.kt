package ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.contract

import android.os.Parcelable
import androidx.lifecycle.LiveData
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.viewmodel.ChoiceRegulationDocTypeVm

/**
 * Контракт для модуля выбора нормативного документа из всех существующих,
 * но представленных в виде списка типов документов, у которых есть нормативные документы.
 *
 * После выбора ТД, либо открывает выбор НД из его списка.
 * Если за НД не закреплён ни один типовой документ, то открывает типовую накладную с пустым документом.
 */
interface ChoiceRegulationByTypeContract {

    /**
     * Параметры инициализации модуля
     */
    @Parcelize
    class InitParams(
        /** Если задан - отображается он (не грузится список) */
        val types: List<DocumentType>? = null,
        /** Открывать нужную страницу по готовности (или достаточно родительской) */
        val autoPush: Boolean = true,
        /** Можно ли создать документ без регламента */
        val isNeedCreateWithoutRegulation: Boolean = true
    ) : Parcelable

    /** Контракт вью модели */
    interface ViewModel : ViewModelArch {

        /** Отображаемые типы документов */
        val items: LiveData<List<Any>>

        /** События навигации */
        val navigationEvents: LiveData<ModuleNavigationEvent>

        /**
         * Обработчик нажатий на тип документа.
         *
         * @param docType выбранный тип документа
         */
        fun onClickDocumentType(docType: ChoiceRegulationDocTypeVm)

        /**
         * Обработчик нажатий на нормативный документ.
         *
         * @param regulation нажатый нормативный документ
         */
        fun onClickRegulation(regulation: Regulation)
    }

    /**
     * Интерфейс для связи с экраном для навигации.
     */
    sealed class ModuleNavigationEvent {
        /** Выбрали документ без нормативных документов а со связанным шаблоном, ожидаемое действие - открыть шаблон */
        class ClickDocTypeWithoutRegulations(val docType: DocumentType) : ModuleNavigationEvent()
        /** Кликнули на тип документа, ожидаемое действие - раскрыть его */
        class ClickDocType(val docType: DocumentType) : ModuleNavigationEvent()
        /** Кликнули на нормативный документ, ожидаемое действие - раскрыть его */
        class ClickRegulation(val regulation: Regulation) : ModuleNavigationEvent()
    }

    /** Интерфейс для связи с клиентом. */
    interface Listener {
        /**
         * Client callback for a chosen document type that has no regulations attached, the same
         * case as ClickDocTypeWithoutRegulations. The client decides what to open for it.
         * withAutoPush is passed through as a flag, so an implementation must not assume it is
         * always true.
         */
        fun onChoiceDocTypeWithoutRegulations(docType: DocumentType, withAutoPush: Boolean)
    }

    /**
     * The key under which the Parcelable InitParams are stored, for example in a fragment's
     * arguments Bundle. The writer and the reader must use this same constant, or the parameters
     * will not be found.
     */
    companion object {
        /** Ключ для передачи параметров инициализации модуля */
        const val INIT_PARAMS_KEY = "INIT_PARAMS_KEY"
    }
}
