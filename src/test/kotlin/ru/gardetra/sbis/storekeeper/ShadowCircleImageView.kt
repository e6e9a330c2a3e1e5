package ru.gardetra.sbis.storekeeper

import android.os.SystemClock
import android.view.animation.Animation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowView
import org.robolectric.util.ReflectionHelpers

/**
 * Хост: круг индикатора SwipeRefreshLayout (androidx.swiperefreshlayout.widget.CircleImageView) сообщает слушателю
 * конец своей анимации из View.onAnimationEnd, которое на устройстве зовёт отрисовка родителя, когда анимация
 * прошла; по концу анимации, что ставит круг на место, список запрашивает обновление. Окна хоста не рисуются:
 * анимацию вида ведёт ShadowView и по её концу только снимает её (clearAnimation). Здесь снятие анимации, прошедшей
 * до конца, сообщает её конец, как отрисовка; анимация, снятая раньше конца, его не сообщает. Тень перечислена в
 * robolectric.properties.
 */
@Implements(className = "androidx.swiperefreshlayout.widget.CircleImageView", isInAndroidSdk = false)
class ShadowCircleImageView : ShadowView() {

    private var running: Animation? = null

    override fun setAnimation(animation: Animation?) {
        super.setAnimation(animation)
        running = animation
    }

    override fun clearAnimation() {
        val ended = running?.takeIf { it.hasEnded() && SystemClock.uptimeMillis() >= it.startTime + it.computeDurationHint() }
        running = null
        super.clearAnimation()
        if (ended != null) ReflectionHelpers.callInstanceMethod<Unit>(realView, "onAnimationEnd")
    }
}
