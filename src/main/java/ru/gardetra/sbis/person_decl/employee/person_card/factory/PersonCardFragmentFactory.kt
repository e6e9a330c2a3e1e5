/*
 * Feature that builds the person card Fragment from one of three inputs: intent extras in a
 * Bundle, just a person UUID, or a full PersonCardArgs.
 */
package ru.gardetra.sbis.person_decl.employee.person_card.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран карточки сотрудника. */
interface PersonCardFragmentFactory : Feature {

    fun createPersonCardFragment(intentExtras: Bundle): Fragment

    fun createPersonCardFragment(personUuid: UUID): Fragment

    fun createPersonCardFragment(personCardArgs: PersonCardArgs): Fragment
}
