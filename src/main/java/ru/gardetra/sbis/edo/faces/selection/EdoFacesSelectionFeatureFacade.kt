/*
 * Stores the Application and dependencies passed to configure and lazily builds one Dagger
 * component from them, and delegates component creation to that component's factory. configure
 * must run first, because building reads both lateinit fields.
 */
package ru.gardetra.sbis.edo.faces.selection

import android.app.Application
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.edo.faces.selection.di.DaggerFacesSelectionDIComponent

/**
 * Фасад, реализующий функциональность выбора лиц. Конфигурируется через метод [configure] при отработке [EdoFacesSelectionPlugin.initialize]
 */
internal object EdoFacesSelectionFeatureFacade : EdoFacesSelectionFeature, EdoFacesSelectionComponentFactory {

    /** Зависимость на Application. */
    lateinit var application: Application

    /** Зависимость на предоставляемые извне модули. */
    lateinit var dependencies: EdoFacesSelectionDependencies

    fun configure(application: Application, dependencies: EdoFacesSelectionDependencies) {
        this.application = application
        this.dependencies = dependencies
    }

    override fun createFacesSelectionComponent(storeOwner: ViewModelStoreOwner): EdoFacesSelectionComponent {
        // The first call here creates diComponent; before configure that throws
        // UninitializedPropertyAccessException.
        return getDiComponent().componentFactory.createFacesSelectionComponent(storeOwner)
    }

    internal fun getDiComponent() = diComponent

    /**
     * JvmName keeps the generated getter from clashing with getDiComponent's JVM signature.
     */
    @get:JvmName("diComponentValue")
    internal val diComponent by lazy {
        // Created once; calling configure again later does not rebuild it.
        DaggerFacesSelectionDIComponent.factory()
            .create(application, dependencies)
    }

}
