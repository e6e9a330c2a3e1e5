package ru.gardetra.sbis.wrhdoc.presentation.navigation

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.contract.ChoiceRegulationByTypeContract

/**
 * InputModule экрана "в разработке" список иерархий
 */
interface NavigationInputModuleContract<T : Fragment> {

    /**
     * Создать фрагмент
     *
     * @return созданный фрагмент
     */
    fun createFragment(): T

    /**
     * Класс фрагмента
     */
    val clazz: Class<T>

    /**
     * Навигация нажатия на группу документов
     *
     * @param registryType тип группы
     */
    class ClickRegistryType(val registryType: RegistryType) : NavigationEvent

    /**
     * Навигация нажатия на документ
     *
     * @param document документ
     */
    class ClickDocument(val document: Document) : NavigationEvent

    /**
     * Навигация на показать экран выбора регламента
     *
     * @param initParams параметры экрана выбора регламента
     */
    class ChoiceRegulationType(
        val initParams: ChoiceRegulationByTypeContract.InitParams
    ) : NavigationEvent

    /**
     * Запуск мастера создания документа
     *
     * @param docTypes типы документов расхода
     */
    class StartMasterCreateDocument(
        val docTypes: List<String>
    ) : NavigationEvent

    /**
     * Показать экран сканера для поиска
     */
    class ShowScanSearch() : NavigationEvent

    /**
     * Показать экран сканера для создания
     */
    class ShowCreateDocByScan() : NavigationEvent
}
