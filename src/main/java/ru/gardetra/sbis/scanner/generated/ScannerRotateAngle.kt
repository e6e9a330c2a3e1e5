package ru.gardetra.sbis.scanner.generated

/**
 * Поворот страницы по часовой стрелке.
 */
enum class ScannerRotateAngle {
    NOT_ROTATE,
    ANGLE_90,
    ANGLE_180,
    ANGLE_270
}
