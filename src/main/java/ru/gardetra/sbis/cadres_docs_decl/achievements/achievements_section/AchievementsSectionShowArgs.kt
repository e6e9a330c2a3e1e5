/*
 * Parcelable arguments for showing the achievements section, with a required screen state and an
 * optional document UUID that defaults to null.
 */
package ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section

import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState

@Parcelize
internal data class AchievementsSectionShowArgs(
    val documentUUID: UUID? = null,
    val screenState: AchievementsScreenState
) : AchievementsSectionOpenArgs()
