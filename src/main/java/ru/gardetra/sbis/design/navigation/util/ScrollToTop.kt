package ru.gardetra.sbis.design.navigation.util

import androidx.recyclerview.widget.RecyclerView

/** Прокрутить список к началу. */
fun RecyclerView.scrollToTop() = scrollToPosition(0)
