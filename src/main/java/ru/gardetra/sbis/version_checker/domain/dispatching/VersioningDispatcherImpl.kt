/*
 * Starts version checks for each activity of the application through the activity lifecycle
 * callbacks that `start` registers. A critical check sends the activity to a forced update screen
 * when the version manager's state becomes `Mandatory`. A recommended check shows a recommended
 * update fragment when the state becomes `Recommended`, and the `Strategy` set through `behaviour`
 * decides how that check runs. `ComponentActivity` instances are gated by their own lifecycle
 * through `repeatOnLifecycle`, while other activities get a `MainScope` job gated by flags in
 * `startedActivities`. Every per-activity map is keyed by identity hash and cleared in
 * `onActivityDestroyed`.
 */
package ru.gardetra.sbis.version_checker.domain.dispatching

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin
import ru.gardetra.sbis.version_checker_decl.InstallationComponent
import ru.gardetra.sbis.version_checker_decl.VersionedComponent
import ru.gardetra.sbis.version_checker_decl.VersioningDispatcher
import ru.gardetra.sbis.version_checker_decl.VersioningDispatcher.Strategy
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Implementation of the dispatcher to manage when checking versions of the app must be launched.
 */
internal class VersioningDispatcherImpl : AbstractActivityLifecycleCallbacks(), VersioningDispatcher {

    /**
     * Guards `start`, so a second call does not register the callbacks twice.
     */
    private var started = false
    /**
     * With the default `REGULAR`, recommended checks run as per-activity collectors and no
     * lifecycle watchers are created.
     */
    private var strategy = Strategy.REGULAR

    /**
     * Holds started/stopped flags only for activities that are not `ComponentActivity`, because
     * only their critical flow filter reads this map.
     */
    private val startedActivities = mutableMapOf<Int, Boolean>()
    private val lifecycleWatchers = mutableMapOf<Int, VersionedActivityLifecycleWatcher>()
    /**
     * `MainScope` jobs are not bound to any lifecycle, so they are kept here and cancelled when
     * their activity is destroyed.
     */
    private val criticalJobs = mutableMapOf<Int, Job>()
    /**
     * Because the value is lazy, `VersionCheckerPlugin` is only queried the first time
     * `versionManager` is read, not when the dispatcher is constructed.
     */
    private val versionManagerLazy = lazy {
        VersionCheckerPlugin
            .getVersioningComponent()
            .getVersionManager()
    }
    private val versionManager by versionManagerLazy

    private val installerManagerLazy = lazy {
        VersionCheckerPlugin
            .getVersioningComponent()
            .getInstallerManager()
    }
    private val installerManager by installerManagerLazy

    override fun start(application: Application) {
        if (!started) {
            started = true
            application.registerActivityLifecycleCallbacks(this)
        }
    }

    /**
     * Returns this dispatcher for chaining, and the new strategy only affects activities created
     * after the call.
     */
    override fun behaviour(behaviour: Strategy) = also { strategy = behaviour }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The installation flag is set before any version check is launched for the activity.
        if (activity is InstallationComponent && handleInstallationIntent(activity))
            activity.launchedForInstallation = true
        super.onActivityCreated(activity, savedInstanceState)

        // When an incompatibility is already known, the redirect happens at once, but the
        // collector is still launched for the finishing activity.
        if (isCriticalCheckApplicable(activity)) {
            if (versionManager.isApplicationCriticalIncompatibility)
                redirectToForcedUpdate(activity)
            launchCriticalVersioning(activity)
        }

        if (isRecommendedCheckApplicable(activity) && activity is FragmentActivity) {
            launchRecommendedVersioning(activity)
            registerLifecycleWatcher(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        // Without this cancel, the `MainScope` collector would outlive the activity and could
        // redirect an activity that is already destroyed.
        criticalJobs.remove(activity.keyValue)?.cancel("Activity destroyed")
        startedActivities.remove(activity.keyValue)
        removeLifecycleWatcher(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        // `ComponentActivity` instances are skipped here, since `repeatOnLifecycle` already stops
        // their collection below `STARTED`.
        if (activity !is ComponentActivity) {
            startedActivities[activity.keyValue] = true
        }
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
        if (activity !is ComponentActivity) {
            startedActivities[activity.keyValue] = false
        }
    }

    /**
     * An activity that is not a `VersionedComponent` gets both checks, while a
     * `VersionedComponent` gets only the check its strategy names.
     */
    private fun isCriticalCheckApplicable(activity: Activity) =
        activity !is VersionedComponent
                || activity.versioningStrategy == VersionedComponent.Strategy.CHECK_CRITICAL

    private fun isRecommendedCheckApplicable(activity: Activity) =
        activity !is VersionedComponent
                || activity.versioningStrategy == VersionedComponent.Strategy.CHECK_RECOMMENDED

    /**
     * An intent flagged `FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY` becomes null and yields false; any
     * other intent yields the installer manager's answer.
     */
    private fun handleInstallationIntent(activity: Activity) = activity
        .run { intent.takeUnless { (it.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0 } }
        ?.let { installerManager.handleInstallationCase(activity, it) }
        ?: false

    /**
     * Keys are per activity instance, so two live instances of one class keep separate entries
     * in each map.
     */
    private val Activity.keyValue: Int
        get() = System.identityHashCode(this)

    /**
     * Starts the forced update screen, finishes the current activity, and passes zero animations
     * so the switch happens without a transition.
     */
    private fun redirectToForcedUpdate(activity: Activity) {
        val intent = with(versionManager) {
            getForcedUpdateAppActivityIntent(false)
        }
        with(activity) {
            startActivity(intent)
            finish()
            overridePendingTransition(0, 0)
        }
    }

    private fun launchCriticalVersioning(activity: Activity) {
        if (activity is ComponentActivity) {
            activity.lifecycleScope.launch {
                // Collection restarts each time the lifecycle reaches `STARTED` and is cancelled
                // when it drops below, so the redirect only fires while the activity is started.
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    versionManager.state
                        .filter { it == UpdateStatus.Mandatory }
                        .collect(CriticalStatusCollector(this@VersioningDispatcherImpl, activity))
                }
            }
        } else {
            criticalJobs[activity.keyValue] = MainScope().plus(
                CoroutineName("VersioningDispatcher: ${activity::class.java.simpleName}")
            ).launch {
                // The started flag is read at the moment a value arrives, so a `Mandatory` value
                // emitted while the activity is stopped is dropped by this filter.
                versionManager.state
                    .filter { it == UpdateStatus.Mandatory && startedActivities[activity.keyValue] == true }
                    .collect(CriticalStatusCollector(this@VersioningDispatcherImpl, activity))
            }
        }
    }

    private fun launchRecommendedVersioning(activity: FragmentActivity) {
        // Under `BY_FRAGMENTS` only the lifecycle watcher is used, and under `REGULAR` only this
        // collector runs.
        if (strategy == Strategy.BY_FRAGMENTS) return
        activity.lifecycleScope.launch {
            // Recommended checks run only while the activity is resumed, and collection stops
            // whenever it pauses.
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                versionManager.state
                    .filter { it == UpdateStatus.Recommended }
                    .collect(RecommendedStatusCollector(this@VersioningDispatcherImpl, activity))
            }
        }
    }

    private fun registerLifecycleWatcher(activity: FragmentActivity) {
        if (strategy == Strategy.REGULAR) return

        // The watcher is stored so that `removeLifecycleWatcher` can detach it from the activity's
        // lifecycle on destroy.
        lifecycleWatchers[activity.keyValue] =
            VersionedActivityLifecycleWatcher(activity)
    }

    private fun removeLifecycleWatcher(activity: Activity) {
        if (activity is FragmentActivity) {
            lifecycleWatchers.remove(activity.keyValue)
                ?.also { activity.lifecycle.removeObserver(it) }
        }
    }

    /**
     * Redirects the activity to the forced update screen on a mandatory update status.
     */
    private class CriticalStatusCollector(
        private val impl: VersioningDispatcherImpl,
        private val activity: Activity
    ) : FlowCollector<UpdateStatus> {

        /**
         * The emitted value is ignored, because the upstream filter lets only `Mandatory` through.
         */
        override suspend fun emit(value: UpdateStatus) {
            impl.redirectToForcedUpdate(activity)
        }
    }

    /**
     * Shows the recommended update fragment on a recommended update status.
     */
    private class RecommendedStatusCollector(
        private val impl: VersioningDispatcherImpl,
        private val activity: FragmentActivity
    ) : FlowCollector<UpdateStatus> {

        /**
         * The emitted value is ignored, because the upstream filter passes only `Recommended`.
         */
        override suspend fun emit(value: UpdateStatus) {
            impl.versionManager.showRecommendedFragment(activity.supportFragmentManager)
        }
    }
}
