/*
 * Resolves the anchor id into a Single that carries the anchor's rect inside the root. Each
 * subscription posts the lookup onto the root's message queue. When the anchor is found, its rect
 * is emitted and then dimUpdater gets the anchor's root view. Otherwise dimUpdater gets the root
 * itself, and the Single fails with the id's resource name.
 */
package ru.gardetra.sbis.design.container.locator.watcher

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes

import io.reactivex.Single
import io.reactivex.SingleEmitter

import kotlinx.parcelize.Parcelize

/**
 * Базовая имплементация [AnchorWatcher], принимает якорь по id.
 *
 * @property anchorId id якоря, с которым связано позиционирование.
 *
 * @see AnchorWatcher
 */
@Parcelize
class BaseAnchorWatcher(@IdRes var anchorId: Int = View.NO_ID) : AnchorWatcher() {

    override fun getAnchor(root: View): Single<Rect> {
        return Single.create { emitter -> postAnchorResolution(root, this, emitter) }
    }

    override fun setAnchorView(view: View) {
        // Only the id is kept, so the view is looked up again on every getAnchor call.
        anchorId = view.id
    }

    private fun postAnchorResolution(
        root: View,
        watcher: BaseAnchorWatcher,
        emitter: SingleEmitter<Rect>
    ) {
        root.post {
            resolveAnchor(root, watcher, emitter)
        }
    }

    private fun resolveAnchor(
        root: View,
        watcher: BaseAnchorWatcher,
        emitter: SingleEmitter<Rect>
    ) {
        val anchor = root.findViewById<View>(watcher.anchorId)
        if (anchor != null) {
            val parent = anchor.parent
            // Asks the anchor's ancestors not to intercept touch events.
            parent.requestDisallowInterceptTouchEvent(true)
            emitter.onSuccess(watcher.getAnchorRect(anchor, root))
            watcher.dimUpdater?.onAnchorUpdate(anchor.rootView as ViewGroup, anchor)
        } else {
            watcher.dimUpdater?.onAnchorUpdate(root as ViewGroup, root)
            val resourceName = try {
                // Ids without a resource entry throw NotFoundException, so the message falls back
                // to the numeric id.
                root.context.resources.getResourceName(watcher.anchorId)
            } catch (e: Resources.NotFoundException) {
                "Resource with id [${watcher.anchorId}] not found"
            }
            emitter.onError(IllegalStateException("Anchor with view id[$resourceName] not found"))
        }
    }
}
