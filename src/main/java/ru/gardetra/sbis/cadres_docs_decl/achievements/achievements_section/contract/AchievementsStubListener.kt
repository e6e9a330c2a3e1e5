/*
 * Callback passed to getAchievementsSection, through which the achievements section asks its host
 * to show a stub with given content or hide it.
 */
package ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract

import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsStubContent

interface AchievementsStubListener {
    /** Показать заглушку */
    fun showStub(content: AchievementsStubContent)

    /** Скрыть заглушку */
    fun hideStub()
}
