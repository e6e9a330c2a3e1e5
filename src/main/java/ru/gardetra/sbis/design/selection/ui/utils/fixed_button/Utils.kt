package ru.gardetra.sbis.design.selection.ui.utils.fixed_button

import android.view.ViewStub

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.design.selection.BR
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel

/**
 * Инфлейтит фиксированную кнопку заданного типа, находя её в содержимом текущей стабы.
 *
 * @param type инфлейтируемый тип фиксированной кнопки.
 * @param vm модель, подключаемая к фиксированной кнопке.
 * @param lifecycleOwner владелец жизненного цикла для VM
 */
fun ViewStub.inflateFixedButton(
    type: FixedButtonType,
    vm: FixedButtonViewModel<*>,
    lifecycleOwner: LifecycleOwner
) {
    // The stub must be found by this id, or the null result fails on the next line.
    val stub = findViewById<ViewStub>(R.id.fixedButton)
    // The layout has to be set before inflate(), and a stub can be inflated only once.
    stub.layoutResource = type.buttonLayout
    val inflated = stub.inflate()
    // The !! fails if the chosen layout is not a data-binding layout.
    val binding = DataBindingUtil.bind<ViewDataBinding>(inflated)!!
    binding.setVariable(BR.vm, vm)
    binding.lifecycleOwner = lifecycleOwner
}
