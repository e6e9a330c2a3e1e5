package ru.gardetra.sbis.cadres_docs_decl.achievements

/** Вид документа мотивации. */
enum class AchievementsType {
    /** Поощрение. */
    INCENTIVE,

    /** Взыскание. */
    PENALTY
}
