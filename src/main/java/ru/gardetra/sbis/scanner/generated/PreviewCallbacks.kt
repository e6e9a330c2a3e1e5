package ru.gardetra.sbis.scanner.generated

/**
 * Обратный вызов для view c камерой.
 */
abstract class PreviewCallbacks {
    /**
     * Обработчик события "Сделать фото"
     */
    abstract fun takePhoto()

    /**
     * Обработчик события обновления видимой четырёхугольной области. Используя указанные углы четырёхугольника
     * вычерчиваем на экране соответствующую фигуру.
     *
     * @param coordinates Измененные углы четырехугольника.
     * @param message Сообщение сканнера для пользователя.
     * @param frameRotateAngle Угол поворота кадра, в градусах. Угол используется для поворота текста оповещения.
     */
    abstract fun updateRectangle(
        coordinates: ArrayList<CornerCoordinates>,
        message: ScanWindowUserMessage,
        frameRotateAngle: Float
    )

    /**
     * An empty companion lets static-style extension functions be added to PreviewCallbacks.
     */
    companion object
}
