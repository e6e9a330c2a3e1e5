@file:JvmName("ClientsFilterViewModelStoreOwnerKt")

package ru.gardetra.sbis.clients_filters.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Владелец вьюмодели для всей фичи Фильтра клиентов - если класс фрагмента помечен аннотацией
 * [ClientsFilterViewModelStoreOwner], то возвращается сам фрагмент, иначе поиск продолжается
 * в родительском фрагменте.
 */
fun Fragment.clientsFiltersViewModelStore(): ViewModelStoreOwner =
    if (javaClass.isAnnotationPresent(ClientsFilterViewModelStoreOwner::class.java)) {
        this
    } else {
        // Climbs to the nearest annotated ancestor. requireParentFragment throws
        // IllegalStateException if the chain runs out first.
        requireParentFragment().clientsFiltersViewModelStore()
    }
