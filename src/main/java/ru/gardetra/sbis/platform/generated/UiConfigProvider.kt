package ru.gardetra.sbis.platform.generated

/**
 * Implementations map each AppTypeEnum to a config file path, or null when none is known.
 */
abstract class UiConfigProvider {

    companion object {}

    /**
     * return a specific config path for id
     */
    abstract operator fun get(id: AppTypeEnum): String?
}
