package ru.gardetra.sbis.base_components.adapter.vmadapter

/**
 * Правила сравнения элементов одного типа для [ViewModelAdapter].
 */
sealed class ItemChecker<T> {

    /** Один ли это элемент (например, совпадают идентификаторы). */
    abstract fun areItemsTheSame(left: T, right: T): Boolean

    /**
     * Для режима [ViewModelAdapter.Mode.DIFF_UTILS]: элементы сравниваются DiffUtil.
     */
    abstract class ForDiffUtils<T> : ItemChecker<T>() {
        /** Совпадает ли отображаемое содержимое элементов. */
        abstract fun areContentsTheSame(left: T, right: T): Boolean
    }

    /**
     * Для режима [ViewModelAdapter.Mode.VIEW_MODEL_MERGE]: новые данные вливаются в уже показанную вью-модель.
     */
    abstract class ForViewModelMerge<T> : ItemChecker<T>() {
        /** По умолчанию элемент тот же, если это равные вью-модели. */
        override fun areItemsTheSame(left: T, right: T): Boolean = left == right

        /**
         * По умолчанию вливать нечего.
         *
         * @param left приемник с обновляемыми данными
         * @param right источник обновляемых данных
         */
        open fun merge(left: T, right: T) = Unit
    }

    /** Для режима [ViewModelAdapter.Mode.DIFF_UTILS]: тот же элемент и то же содержимое, если вью-модели равны. */
    object ByEquality : ForDiffUtils<Any>() {
        override fun areItemsTheSame(left: Any, right: Any): Boolean = left == right

        override fun areContentsTheSame(left: Any, right: Any): Boolean = left == right
    }
}
