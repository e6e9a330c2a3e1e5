package ru.gardetra.sbis.design_dialogs.fragment

import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment

/** Окно-предупреждение: то же окно, что [BaseAlertDialogFragment] (его показывают под этим именем). */
typealias AlertDialogFragment = BaseAlertDialogFragment
