/*
 * Shows a fixed list of options carried in the fragment arguments. A click reports the option
 * value to a listener among the containers and then closes the nearest closeable container.
 * Creator is parcelable, so the host container can rebuild the content after recreation.
 */
package ru.gardetra.sbis.modalwindows.optionscontent.universal.immutable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.modalwindows.R
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter

/**
 * Контент шторки с неизменяемым списком опций: нажатие сообщает [BottomSheetOption.optionValue]
 * ближайшему [OptionListener] среди родителей (или activity) и закрывает контейнер.
 */
class UniversalImmutableOptionsContentFragment : Fragment(), Content {

    /** Получатель выбранной опции. */
    fun interface OptionListener {
        /**
         * Receives BottomSheetOption.optionValue, not the option itself or its position.
         */
        fun onOptionClick(optionCode: Int)
    }

    /** Создатель контента с опциями [options]. */
    @Parcelize
    class Creator(private val options: ArrayList<BottomSheetOption>) : ContentCreatorParcelable {
        /**
         * Options travel in the arguments, so the list is restored when the fragment is recreated.
         */
        override fun createFragment(): Fragment = UniversalImmutableOptionsContentFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList(ARG_OPTIONS, options) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        val options = requireArguments().getParcelableArrayList<BottomSheetOption>(ARG_OPTIONS).orEmpty()
        return RecyclerView(inflater.context).apply {
            // A fixed id lets the framework save and restore the list state, such as the scroll
            // position.
            id = R.id.modalwindows_options_list
            layoutManager = LinearLayoutManager(context)
            // Of the adapter callback's arguments, only the option is used.
            adapter = BottomSheetOptionsAdapter(options) { option, _, _ -> onOptionClick(option) }
        }
    }

    private fun onOptionClick(option: BottomSheetOption) {
        // anyContainerAs may reach past the nearest container to find a listener; if none
        // implements OptionListener, the click is not reported.
        ContentFragmentUtils.anyContainerAs(this, OptionListener::class.java)?.onOptionClick(option.optionValue)
        // The close runs after the report, even when no listener was found.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    private companion object {
        const val ARG_OPTIONS = "UniversalImmutableOptionsContentFragment.OPTIONS"
    }
}
