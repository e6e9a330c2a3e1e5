// Stand-in for androidx.lifecycle.LifecycleService of lifecycle-service (the registry does not serve that
// artifact): WorkManager's foreground service extends it when a worker moves to the foreground.
package androidx.lifecycle

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** A service that is its own [LifecycleOwner]: created, started and destroyed with the service. */
open class LifecycleService : Service(), LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = registry

    override fun onCreate() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }
}
