package ru.gardetra.sbis.modalwindows.dialogalert

/**
 * Слушатель нажатия на кнопку списка диалога: [itemId] - номер нажатой кнопки.
 */
fun interface DialogItemClickListener {

    fun onItemClicked(itemId: Int)
}
