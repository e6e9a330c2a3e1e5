/*
 * Masks a password by showing every character as a bullet. The masked text keeps the source's
 * length, so cursor and selection positions still match the real text.
 */
package ru.gardetra.sbis.design.view.input.password

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Реализация метода трансформации для скрытия паролей.
 *
 */
class HidePasswordTransformationMethod : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): PasswordCharSequence =
        PasswordCharSequence(source)

    inner class PasswordCharSequence(private val source: CharSequence) : CharSequence {
        override fun get(index: Int): Char = PASSWORD_DOT_CHARACTER

        override val length: Int get() = source.length

        // Slices stay masked because the sub-range is wrapped again rather than returned as plain
        // text.
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            PasswordCharSequence(source.subSequence(startIndex, endIndex))
    }

    companion object {
        private const val PASSWORD_DOT_CHARACTER = '\u2022'
    }
}
