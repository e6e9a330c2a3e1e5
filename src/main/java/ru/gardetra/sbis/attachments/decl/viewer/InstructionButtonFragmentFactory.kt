package ru.gardetra.sbis.attachments.decl.viewer

import androidx.fragment.app.Fragment
import java.io.Serializable

/** Фабрика для создания фрагмента с кнопкой для открытия инструкций. */
fun interface InstructionButtonFragmentFactory : Serializable {
    /** Создать фрагмент с кнопкой для открытия инструкций. */
    fun createFragment(params: InstructionParams): Fragment
}
