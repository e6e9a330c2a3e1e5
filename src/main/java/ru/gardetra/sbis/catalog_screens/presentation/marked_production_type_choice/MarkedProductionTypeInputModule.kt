/*
 * Lets a caller pick a marked production type in a dialog and get the choice back through a
 * callback. register first adds a fragment-result listener on the caller's FragmentManager, then
 * returns a factory that wraps the choice fragment in a tablet dialog or a bottom sheet. The
 * choice fragment posts its result into the container's child FragmentManager, and
 * registerProxyResultListener re-posts it to the container's parent manager, where the listener
 * calls onChoice. Creator is Parcelable, so the container can rebuild its content fragment after
 * the state is restored.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.JvmField
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.android_ext_decl.writeEnum
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.view.MarkedProductionTypeChoiceFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

internal class MarkedProductionTypeInputModule : MarkedProductionTypeInputModuleContract {

    @Suppress("RemoveExplicitTypeArguments")
    override fun register(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String,
        onChoice: (MarkedProductionType?) -> Unit
    ): MarkedProductionTypeInputModuleContract.Factory {
        // Fragment Result API: results are delivered only while lifecycleOwner is at least
        // STARTED, and the listener is removed when the owner is destroyed.
        fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { key: String, bundle: Bundle ->
            if (requestKey == key) {
                // A null result is passed to onChoice unchanged, since the callback accepts
                // MarkedProductionType?.
                val result = MarkedProductionTypeChoiceFragment.extractResult(bundle)
                onChoice(result)
            }
        }
        // The returned dialog must be shown through the same fragmentManager given to register,
        // because the proxy posts to the dialog's parentFragmentManager.
        return MarkedProductionTypeInputModuleContract.Factory { isTabletOrFromTablet, type ->
            val creator = Creator(requestKey, type)
            // True selects a centred dialog below the action bar; false selects a bottom sheet,
            // and both are cancelable.
            if (isTabletOrFromTablet) {
                TabletContainerDialogFragment()
                    .setCancelableContainer(true)
                    .setInstant(true)
                    .setVisualParams(
                        VisualParamsBuilder()
                            .gravity(Gravity.CENTER)
                            .horizontalMargin()
                            .belowActionBar()
                            .build()
                    )
                    .registerProxyResultListener(requestKey)
                    .setContentCreator(creator)
            } else {
                ContainerBottomSheet()
                    .instant(true)
                    .cancelable(true)
                    .registerProxyResultListener(requestKey)
                    .setContentCreator(creator)
            }
        }
    }

    /**
     * Holds the requestKey and the preselected type, so the content fragment can be rebuilt from a
     * Parcel.
     */
    private class Creator(
        private val requestKey: String,
        private val type: MarkedProductionType?
    ) : ContentCreatorParcelable, DefaultParcelable {

        // Отрицательный индекс означает, что вид не задан
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().takeIf { it >= 0 }?.let { MarkedProductionType.values()[it] }
        )

        override fun createFragment(): Fragment = MarkedProductionTypeChoiceFragment.createInstance(
            requestKey = requestKey,
            choicedType = type
        )

        /**
         * The write order must match the Parcel constructor: the string first, then the enum as an
         * int index into values(), where a negative index means null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(requestKey)
            parcel.writeEnum(type)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Creator> = object : Parcelable.Creator<Creator> {

                override fun createFromParcel(source: Parcel): Creator = Creator(source)

                override fun newArray(size: Int): Array<Creator?> = arrayOfNulls(size)
            }
        }
    }

    companion object {

        /**
         * Проксирует результат выбора с вложенного диалога в родительский
         *
         * Добавляем на диалог обсервер, который перехватывает результат выбора из вложенного фрагмента и
         * публикует его в родительский.
         */
        fun <T : DialogFragment> T.registerProxyResultListener(requestKey: String): T {
            // The observer applies the forwarding on every start and removes it on every stop.
            lifecycle.addObserver(object : DefaultLifecycleObserver {

                override fun onStart(owner: LifecycleOwner) {
                    // Both managers are read in onStart, once the dialog is attached;
                    // parentFragmentManager throws if the dialog is not attached.
                    val childFragmentManager = childFragmentManager
                    val parentFragmentManager = parentFragmentManager
                    // Results from the nested choice fragment arrive here and are re-posted under
                    // the same key to the parent manager.
                    childFragmentManager.setFragmentResultListener(requestKey, this@registerProxyResultListener) { key, result ->
                        parentFragmentManager.setFragmentResult(key, result)
                    }
                }

                override fun onStop(owner: LifecycleOwner) {
                    // Clearing in onStop pairs with setting the listener in onStart, so only one
                    // listener is active per start.
                    childFragmentManager.clearFragmentResultListener(requestKey)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    // Removes the observer so the destroyed dialog's lifecycle no longer holds it.
                    owner.lifecycle.removeObserver(this)
                }
            })
            // Returns the receiver so the call fits the container's builder chain.
            return this
        }
    }
}
