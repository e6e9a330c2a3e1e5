package ru.gardetra.sbis.wrhdoc.presentation.navigation.view.lookup

/**
 * Потсавщик ширин (маленькая, большая, полная) для каждого элемента с заданной позицией в списке с [GridLayoutManager].
 * Используется в адаптерах [RecyclerView].
 */
internal interface SpanSizeHolder {

    /**
     * Интдефикатор ширины ячейки
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SpanSize {
        /**
         * NavigationSpanSizeLookup maps these to 1, 2 and 4 spans, and any other value makes it
         * throw.
         */
        companion object {
            /**
             * Минимальная ширина ячейки
             */
            const val SMALL = 0

            /**
             * Большая ширина ячейки
             */
            const val LARGE = 1

            /**
             * Полная ширина ячейки
             */
            const val FULL = 2
        }
    }

    /**
     * Возвращает ширину ячейки
     */
    @SpanSize
    fun getSpanSize(position: Int): Int
}
