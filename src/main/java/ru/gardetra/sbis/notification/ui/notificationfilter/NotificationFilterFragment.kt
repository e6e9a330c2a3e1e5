/*
 * Notification feed filter window shown inside a dialog container. The fragment builds a list of
 * checkable options from the interactor when its view is created. A tap stores the choice through
 * the interactor and then asks the container to close.
 */
package ru.gardetra.sbis.notification.ui.notificationfilter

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
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableOptionsAdapter
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider
import ru.gardetra.sbis.notification.di.notificationfilter.DaggerNotificationFilterComponent

/**
 * Окно фильтра ленты уведомлений: пункты «все» и «непрочитанные», выбор применяется к фильтру и закрывает окно.
 */
class NotificationFilterFragment : Fragment(), Content {

    /** Создаёт окно фильтра для контейнера. */
    @Parcelize
    class Creator : ContentCreatorParcelable {
        /**
         * The container recreates the fragment through this parcelable creator, so the fragment
         * has no arguments of its own.
         */
        override fun createFragment(): Fragment = NotificationFilterFragment()
    }

    /**
     * Lazy because requireContext needs an attached fragment; the component is first built when
     * onCreateView reads the options.
     */
    private val interactor by lazy {
        DaggerNotificationFilterComponent.builder()
            .notificationSingletonComponent(NotificationSingletonComponentProvider.get(requireContext()))
            .build()
            .interactor
    }

    /**
     * The whole window is a single RecyclerView built in code, with no layout resource.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            // A vertical linear list of options.
            layoutManager = LinearLayoutManager(context)
            // Options are read once, when the view is created. The list returned by selectOption
            // is not used, because the window closes after a choice.
            adapter = CheckableOptionsAdapter(interactor.getOptions(), BottomSheetOptionsAdapter.Listener { option, _, _ ->
                onOptionClick(option)
            })
        }

    /**
     * Order matters: the choice is stored before the window closes.
     */
    private fun onOptionClick(option: CheckableBottomSheetOption) {
        // Writes the choice to the filter controller.
        interactor.selectOption(option)
        // containerAs yields null when the host container cannot be closed; in that case the
        // choice is applied but the window stays open.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }
}
