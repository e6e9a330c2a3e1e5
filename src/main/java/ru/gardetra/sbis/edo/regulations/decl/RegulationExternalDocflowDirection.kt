package ru.gardetra.sbis.edo.regulations.decl

/** Направление передачи регламента по внешнему документообороту. */
enum class RegulationExternalDocflowDirection {
    /**
     * BOTH means a regulation both sends and receives documents; NONE means it does neither.
     */
    NONE, OUTGOING, INCOMING, BOTH
}
