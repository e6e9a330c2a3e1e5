package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType

/**
 * Выбор маркировки (MarkedProductionType): регистрация получателя результата и фабрика экрана выбора.
 */
interface MarkedProductionTypeRetailInputModuleContract {

    /** Зарегистрировать получателя выбора [onChoice] под ключом [requestKey]. */
    fun register(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String,
        onChoice: (MarkedProductionType?) -> Unit
    ): Factory

    /** Фабрика экрана выбора. */
    fun interface Factory {
        fun create(mark: MarkedProductionType?): Fragment
    }
}
