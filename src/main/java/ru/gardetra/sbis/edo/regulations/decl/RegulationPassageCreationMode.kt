package ru.gardetra.sbis.edo.regulations.decl

/** Режим прохождения документа по регламенту. */
enum class RegulationPassageCreationMode {

    /** Ручной. */
    MANUAL,

    /** Электронный. */
    ELECTRONIC,

    /** И ручной, и электронный. */
    BOTH
}
