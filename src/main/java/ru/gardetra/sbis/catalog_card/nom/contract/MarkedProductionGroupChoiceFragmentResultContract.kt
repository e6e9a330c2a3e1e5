package ru.gardetra.sbis.catalog_card.nom.contract

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup

/**
 * Выбор маркировки (MarkedProductionGroup) в экране другого модуля: регистрация получателя результата
 * и фабрика экрана выбора.
 */
interface MarkedProductionGroupChoiceFragmentResultContract {

    /** Зарегистрировать получателя выбора [onChoice] под ключом [requestKey]. */
    fun register(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String,
        onChoice: (MarkedProductionGroup?) -> Unit
    ): Factory

    /** Фабрика экрана выбора. */
    fun interface Factory {
        fun create(mark: MarkedProductionGroup?): Fragment
    }
}
