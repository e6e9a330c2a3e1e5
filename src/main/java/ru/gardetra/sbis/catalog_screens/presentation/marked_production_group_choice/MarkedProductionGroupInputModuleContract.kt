package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup

/**
 * Выбор маркировки (MarkedProductionGroup): регистрация получателя результата и фабрика экрана выбора.
 */
interface MarkedProductionGroupInputModuleContract {

    /** Зарегистрировать получателя выбора [onChoice] под ключом [requestKey]. */
    fun register(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String,
        onChoice: (MarkedProductionGroup?) -> Unit
    ): Factory

    /** Фабрика экрана выбора. */
    fun interface Factory {
        fun create(isTablet: Boolean, mark: MarkedProductionGroup?): DialogFragment
    }
}
