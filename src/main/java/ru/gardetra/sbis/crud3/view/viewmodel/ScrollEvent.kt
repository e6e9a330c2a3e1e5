package ru.gardetra.sbis.crud3.view.viewmodel

import androidx.recyclerview.widget.RecyclerView

/** Событие прокрутки списка с дополнительной информацией */
data class ScrollEvent(
   val recyclerView: RecyclerView,
   val dx: Int,
   val dy: Int
)
