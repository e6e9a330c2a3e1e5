/*
 * A parcelable task-creation step that stores a master key and draft-creation arguments and builds
 * the draft card fragment from them.
 */
package ru.gardetra.sbis.tasks.create

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.tasks.create.draft.CardDraftFragment
import ru.gardetra.sbis.tasks.create.draft.CardDraftFragmentArgs

/**
 * Шаг создания черновика задачи.
 */
@Parcelize
internal class CardDraftStep(val uniqueMasterKey: String,
                             val args: CardDraftFragmentArgs.Create) : TasksCreateStep() {
    /**
     * Passes both stored values straight to CardDraftFragment.newInstance, so the fragment gets
     * exactly what the step was constructed with.
     */
    override fun createFragment(): Fragment = CardDraftFragment.newInstance(uniqueMasterKey, args)
}
