/*
 * Wires the faces selection Dagger graph: it provides the faces history service provider and binds
 * the component factory interface to its implementation, each kept as one instance per
 * FacesSelectionDIScope component.
 */
package ru.gardetra.sbis.edo.faces.selection.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.edo.faces.selection.component.FacesSelectionComponentFactoryImpl
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory

/**
 * Модуль с зависимостями для DI-компонента по выбору лиц.
 */
@Module(includes = [FacesSelectionDIModule.BindsDIModule::class])
internal class FacesSelectionDIModule {

    /**
     * Предоставляет сервис истории лиц.
     */
    @Provides
    @FacesSelectionDIScope
    fun faceService(): DependencyProvider<IFacesHistory> {
        // Only the DependencyProvider is scoped; the service itself comes from
        // IFacesHistory.instance() inside the lambda.
        return DependencyProvider.create { IFacesHistory.instance() }
    }

    /**
     * Привязки реализаций к интерфейсам.
     */
    @Module
    interface BindsDIModule {
        /**
         * Because this binding is scoped, every request for EdoFacesSelectionComponentFactory
         * within one DI component gets the same FacesSelectionComponentFactoryImpl instance.
         */
        @Binds
        @FacesSelectionDIScope
        fun asComponentFactory(impl: FacesSelectionComponentFactoryImpl): EdoFacesSelectionComponentFactory
    }
}
