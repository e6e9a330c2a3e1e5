package ru.gardetra.sbis.scanner.generated

/**
 * Подсказка пользователю в окне предпросмотра сканера (значения задаёт контроллер).
 */
enum class ScanWindowUserMessage
