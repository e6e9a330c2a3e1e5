package ru.gardetra.sbis.business_tools_decl.reporting.event

/**
 * Общая сущность события, отправляемого при получении результата по [ReportingRequirementActionProvider]
 * или [ReportingRequirementCardProvider]
 */
data class RequirementResultEvent(
    val message: String,
)
