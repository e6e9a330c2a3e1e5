package ru.gardetra.sbis.message_panel.recorder.util.listener

import android.app.Activity
import android.content.pm.ActivityInfo
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.recorder.decl.RecorderViewListener

/**
 * Листенер рекордера на сообщение
 *
 * Запрещает свайп назад для SwipeBackLayout выше и блокирует ориентацию экрана на время записи,
 * по завершении записи разрешает свайп и снимает блокировку ориентации.
 */
internal class DefaultRecorderViewListener(
        private val activity: Activity,
        private val swipeBackLayout: SwipeBackLayout?) : RecorderViewListener {

    override fun onRecordCompleted() {
        // The earlier edge is not saved, so swipe back always returns to LEFT.
        swipeBackLayout?.dragEdge = SwipeBackLayout.DragEdge.LEFT
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onRecordStarted() {
        swipeBackLayout?.dragEdge = SwipeBackLayout.DragEdge.NONE
        // Holds the current orientation while recording; completion resets it to UNSPECIFIED, not
        // any earlier value.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

}
