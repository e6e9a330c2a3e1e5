package ru.gardetra.sbis.generated

/**
 * Стадия сборки: сама сборка артефактов или их доставка (выгрузка).
 */
enum class Stages {
    ASSEMBLY,
    DELIVERY
}
