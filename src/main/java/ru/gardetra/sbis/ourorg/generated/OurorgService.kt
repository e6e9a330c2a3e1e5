package ru.gardetra.sbis.ourorg.generated

/**
 * Сервис наших организаций.
 */
abstract class OurorgService {

    /** Контроллер наших организаций. */
    abstract val ourorgController: OurorgController

    companion object {
        @JvmStatic
        external fun instance(): OurorgService
    }
}
