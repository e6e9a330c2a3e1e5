package ru.gardetra.sbis.stubs.barcodereader

import android.graphics.Bitmap

/**
 * Stand-in for the device camera (a device the host lacks): its frames are images that a run or a test
 * hands in through [showFrame]; each open preview receives them.
 */
object CameraStandIn {

    private val previews = mutableListOf<(Bitmap) -> Unit>()

    /** Открыть просмотр камеры: [onFrame] получает кадры, пока не закрыт возвращённый объект. */
    fun open(onFrame: (Bitmap) -> Unit): AutoCloseable {
        previews += onFrame
        return AutoCloseable { previews -= onFrame }
    }

    /** Кадр перед объективом. */
    fun showFrame(frame: Bitmap) {
        previews.toList().forEach { it(frame) }
    }
}
