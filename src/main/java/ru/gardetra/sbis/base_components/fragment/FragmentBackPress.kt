package ru.gardetra.sbis.base_components.fragment

/**
 * Фрагмент, который сам обрабатывает нажатие "Назад".
 */
interface FragmentBackPress {

    /**
     * @return true, если нажатие обработано фрагментом, иначе false.
     */
    fun onBackPressed(): Boolean
}
