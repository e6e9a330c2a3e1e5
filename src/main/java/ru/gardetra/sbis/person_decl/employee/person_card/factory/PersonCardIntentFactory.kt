/*
 * Feature that builds an Intent opening the person card as its own activity, either from a person
 * UUID alone or from a full PersonCardArgs.
 */
package ru.gardetra.sbis.person_decl.employee.person_card.factory

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран карточки сотрудника отдельной активити. */
interface PersonCardIntentFactory : Feature {

    fun createPersonCardIntent(context: Context, personUuid: UUID): Intent

    fun createPersonCardIntent(context: Context, personCardArgs: PersonCardArgs): Intent
}
