package ru.gardetra.sbis.cadres_docs_decl.achievements

/** Вид документа мотивации. */
enum class AchievementsType(
    /** Тип документа для открытия карточки. */
    val docType: String
) {
    /** Поощрение. */
    INCENTIVE("Поощрение"),

    /** Взыскание. */
    PENALTY("Взыскание")
}
