/*
 * A key listener that reports TYPE_NULL as its input type and returns false for every key event,
 * so it handles no keys itself.
 */
package ru.gardetra.sbis.design.view.input.base

import android.text.Editable
import android.text.InputType
import android.text.method.KeyListener
import android.view.KeyEvent
import android.view.View

/**
 * Слушатель клавиш, который не принимает ввод: поле с ним не вызывает клавиатуру.
 */
object NullKeyListener : KeyListener {
    override fun getInputType(): Int = InputType.TYPE_NULL
    override fun onKeyDown(view: View?, text: Editable?, keyCode: Int, event: KeyEvent?) = false
    override fun onKeyUp(view: View?, text: Editable?, keyCode: Int, event: KeyEvent?) = false
    override fun onKeyOther(view: View?, text: Editable?, event: KeyEvent?) = false
    override fun clearMetaKeyState(view: View?, content: Editable?, states: Int) = Unit
}
