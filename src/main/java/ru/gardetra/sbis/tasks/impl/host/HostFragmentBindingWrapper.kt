/*
 * Inflates either the tablet or the phone host layout and exposes both through one abstract set of
 * views, so HostFragment works without knowing which layout it got. The side panel and toolbar
 * containers are nullable, so callers must handle a layout without them. Once the layout is
 * chosen, inflate may colour the root and pad it by the status bar height.
 */
package ru.gardetra.sbis.tasks.impl.host

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.tasks.impl.TasksEnvironment
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentHostBinding
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentHostTabletBinding
import unnamed.PhoneHostFragmentBindingWrapper
import unnamed.TabletHostFragmentBindingWrapper

/**
 * Обёртка над биндингом [HostFragment], чтобы скрыть различную разметку для экранов мобильных и планшетных устройств.
 */
internal abstract class HostFragmentBindingWrapper {

    abstract val root: View
    abstract val tasksImplPrepare: FrameLayout
    abstract val tasksImplSidePanel: FragmentContainerView?
    abstract val tasksImplNavigationHost: FragmentContainerView
    abstract val tasksImplToolbar: FragmentContainerView?

    companion object {
        /**
         * @param inflater инфлейтер для раздутия макета для хоста задач
         * @param container контейнер для хоста задач
         * @param isTablet признак запуска на планшетном устройстве
         * @param environment окружение запуска хоста задач
         */
        fun inflate(
            inflater: LayoutInflater,
            container: ViewGroup?,
            isTablet: Boolean,
            environment: TasksEnvironment,
        ): HostFragmentBindingWrapper {
            // Despite its name, this is a Context: the container's when there is one, otherwise
            // the inflater's. It is used for resources and the status bar height.
            val frameLayout: Context = container?.context ?: inflater.context
            // The tablet layout is used only for a tablet outside EXTERNAL. For example, a tablet
            // in EXTERNAL gets the phone layout.
            val binding = if (environment != TasksEnvironment.EXTERNAL && isTablet) {
                val itemBinding = TasksImplFragmentHostTabletBinding.inflate(inflater, container, false)
                TabletHostFragmentBindingWrapper(itemBinding)
            } else {
                val itemBinding = TasksImplFragmentHostBinding.inflate(inflater, container, false)
                PhoneHostFragmentBindingWrapper(itemBinding)
            }

            // Borders apply only to EXTERNAL on a phone that is not in landscape, judged by
            // R.bool.is_landscape.
            val hasViewBorders = environment == TasksEnvironment.EXTERNAL && !isTablet &&
                    !frameLayout.resources.getBoolean(R.bool.is_landscape)

            if (hasViewBorders) {
                val root = binding.root
                root.setBackgroundResource(ru.gardetra.sbis.design.R.color.palette_colorHeader)
                val statusBarHeight = StatusBarHelper.getStatusBarHeight(frameLayout)
                // The top padding is replaced by the status bar height, not added to it, and the
                // other three sides keep their values.
                root.setPadding(root.paddingLeft, statusBarHeight, root.paddingRight, root.paddingBottom
                )
            }

            return binding
        }
    }
}
