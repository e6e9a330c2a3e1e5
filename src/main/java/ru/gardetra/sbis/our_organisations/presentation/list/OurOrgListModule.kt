package ru.gardetra.sbis.our_organisations.presentation.list

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams

/**
 * Экраны списка наших организаций.
 */
interface OurOrgListModule {

    /** Окно (шторка или окно планшета) с обязательным выбором: нажатие возвращает организацию. */
    fun ourOrgListFragmentWithNecessaryChoice(ourOrgParams: OurOrgParams): DialogFragment

    /** Фрагмент с обязательным выбором. */
    fun ourOrgListFragmentWithNecessaryChoiceFragment(ourOrgParams: OurOrgParams): Fragment

    /** Фрагмент с необязательным выбором: выбор возвращается по применению. */
    fun ourOrgListFragmentWithUnnecessaryChoice(ourOrgParams: OurOrgParams): Fragment
}
