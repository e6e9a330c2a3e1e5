package ru.gardetra.sbis.design.navigation.view.model.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Раскрываемое содержимое пункта меню (например, вложенные пункты в боковом меню).
 */
interface NavigationItemContent : Disposable {

    /** Ключ содержимого. */
    val id: String

    /** Видимость содержимого. */
    fun getVisibility(): Observable<Boolean>

    /** Создаёт view содержимого в [container]. */
    fun createContentView(inflater: LayoutInflater, container: ViewGroup): View

    fun onContentOpened()

    fun onContentClosed()
}
