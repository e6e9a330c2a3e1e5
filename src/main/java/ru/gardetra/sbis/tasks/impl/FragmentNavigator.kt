/*
 * Declares the navigation operations used by task screens, plus Stub, a no-op implementation. Stub
 * never navigates: doFeaturingTopFragment runs the action with a null fragment and returns its
 * result, and startPrepareFragment calls resultHandler with null at once, without showing the
 * fragment. Every navigateTo method on Stub returns Unit and does nothing.
 */
package ru.gardetra.sbis.tasks.impl

import android.os.Parcelable

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import java.util.UUID

import ru.gardetra.sbis.document.decl.DocumentOpenArgs
import ru.gardetra.sbis.document.decl.TasksCreateFeature
import ru.gardetra.sbis.tasks.shared.impl.prepare.PrepareFragment

/** Интерфейс-обёртка над основными переходами в задачах. */
@MainThread
internal interface FragmentNavigator {
    /**
     * Generic so that the action's return value is passed back to the caller.
     */
    fun <T> doFeaturingTopFragment(action: (fragment: Fragment?) -> T): T

    /**
     * resultHandler takes a nullable value, so callers must handle a null result.
     */
    fun <T : Parcelable> startPrepareFragment(
        fragment: PrepareFragment<out T>,
        fragmentLifecycle: LifecycleOwner,
        resultHandler: (T?) -> Unit,
    )

    fun navigateToTaskCreateMaster(authorFaceUuid: UUID, ownerFaceUuid: UUID?, presets: TasksCreateFeature.CreateMasterPreset)

    fun navigateToTaskCard(args: DocumentOpenArgs)

    fun navigateToProfile(uuid: UUID)

    fun navigateToTasksListFragment(ownerFaceUuid: UUID)

    fun navigateToEditTask(args: TasksCreateFeature.EditArgs.Registry)

    object Stub: FragmentNavigator {
        override fun <T> doFeaturingTopFragment(action: (fragment: Fragment?) -> T): T = action.invoke(null)

        override fun <T : Parcelable> startPrepareFragment(
            fragment: PrepareFragment<out T>,
            fragmentLifecycle: LifecycleOwner,
            resultHandler: (T?) -> Unit,
        ) = resultHandler.invoke(null)

        override fun navigateToTaskCreateMaster(authorFaceUuid: UUID, ownerFaceUuid: UUID?, presets: TasksCreateFeature.CreateMasterPreset) = Unit
        override fun navigateToProfile(uuid: UUID) = Unit
        override fun navigateToTaskCard(args: DocumentOpenArgs) = Unit
        override fun navigateToTasksListFragment(ownerFaceUuid: UUID) = Unit
        override fun navigateToEditTask(args: TasksCreateFeature.EditArgs.Registry) = Unit
    }
}
