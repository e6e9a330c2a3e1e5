/*
 * Shows the marking-code input screen inside a dialog container. createInstance picks a tablet
 * dialog or a bottom sheet and gives it a parcelable Creator, which puts the codes model,
 * change-mode flag and nomenclature name into fragment arguments. Once the view exists, the
 * fragment builds a coloured header with a scan button and adds the child input fragment from
 * those arguments. For as long as the view lifecycle lasts, it wraps the dialog window callback in
 * CodesWindowCallback when a barcode feature and a key handler are available. Barcodes, close
 * requests and scan-button taps go to the child fragment in the content container.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.view

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.JvmField
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.android_ext_decl.extReadBoolean
import ru.gardetra.sbis.android_ext_decl.extWriteBoolean
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensLayoutCodesTitleBinding
import ru.gardetra.sbis.catalog_screens.presentation.codes.NomCodesInputModuleImpl
import ru.gardetra.sbis.catalog_screens.presentation.codes.contract.NomCodesHostContract
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BarcodeEvent
import ru.gardetra.sbis.commonstorekeeper.resolveColorTheme
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter

/**
 * Шторка для создания кода маркировки
 */
internal class CodesSelectionFragment : SelectionWindowContent<CodesSelectionFragment, CodesSelectionFragment.Presenter>(),
    NomCodesHostContract, BarcodeEvent {

    /**
     * Set in inflateHeaderView and cleared in onDestroyView, so every later header access uses
     * safe calls and does nothing once the view is gone.
     */
    private var titleBinding: CatalogScreensLayoutCodesTitleBinding? = null

    override fun hasHeader(): Boolean = true

    override fun hasHeaderDivider(): Boolean = false

    override fun getContentViewId(): Int = R.id.recycler_view

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher = RecyclerViewVisibilityDispatcher()

    /**
     * Null until the child transaction started in onViewCreated has run, so every caller must
     * handle a missing child.
     */
    val currentFragment: Fragment?
        get() = childFragmentManager.findFragmentById(
            ru.gardetra.sbis.base_components.R.id.base_components_content_container
        )

    override fun inject() = Unit

    override fun createPresenter(): Presenter = Presenter()

    override fun getPresenterView(): CodesSelectionFragment = this

    /**
     * Сделать шапку
     */
    override fun inflateHeaderView(inflater: LayoutInflater, container: ViewGroup) {
        // Inflated with attachToRoot false and added to the container by hand at the end of this
        // block, after the background has been replaced.
        titleBinding = CatalogScreensLayoutCodesTitleBinding.inflate(
            inflater.cloneInThemeWrapper(requireContext()),
            container,
            false
        ).also { binding ->
            // Принудительно задаем цвет фона для заголовка шторки.
            binding.root.context.resolveColorTheme(
                ru.gardetra.sbis.catalog_common.R.attr.catalogNomToolbarBackgroundColor
            ).also { nomToolbarBgColor ->
                val cornerRadius = binding.root
                    .context
                    .resources
                    .getDimension(ru.gardetra.sbis.base_components.R.dimen.base_components_selection_window_corner_radius)
                // GradientDrawable takes x/y radius pairs for the top-left, top-right,
                // bottom-right and bottom-left corners, so indices 0–3 cover the top two corners.
                // With a radius of 16 the array is [16,16,16,16,0,0,0,0]: the top is rounded and
                // the bottom is square.
                val radii = FloatArray(8) { i ->
                    when {
                        i < 4 -> cornerRadius
                        else -> 0f
                    }
                }
                binding.root.background = GradientDrawable().also { drawable ->
                    drawable.setColor(nomToolbarBgColor)
                    drawable.cornerRadii = radii
                }
            }
            container.addView(binding.root)
        }
    }

    /**
     * Nothing is inflated here, because the content comes from the child fragment placed in the
     * base content container in onViewCreated.
     */
    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so the window callback is swapped in with
        // the view and restored when the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                // Nothing happens without a barcode feature or a dialog window. The takeIf keeps
                // an already wrapped callback from being wrapped a second time.
                CatalogScreenPlugin.barcodeFeature?.let { feature ->
                    ((parentFragment as? DialogFragment) ?: (activity as? DialogFragment))
                        ?.dialog
                        ?.let { dialog ->
                            dialog.window
                                ?.takeIf { window -> window.callback !is CodesWindowCallback }
                                ?.apply {
                                    // Inside apply, callback is the window's current callback, and
                                    // the wrapper keeps it as wrapped. If the feature returns no
                                    // handler, that same callback is assigned back unchanged.
                                    callback = with(feature) { dialog.getScannerKeyboardEventHandler() }
                                        ?.let { handler -> CodesWindowCallback(callback, handler) }
                                        ?: callback
                                }
                        }
                }
            }

            // The original callback is restored only when our wrapper is still the top callback.
            // If something else has since wrapped it, the window is left as it is.
            override fun onDestroy(owner: LifecycleOwner) {
                ((parentFragment as? DialogFragment) ?: (activity as? DialogFragment))
                    ?.dialog
                    ?.window
                    ?.apply {
                        callback
                            ?.takeIf { wrapped -> wrapped is CodesWindowCallback }
                            ?.also { wrapped ->
                                callback = (wrapped as CodesWindowCallback).wrapped
                            }
                    }
                // The observer removes itself so it is not kept on a lifecycle that has ended.
                owner.lifecycle.removeObserver(this)
            }
        })
        // The child is added only when none exists, so a child restored with saved state is not
        // replaced. The non-null assertion relies on the arguments having been written by
        // Creator.createFragment.
        if (currentFragment == null) {
            requireArguments().let {
                childFragmentManager.beginTransaction()
                    .replace(
                        ru.gardetra.sbis.base_components.R.id.base_components_content_container,
                        NomCodesInputModuleImpl().createFragment(
                            it.getParcelable<CodesModel>("CODES_MODEL_KEY")!!,
                            it.getBoolean("CHANGE_MODE_KEY"),
                            it.getString("NOMENCLATURE_NAME")
                        )
                    )
                    .commit()
            }
        }
        // Asks any enclosing container that implements Container.Showable to display its content
        // now that the view is set up.
        ContentFragmentUtils.anyContainerAs(
            this@CodesSelectionFragment,
            Container.Showable::class.java
        )?.showContent()
        view.findViewById<ViewGroup>(ru.gardetra.sbis.base_components.R.id.base_components_content_container)
            ?.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        // The button text is the icon-font character for the barcode icon, not plain text.
        titleBinding?.scanBtn?.text = SbisMobileIcon.Icon.smi_barcode.character.toString()
        // The tap reaches the child only if it implements NomCodesHostContract.ActionHandler;
        // otherwise it is ignored.
        titleBinding?.scanBtn?.setOnClickListener {
            (currentFragment as? NomCodesHostContract.ActionHandler)?.onShowBarcodeScanner()
        }
    }

    /**
     * Closing is handled by the child's own back-press logic. If the child does not implement
     * FragmentBackPress, nothing happens.
     */
    override fun onCloseContent() {
        (childFragmentManager.findFragmentById(ru.gardetra.sbis.base_components.R.id.base_components_content_container) as? FragmentBackPress)
            ?.onBackPressed()
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not hold views past onDestroyView.
        titleBinding = null
        super.onDestroyView()
    }

    /**
     * Barcodes are dropped when the current child does not accept BarcodeEvent.
     */
    override fun setBarcode(barcode: String) {
        (currentFragment as? BarcodeEvent)?.setBarcode(barcode)
    }

    /**
     * GONE removes the scan button from the header layout entirely while manual scanning is not
     * accessible.
     */
    override fun onChangedManualScanAccessibility(accessible: Boolean) {
        titleBinding?.scanBtn?.visibility = if (accessible) View.VISIBLE else View.GONE
    }

    /**
     * A parcelable recipe that the dialog container can store and later use to rebuild this
     * fragment. The fields are written and read in the same order.
     */
    class Creator(
        private val codesModel: CodesModel,
        private val changeMode: Boolean,
        private val nomenclatureName: String?
    ) : ContentCreatorParcelable, DefaultParcelable {

        /**
         * These argument keys must match the ones read in onViewCreated.
         */
        override fun createFragment(): Fragment = CodesSelectionFragment().also { fragment ->
            fragment.arguments = Bundle().apply {
                putParcelable("CODES_MODEL_KEY", codesModel)
                putBoolean("CHANGE_MODE_KEY", changeMode)
                putString("NOMENCLATURE_NAME", nomenclatureName)
            }
        }

        /**
         * The write order (model, boolean, name) must match the read order in the parcel
         * constructor below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(codesModel, flags)
            parcel.extWriteBoolean(changeMode)
            parcel.writeString(nomenclatureName)
        }

        /**
         * A missing codes model throws here instead of producing a Creator without one; the name
         * may be null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable<CodesModel>(CodesModel::class.java.classLoader)
                ?: throw NullPointerException("Parcel was broken. ${CodesModel::class} expected but null found"),
            parcel.extReadBoolean(),
            parcel.readString()
        )

        companion object {

            // @JvmField exposes CREATOR as the static field that Android's Parcelable machinery
            // looks up.
            @JvmField
            val CREATOR: Parcelable.Creator<Creator> = object : Parcelable.Creator<Creator> {
                override fun createFromParcel(source: Parcel): Creator = Creator(source)

                override fun newArray(size: Int): Array<Creator?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The presenter holds no logic, and onDestroy is a no-op.
     */
    class Presenter : SelectionWindowPresenter<CodesSelectionFragment>() {

        override fun onDestroy() = Unit
    }

    companion object {

        /**
         * On a tablet, the screen is a centred, cancelable dialog placed below the action bar and
         * shown instantly. Otherwise it is a cancelable bottom sheet that is not instant and not
         * full screen in landscape. Both get the same Creator.
         */
        fun createInstance(
            codesModel: CodesModel,
            changeMode: Boolean,
            nomName: String?,
            isTablet: Boolean
        ): DialogFragment =
            when (isTablet) {
                true -> TabletContainerDialogFragment()
                    .setCancelableContainer(true)
                    .setInstant(true)
                    .setVisualParams(
                        VisualParamsBuilder()
                            .gravity(Gravity.CENTER)
                            .horizontalMargin()
                            .belowActionBar()
                            .build()
                    )
                    .setContentCreator(Creator(codesModel, changeMode, nomName))
                false -> ContainerBottomSheet()
                    .cancelable(true)
                    .fullScreenInLandscape(false)
                    .instant(false)
                    .setContentCreator(Creator(codesModel, changeMode, nomName))
            }
    }
}
