/*
 * Shows the serial-number filter options as a list inside a selection window. The nested Creator
 * carries the parameters through a Parcel and places them in the fragment's arguments, and
 * onViewCreated reads them back to fill the adapter. Tapping an option passes it to whichever
 * container implements SerialNumberFilterHostContract and then closes the window. The binding and
 * adapter exist only between view creation and onDestroyView.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.view

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentSerialNumberFilterBinding
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.SerialNumberFilterInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.contract.SerialNumberFilterHostContract
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.view.adapter.SerialNumberFilterOptionAdapter

/**
 * Фрагмент списка имеющихся вариантов в фильтра серийных номеров.
 *
 * @see SerialNumberFilterHostContract
 */
class SerialNumberFilterFragment :
    SelectionWindowContent<SelectionWindowContract.View, SelectionWindowContract.Presenter<SelectionWindowContract.View>>(),
    SelectionWindowContract.View {

    /**
     * Генератор [SerialNumberFilterFragment] с параметрами [SerialNumberFilterInputModuleContract.DataParams].
     *
     * @param dataParams параметры, с которыми будет создаваться [SerialNumberFilterFragment].
     */
    class Creator(private val dataParams: SerialNumberFilterInputModuleContract.DataParams) :
        ContentCreatorParcelable, DefaultParcelable {

        /**
         * Restores the parameters in the same single-value layout that writeToParcel produces;
         * requireNotNull throws if the parcel holds no parameters.
         */
        constructor(parcel: Parcel) : this(
            requireNotNull(parcel.readParcelable(SerialNumberFilterInputModuleContract.DataParams::class.java.classLoader))
        )

        override fun writeToParcel(parcel: Parcel?, flags: Int) {
            // When the parcel is null, nothing is written.
            parcel?.writeParcelable(dataParams, flags)
        }

        override fun createFragment(): SerialNumberFilterFragment {
            val fragment = SerialNumberFilterFragment()
            val args = Bundle()
            // The same private key is used in onViewCreated to read the parameters back, so both
            // places must keep using the constant.
            args.putParcelable(BUNDLE_SERIAL_NUMBER_FILTER_DATA_PARAMS, dataParams)
            fragment.arguments = args

            return fragment
        }

        companion object {

            /**
             * JvmField exposes CREATOR as a static Java field, which is where Android looks for a
             * Parcelable creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Creator> = object : Parcelable.Creator<Creator> {

                override fun createFromParcel(parcel: Parcel): Creator {
                    return Creator(parcel)
                }

                override fun newArray(size: Int): Array<Creator?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Set in inflateContentView and cleared in onDestroyView, so the !! accesses are valid only
     * while the view exists.
     */
    private var binding: WrhdocFragmentSerialNumberFilterBinding? = null
    private var optionAdapter: SerialNumberFilterOptionAdapter? = null

    /**
     * Dereferences binding, so it can be called only after inflateContentView.
     */
    override fun getContentViewId(): Int = binding!!.wrhdocRecyclerView.id

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher {
        return RecyclerViewVisibilityDispatcher()
    }

    override fun createPresenter(): SelectionWindowContract.Presenter<SelectionWindowContract.View> {
        return SerialNumberFilterPresenter()
    }

    override fun getPresenterView(): SelectionWindowContract.View {
        return this
    }

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        binding = WrhdocFragmentSerialNumberFilterBinding.inflate(inflater, container, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        optionAdapter = null
    }

    override fun inject() {
        // даггера не будет
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment was created without Creator, because then the arguments
        // have no parameters under this key.
        val dataParams = requireArguments().getParcelable<SerialNumberFilterInputModuleContract.DataParams>(
            BUNDLE_SERIAL_NUMBER_FILTER_DATA_PARAMS
        )!!

        // Looks up the host on every click; the !! throws if no container implements the host
        // contract. The host is notified before closeWindow is called.
        optionAdapter = SerialNumberFilterOptionAdapter { option ->
            ContentFragmentUtils.anyContainerAs(this, SerialNumberFilterHostContract::class.java)!!
                .onClickOption(option)
            closeWindow()
        }

        binding!!.wrhdocRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = optionAdapter

            addItemDecoration(
                Decoration().apply {
                    // Draws solid dividers in the palette colour, with isHorizontal set to false
                    // and the line interval equal to the common separator size in pixels.
                    drawer = (
                        SolidDividerDrawer(
                            /* color = */ ContextCompat.getColor(
                                context,
                                ru.gardetra.sbis.design.R.color.palette_alpha_color_black1
                            ),
                            /* isHorizontal = */ false,
                            /* lineIntervalPx = */ resources.getDimensionPixelSize(
                                ru.gardetra.sbis.design.R.dimen.common_separator_size
                            )
                        )
                    )
                }
            )
        }

        // The preselected value is the enum ordinal as a Long, for example ONLY_CONFIRMED becomes
        // 1L. It is null when no option was selected before.
        optionAdapter!!.reload(
            dataParams.options.toList(),
            dataParams.alreadySelectedOption?.ordinal?.toLong()
        )

    }

    /**
     * Презентер фрагмента фильтра серийных номеров.
     *
     */
    class SerialNumberFilterPresenter :
        SelectionWindowPresenter<SelectionWindowContract.View>() {

        /**
         * Overridden with an empty body, so this presenter does nothing when it is destroyed.
         */
        override fun onDestroy() = Unit
    }
}

/**
 * File-private, so only Creator and the fragment in this file can read or write the arguments
 * entry.
 */
private const val BUNDLE_SERIAL_NUMBER_FILTER_DATA_PARAMS: String = "SERIAL_NUMBER_FILTER_DATA_PARAMS"
