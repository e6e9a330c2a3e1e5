/*
 * Feature that builds the tabbed person card Fragment from a Bundle of intent extras, a person
 * UUID or a PersonCardArgs. The UUID and args overloads take a starting PersonCardTabType that
 * defaults to the PersonCard tab; the Bundle overload has no tab parameter.
 */
package ru.gardetra.sbis.person_decl.employee.person_card.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardTabType
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран карточки сотрудника с вкладками. */
interface PersonCardHostFragmentFactory : Feature {

    fun createPersonCardHostFragment(intentExtras: Bundle): Fragment

    fun createPersonCardHostFragment(personUuid: UUID, tabType: PersonCardTabType = PersonCardTabType.PersonCard): Fragment

    fun createPersonCardHostFragment(personCardArgs: PersonCardArgs, tabType: PersonCardTabType = PersonCardTabType.PersonCard): Fragment
}
