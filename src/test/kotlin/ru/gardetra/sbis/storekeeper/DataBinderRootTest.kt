package ru.gardetra.sbis.storekeeper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
    fun moduleLayoutInflatesIntoItsBindingThroughTheRoot() {
        // Маппер swipeable_layout корень добавляет сам: разметка пункта меню свайпа получает свою привязку.
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.swipeable_layout_default_menu_item, null, false
        )
        assertTrue(binding is SwipeableLayoutDefaultMenuItemBindingImpl)

        binding.setVariable(BR.viewModel, DefaultMenuItem(label = "Удалить"))
        binding.executePendingBindings()
        val label = (binding.root as ViewGroup).getChildAt(1) as TextView
        assertEquals("Удалить", label.text.toString())
        assertEquals(View.VISIBLE, label.visibility)
    }
}
