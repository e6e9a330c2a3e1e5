package ru.gardetra.sbis.fresco_view.util.draweeview

import android.view.View
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.view.DraweeView
import java.util.Collections
import java.util.WeakHashMap

/**
 * Повтор загрузки изображений: вью, подключённая через [attachToView], при следующем появлении в окне
 * заново запрашивает изображение, если прошлый запрос её контроллера завершился ошибкой ([onFailure]).
 * Повтор идёт через повтор по нажатию контроллера, поэтому контроллер строится с включённым повтором.
 */
object DraweeViewRetryManager {

    private val attachedViews = Collections.synchronizedMap(WeakHashMap<DraweeView<*>, Boolean>())
    private val failedIds = Collections.synchronizedSet(HashSet<String>())

    private val retryOnAttach = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            val controller = (view as DraweeView<*>).controller as? AbstractDraweeController<*, *> ?: return
            if (failedIds.remove(controller.id)) controller.onClick()
        }

        override fun onViewDetachedFromWindow(view: View) = Unit
    }

    /** Подключить повтор загрузки к [view]; повторное подключение ничего не меняет. */
    fun attachToView(view: DraweeView<*>) {
        if (attachedViews.put(view, true) == null) view.addOnAttachStateChangeListener(retryOnAttach)
    }

    /** Запрос контроллера [id] завершился ошибкой [throwable]. */
    fun onFailure(id: String?, throwable: Throwable?) {
        failedIds.add(id ?: return)
    }
}

/**
 * Включить повторную загрузку картинки контроллера: неудачная загрузка повторяется по нажатию
 * и при новом появлении вью на экране ([DraweeViewRetryManager]). У собранного контроллера менеджер
 * повторов закрыт, поэтому он ставится через отражение.
 */
fun com.facebook.drawee.controller.AbstractDraweeController<*, *>.enableRetry() {
    val field = com.facebook.drawee.controller.AbstractDraweeController::class.java.getDeclaredField("mRetryManager")
    field.isAccessible = true
    val retryManager = field.get(this) as? com.facebook.drawee.components.RetryManager
        ?: com.facebook.drawee.components.RetryManager().also { field.set(this, it) }
    retryManager.isTapToRetryEnabled = true
}
