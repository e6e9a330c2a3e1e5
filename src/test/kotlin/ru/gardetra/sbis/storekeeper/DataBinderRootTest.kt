/*
 * Robolectric tests check that data binding lookups in the app resolve across modules: a
 * binding-variable id from the design module is turned back into its name, and layouts from the
 * logging, swipeable_layout and base_components modules inflate into their generated binding
 * implementations. Each test builds its own inflater and binding, so no state passes between
 * tests. The last two also set a view model, run the pending bindings and check the resulting
 * text, visibility and clickability of the views.
 */
package ru.gardetra.sbis.storekeeper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.base_components.databinding.BaseComponentsSelectionWindowHeaderBinding
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design.themedContext
import ru.gardetra.sbis.logging.R as LoggingR
import ru.gardetra.sbis.logging.databinding.LoggingSendLogDialogBinding
import ru.gardetra.sbis.logging.databinding.LoggingSendLogDialogBindingImpl
import ru.gardetra.sbis.swipeable_layout.BR
import ru.gardetra.sbis.swipeable_layout.R
import ru.gardetra.sbis.swipeable_layout.databinding.SwipeableLayoutDefaultMenuItemBindingImpl
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem

@RunWith(RobolectricTestRunner::class)
class DataBinderRootTest {

    @Test
    fun dataBindingUtilAsksModuleMappersThroughTheRoot() {
        // DataBindingUtil создаёт корень (androidx.databinding.DataBinderMapperImpl) при загрузке класса
        // и спрашивает имена переменных привязки у мапперов модулей, которые корень собрал.
        assertEquals("_all", DataBindingUtil.convertBrIdToString(ru.gardetra.sbis.design.BR._all))
    }

    @Test
    fun screenLayoutGetsItsBindingThroughTheRoot() {
        // Диалог отправки журналов (SendLogDialogFragment) надувает свою разметку через привязку:
        // маппер logging корень берёт из списка маппера приложения, и привязка не null.
        // Тема - как у диалога (SendLogDialogFragment.getThemedInflater) поверх темы приложения.
        val inflater = LayoutInflater.from(ContextThemeWrapper(themedContext(), LoggingR.style.LoggingLightTheme))
        // Because attachToParent is true, the layout is added to a throwaway FrameLayout, and
        // binding.root is the layout's own root view rather than that frame.
        val binding = LoggingSendLogDialogBinding.inflate(inflater, FrameLayout(inflater.context), true)
        // A generated Impl subclass shows the layout id reached a mapper that knows this layout,
        // and not just any ViewDataBinding.
        assertTrue(binding is LoggingSendLogDialogBindingImpl)
        // getBinding returning the same instance shows the binding was registered on its root view
        // during inflation.
        assertSame(binding, DataBindingUtil.getBinding<LoggingSendLogDialogBinding>(binding.root))
    }

    @Test
    fun moduleLayoutInflatesIntoItsBindingThroughTheRoot() {
        // Маппер swipeable_layout корень получает через зависимости мапперов модулей (base_components, logging):
        // разметка пункта меню свайпа получает свою привязку.
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.swipeable_layout_default_menu_item, null, false
        )
        assertTrue(binding is SwipeableLayoutDefaultMenuItemBindingImpl)

        // The id comes from swipeable_layout's BR, which the layout's binding uses; setVariable
        // ignores ids the binding does not declare, and the label would then stay unset.
        binding.setVariable(BR.viewModel, DefaultMenuItem(label = "Удалить"))
        // Without this, bindings are applied later on the next frame, and the assertions would
        // read the views before the view model reached them.
        binding.executePendingBindings()
        // The label is taken by position as the root's second child, so reordering the views in
        // the layout breaks this cast or the text check.
        val label = (binding.root as ViewGroup).getChildAt(1) as TextView
        assertEquals("Удалить", label.text.toString())
        assertEquals(View.VISIBLE, label.visibility)
    }

    @Test
    fun selectionWindowHeaderShowsTextTitleAndHidesAbsentButtons() {
        // Заголовок окна выбора (base_components): строка заголовка важнее ресурса, кнопки без признака скрыты.
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = BaseComponentsSelectionWindowHeaderBinding.inflate(inflater)
        // Both titleRes and titleText are set so the assertion can show that the text wins over
        // the resource; hasButton = false is expected to hide the button.
        binding.viewModel = FilterWindowHeaderItem(
            titleRes = ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_remove,
            titleText = "Склады",
            buttonTextRes = 0,
            hasButton = false,
            onButtonClick = null,
            isButtonEnabled = false,
            iconButtonRes = 0,
            hasIconButton = false,
            onIconButtonClick = null,
            hasBackArrow = true,
            onBackClick = {}
        )
        binding.executePendingBindings()
        assertEquals("Склады", binding.baseComponentsFilterLabel.text.toString())
        assertEquals(View.GONE, binding.baseComponentsButton.visibility)
        assertEquals(View.VISIBLE, binding.baseComponentsArrowBack.visibility)
        // The back-click area becomes clickable when hasBackArrow is true and a non-null
        // onBackClick is given.
        assertTrue(binding.baseComponentsBackClickArea.isClickable)
    }
}
