package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType

/**
 * Выбор маркировки (MarkedProductionType): регистрация получателя результата и фабрика экрана выбора.
 */
interface MarkedProductionTypeInputModuleContract {

    /** Зарегистрировать получателя выбора [onChoice] под ключом [requestKey]. */
    fun register(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String,
        onChoice: (MarkedProductionType?) -> Unit
    ): Factory

    /** Фабрика экрана выбора. */
    fun interface Factory {
        fun create(isTablet: Boolean, mark: MarkedProductionType?): DialogFragment
    }
}
