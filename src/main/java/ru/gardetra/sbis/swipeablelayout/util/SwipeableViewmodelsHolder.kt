package ru.gardetra.sbis.swipeablelayout.util

import ru.gardetra.sbis.swipeablelayout.swipeablevm.MutableSwipeableVmHolder
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Хранение вьюмоделей свайпового меню для экрана.
 */
class SwipeableViewmodelsHolder {

    private val swipeableViewModelsByUuid = mutableMapOf<String, SwipeableVm>()

    /**
     * По списку [MutableSwipeableVmHolder] восстанавливает [SwipeableVm] у этих holders. Если для uuid ещё нет сохранённой
     * [SwipeableVm], сохраняет текущую [SwipeableVm] элемента.
     *
     * @param list   элементы списка, для каждого которого необходимо восстановить vm.
     */
    fun useRetainedSwipeableViewModels(list: List<MutableSwipeableVmHolder>) {
        list.forEach { item ->
            val swipeableVm = swipeableViewModelsByUuid.getOrPut(item.swipeableVm.uuid) { item.swipeableVm }
            item.swipeableVm = swipeableVm
        }
    }
}
