package ru.gardetra.sbis.tasks.create.regulations

/**
 * Sealed folder selection class.
 */
sealed class FolderSelection : RegulationSelection()
