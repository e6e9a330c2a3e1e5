package ru.gardetra.sbis.design.view_ext

/**
 * Менеджер списка view с показываемыми элементами [dataList] и общим числом элементов [counter]:
 * сколько элементов не показано, вид выводит отдельной строкой.
 */
abstract class ListWithCounterViewManager<T> {

    var dataList: List<T>? = null
    var counter: Int = 0
        private set

    /** Число показываемых элементов. */
    val listSize: Int
        get() = dataList?.size ?: 0

    /** Задать показываемые элементы и общее число элементов. */
    fun setDataList(dataList: List<T>?, dataListSize: Int) {
        this.dataList = dataList
        this.counter = dataListSize
    }
}
