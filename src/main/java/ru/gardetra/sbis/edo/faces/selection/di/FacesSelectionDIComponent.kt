package ru.gardetra.sbis.edo.faces.selection.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.edo.faces.selection.EdoFacesSelectionDependencies
import ru.gardetra.sbis.edo.faces.selection.component.FacesSelectionComponentViewModelProvider
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesListMapper
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesResultHelper
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesSelectionLoader
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesServiceWrapper

/**
 * DI-компонент функционального блока.
 */
@Component(modules = [FacesSelectionDIModule::class])
@FacesSelectionDIScope
internal interface FacesSelectionDIComponent {

    /**
     * Фабрика для создания реализаций [EdoFacesSelectionComponent].
     */
    val componentFactory: EdoFacesSelectionComponentFactory

    /**
     * Вспомогательный класс для преобразования результатов лиц.
     */
    val resultHelper: FacesResultHelper

    /**
     * Маппер списков лиц.
     */
    val listMapper: FacesListMapper

    /**
     * Класс для работы с сервисом истории.
     */
    val serviceWrapper: FacesServiceWrapper

    /**
     * Класс для загрузки лиц.
     */
    val selectionLoader: FacesSelectionLoader

    /**
     * Предоставляет [ViewModel], необходимые для работы вью подсистемы выбора лиц.
     */
    val componentViewModelProvider: FacesSelectionComponentViewModelProvider

    /**
     * Фабрика для создания DI-компонента.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance dependencies: EdoFacesSelectionDependencies
        ): FacesSelectionDIComponent
    }
}
