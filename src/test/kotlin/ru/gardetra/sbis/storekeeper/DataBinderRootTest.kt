package ru.gardetra.sbis.storekeeper

import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderRootTest {

    @Test
    fun dataBindingUtilAsksModuleMappersThroughTheRoot() {
        // DataBindingUtil создаёт корень (androidx.databinding.DataBinderMapperImpl) при загрузке класса
        // и спрашивает имена переменных привязки у мапперов модулей, которые корень собрал.
        assertEquals("_all", DataBindingUtil.convertBrIdToString(ru.gardetra.sbis.design.BR._all))
    }
}
