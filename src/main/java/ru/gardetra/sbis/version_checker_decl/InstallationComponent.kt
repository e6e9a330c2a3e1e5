package ru.gardetra.sbis.version_checker_decl

/** Экран, который может быть открыт для установки обновления. */
interface InstallationComponent {

    /** Экран открыт для установки обновления. */
    var launchedForInstallation: Boolean
}
