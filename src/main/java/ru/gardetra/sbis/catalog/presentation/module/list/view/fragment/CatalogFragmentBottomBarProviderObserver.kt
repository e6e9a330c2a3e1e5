/*
 * Binds two bottom-bar floating action buttons to click callbacks while a lifecycle is started.
 * onStart sets listeners that call onClickMainFab and onClickExtraFab2, onStop clears them again,
 * and onDestroy unregisters the observer from the owner's lifecycle. A null button is simply
 * skipped. The companion extension properties adapt a BottomBarProvider to the small
 * FloatingActionButton interface, mapping visibility and listener calls to the provider's
 * navigation and extra FAB methods.
 */
package ru.gardetra.sbis.catalog.presentation.module.list.view.fragment

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.common.provider.BottomBarProvider

/**
 * Observer for managing catalog fragment's bottom app bar.
 */
class CatalogFragmentBottomBarProviderObserver(
    private val mainFab: FloatingActionButton?,
    private val extraFab: FloatingActionButton?,
    private val onClickMainFab: () -> Unit,
    private val onClickExtraFab2: () -> Unit
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        mainFab?.apply {
            // The lambda serves as the OnClickListener and ignores the clicked view.
            setClickListener { dispatchMainFabClick() }
        }
        extraFab?.apply {
            setClickListener { dispatchExtraFabClick() }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Clearing listeners keeps a stopped screen from reacting to clicks; they are set again on
        // the next onStart.
        mainFab?.apply { setClickListener(null) }
        extraFab?.apply { setClickListener(null) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removing itself drops the lifecycle's reference to this observer.
        owner.lifecycle.removeObserver(this)
    }

    private fun dispatchMainFabClick() {
        onClickMainFab()
    }

    private fun dispatchExtraFabClick() {
        onClickExtraFab2()
    }

    companion object {

        /**
         * Each read builds a new stateless adapter that only forwards calls to the provider.
         */
        val BottomBarProvider.mainFab: FloatingActionButton
            get() {
                return object : FloatingActionButton {
                    override fun setVisibility(visible: Boolean) {
                        // Main FAB visibility is handed to swapFabButton with the same flag.
                        swapFabButton(visible)
                    }

                    override fun setClickListener(listener: View.OnClickListener?) {
                        setNavigationFabClickListener(listener)
                    }
                }
            }

        val BottomBarProvider.extraFab2: FloatingActionButton
            get() {
                return object : FloatingActionButton {
                    override fun setVisibility(visible: Boolean) {
                        // true shows the extra button and false hides it.
                        when (visible) {
                            true -> showExtraFab2Button()
                            false -> hideExtraFab2Button()
                        }
                    }

                    override fun setClickListener(listener: View.OnClickListener?) {
                        setExtraFab2ClickListener(listener)
                    }
                }
            }
    }

    /**
     * The observer works only through these two calls, so any button source implementing them can
     * be passed in.
     */
    interface FloatingActionButton {

        fun setVisibility(visible: Boolean)

        fun setClickListener(listener: View.OnClickListener?)
    }
}
