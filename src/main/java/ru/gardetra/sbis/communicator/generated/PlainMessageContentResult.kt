package ru.gardetra.sbis.communicator.generated

/**
 * Полное содержимое простого текстового сообщения.
 */
class PlainMessageContentResult
