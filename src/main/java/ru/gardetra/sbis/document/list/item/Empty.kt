package ru.gardetra.sbis.document.list.item

/**
 * Пустой делегат меню свайпа.
 */
class Empty : SwipeMenuDelegate()
