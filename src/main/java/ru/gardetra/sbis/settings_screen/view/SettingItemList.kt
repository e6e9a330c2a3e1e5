/*
 * Keeps the items of the current ContentHolder bound to a lifecycle and turns their state changes
 * and results into list updates. prepareItems must run first: it clears the previous items, drops
 * old subscriptions, then binds each new item and records its request-code actions. Changes in an
 * item's clickability or visibility call notifyChange, and activity, permission and dialog results
 * are routed by request code to the matching item action. toSections then builds the list sections
 * from the same holder.
 */
package ru.gardetra.sbis.settings_screen.view

import android.content.Intent
import android.content.res.Resources

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

internal class SettingItemList {
    /**
     * Keyed by request code; when two items use the same code, the one bound later replaces the
     * earlier action.
     */
    private val actionsByRequestCode = HashMap<Int, (Resources, Delegate, Intent?) -> Unit>()
    private val permissionActionsByRequestCode =
        HashMap<Int, (Resources, Delegate, Array<String>, IntArray) -> Unit>()
    private var contentHolder: ContentHolder? = null
    private val disposables = CompositeDisposable()

    fun prepareItems(
        lifecycleOwner: LifecycleOwner,
        contentHolder: ContentHolder,
        resources: Resources,
        delegate: Delegate,
        notifyChange: () -> Unit,
    ) {
        // On the first call there is no previous holder, so nothing is cleared.
        this.contentHolder?.doOnEveryItem { it.onCleared() }
        this.contentHolder = contentHolder
        // clear() disposes the old subscriptions but leaves the composite usable for the new ones.
        disposables.clear()
        contentHolder.doOnEveryItem {
            bindItem(lifecycleOwner, it, resources, delegate, notifyChange)
        }
    }

    private fun bindItem(
        lifecycleOwner: LifecycleOwner,
        item: Item,
        resources: Resources,
        delegate: Delegate,
        notifyChange: () -> Unit,
    ) {
        // Only these two flags trigger notifyChange; other view model changes do not rebuild the
        // list here.
        subscribeToData(lifecycleOwner, item.viewModel.isClickable, notifyChange)
        subscribeToData(lifecycleOwner, item.viewModel.isVisible, notifyChange)
        item.initialize(lifecycleOwner, resources, delegate)
        registerRequestCodes(item)
    }

    private fun subscribeToData(
        lifecycleOwner: LifecycleOwner,
        liveData: LiveData<Boolean>,
        notifyChange: () -> Unit
    ) {
        // skip(1) drops the first emitted value, the one the LiveData holds when observed, and
        // distinctUntilChanged drops repeats: for visibility true, then false, then false,
        // notifyChange runs once.
        disposables.add(
            Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(lifecycleOwner, liveData))
                .skip(1)//Skip start value
                .distinctUntilChanged()
                .subscribe { notifyChange() }
        )
    }

    private fun registerRequestCodes(item: Item) {
        item.requestCodeWithAction?.let {
            actionsByRequestCode[it.requestCode] = it.action
        }
        item.requestCodeWithPermissionAction?.let {
            permissionActionsByRequestCode[it.requestCode] = it.action
        }
    }

    fun forceUpdate(resources: Resources) {
        contentHolder?.doOnEveryItem { it.onForceUpdate(resources) }
    }

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        resources: Resources,
        innerDelegate: Delegate
    ) {
        // An unregistered request code is ignored.
        actionsByRequestCode[requestCode]?.invoke(resources, innerDelegate, data)
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        resources: Resources,
        innerDelegate: Delegate
    ) {
        // Copies the Array<out String> into an Array<String>, the type the stored action takes.
        permissionActionsByRequestCode[requestCode]?.invoke(
            resources,
            innerDelegate,
            arrayOf(*permissions),
            grantResults
        )
    }

    /**
     * Runs the same action as an activity result, but with a null Intent and no result code.
     */
    fun onYes(requestCode: Int, resources: Resources, delegate: DelegateHelper) {
        actionsByRequestCode[requestCode]?.invoke(resources, delegate, null)
    }

    fun onCleared() {
        contentHolder?.doOnEveryItem { it.onCleared() }
    }

    /**
     * Without a prepared holder, this yields empty Sections.
     */
    fun toSections(resources: Resources, delegate: Delegate): Sections =
        Sections(
            contentHolder?.toSections(resources, delegate)?.toList().orEmpty()
        )
}
