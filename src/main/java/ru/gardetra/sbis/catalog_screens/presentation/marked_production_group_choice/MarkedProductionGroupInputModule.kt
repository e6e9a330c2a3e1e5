/*
 * Registers a listener for a marked production group choice and returns a factory that builds the
 * chooser as a centered tablet dialog or as a bottom sheet. Both containers get their content from
 * the parcelable Creator, which carries the request key and the current group into
 * MarkedProductionGroupChoiceFragment.createInstance. Results set on a container's child fragment
 * manager under the request key are relayed by forwardResultsTo to the container's parent manager.
 * There the listener from register unwraps them with extractResult and passes them to onChoice.
 * The listener only fires if the container is shown through the same manager given to register.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice

import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.MarkedProductionGroupInputModuleContract.Factory
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.android_ext_decl.readEnum
import ru.gardetra.sbis.android_ext_decl.writeEnum
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Модуль интеграции выбора группы маркированной продукции.
 */
class MarkedProductionGroupInputModule : MarkedProductionGroupInputModuleContract {

    /**
     * Each call to the returned Factory builds a new container, chosen by isTablet at that moment.
     * The listener lives only as long as lifecycleOwner and replaces any earlier listener for the
     * same key on this manager.
     */
    override fun register(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String,
        onChoice: (MarkedProductionGroup?) -> Unit
    ): Factory {
        fragmentManager.setFragmentResultListener(
            requestKey,
            lifecycleOwner,
            onChoice
        )
        return Factory { isTablet, group ->
            if (isTablet) createDialog(requestKey, group)
            else createBottomSheet(requestKey, group)
        }
    }

    private fun createBottomSheet(
        requestKey: String,
        group: MarkedProductionGroup?
    ): DialogFragment {
        // The same key is given both to the content and to forwardResultsTo, so the result the
        // content sets is the one that gets relayed.
        val containerFactory = Creator(requestKey, group)
        return ContainerBottomSheet().run {
            instant(true)
            cancelable(true)
            forwardResultsTo(requestKey)
            setContentCreator(containerFactory)
        }
    }

    private fun createDialog(
        requestKey: String,
        group: MarkedProductionGroup?
    ): DialogFragment {
        // Unlike the bottom sheet, the tablet dialog is centered, has horizontal margins and is
        // placed below the action bar.
        val containerFactory = Creator(requestKey, group)
        return TabletContainerDialogFragment()
            .setCancelableContainer(true)
            .setInstant(true)
            .setVisualParams(
                VisualParamsBuilder()
                    .gravity(Gravity.CENTER)
                    .horizontalMargin()
                    .belowActionBar()
                    .build()
            )
            .forwardResultsTo(requestKey)
            .setContentCreator(containerFactory)
    }

    /**
     * This overload takes a typed callback and adapts it to the framework listener, so callers get
     * a MarkedProductionGroup? rather than a Bundle.
     */
    private fun FragmentManager.setFragmentResultListener(
        requestKey: String,
        lifecycleOwner: LifecycleOwner,
        onChoice: (MarkedProductionGroup?) -> Unit
    ) {
        setFragmentResultListener(requestKey, lifecycleOwner) { key, result ->
            if (requestKey == key) onChoice(
                MarkedProductionGroupChoiceFragment.extractResult(result)
            )
        }
    }

    /**
     * Parcelable so the container can rebuild its content fragment when it is restored.
     */
    internal class Creator(
        val requestKey: String,
        val group: MarkedProductionGroup?
    ) : ContentCreatorParcelable, DefaultParcelable {

        /**
         * The read order must match writeToParcel: the key string first, then the group enum.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readEnum<MarkedProductionGroup>()
        )

        override fun createFragment(): Fragment =
            MarkedProductionGroupChoiceFragment.createInstance(requestKey, group)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(requestKey)
            parcel.writeEnum(group)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Creator> =
                object : Parcelable.Creator<Creator> {
                    override fun createFromParcel(source: Parcel): Creator = Creator(source)

                    override fun newArray(size: Int): Array<Creator?> = arrayOfNulls(size)
                }
        }
    }

    companion object {

        /**
         * Пересылает результаты, полученные дочерними фрагментами диалога, в родительский менеджер фрагментов.
         */
        fun <T : DialogFragment> T.forwardResultsTo(requestKey: String): T {
            // One observer is added per call. The relay is active only between onStart and onStop.
            // While it is inactive, a result set on the child manager stays stored there and is
            // delivered when onStart registers the listener again.
            lifecycle.addObserver(object : DefaultLifecycleObserver {

                override fun onStart(owner: LifecycleOwner) {
                    val bufferFm = childFragmentManager
                    // The parent manager is read in onStart, when the fragment is attached,
                    // because parentFragmentManager throws on a detached fragment.
                    val parentFm = this@forwardResultsTo.parentFragmentManager
                    bufferFm.setFragmentResultListener(requestKey, this@forwardResultsTo) { key, result ->
                        parentFm.setFragmentResult(key, result)
                    }
                }

                override fun onStop(owner: LifecycleOwner) {
                    childFragmentManager.clearFragmentResultListener(requestKey)
                }

                // Removing the observer on destroy keeps a destroyed dialog's lifecycle from
                // holding it.
                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                }
            })
            return this
        }
    }
}
