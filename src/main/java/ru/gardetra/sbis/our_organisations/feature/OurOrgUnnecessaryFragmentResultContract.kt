package ru.gardetra.sbis.our_organisations.feature

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams

/**
 * Выбор нашей организации в окне с результатом через [FragmentManager].
 */
interface OurOrgUnnecessaryFragmentResultContract {

    /**
     * Слушать результат с ключом [requestKey] в [fragmentManager], пока жив [lifecycleOwner].
     *
     * @return фабрика окон выбора, которые отдают результат под этим ключом
     */
    fun register(
        requestKey: String,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        onResult: (result: Organisation?) -> Unit
    ): Factory

    /**
     * Фабрика окна выбора.
     */
    fun interface Factory {
        fun create(data: OurOrgParams): DialogFragment
    }
}
