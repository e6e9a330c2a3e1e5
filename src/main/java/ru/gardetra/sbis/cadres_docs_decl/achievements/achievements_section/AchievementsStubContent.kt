/*
 * Pairs a string resource for a stub case with a builder that turns Int-keyed action callbacks
 * into StubViewContent.
 */
package ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.StubViewContent

data class AchievementsStubContent(
    @StringRes val case: Int,
    val stubProvider: (actions: Map<Int, () -> Unit>) -> StubViewContent
)
