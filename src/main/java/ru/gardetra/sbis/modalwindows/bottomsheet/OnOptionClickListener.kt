package ru.gardetra.sbis.modalwindows.bottomsheet

/** Нажатие на пункт шторки опций в позиции [position]. */
fun interface OnOptionClickListener {
    fun onOptionClick(position: Int)
}
