/*
 * Turns a list of additional-field models into list binding items, where each item is a field or
 * group view model paired with its layout resource. mapToViewModels walks the models in order and
 * picks a view model class and layout by the model's concrete type. Before wrapping, each field
 * model is passed through its own updatedWithSavedState overload, which looks up the field id in
 * the saved-state values map. A present sentinel string keeps the model, a stored value of the
 * expected type replaces the model's value, and anything else is reported through safeThrow while
 * the model stays as it was. The itemLevel extension at the end counts the ancestors above a
 * model's parent: a model whose parent group sits directly under a root with no parent gets 1, and
 * a model with no parent gets 0.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.vm.mapper

import androidx.annotation.LayoutRes
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.DoubleValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FullNameValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.IpValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
import ru.gardetra.sbis.edo.additional_fields.impl.save_state.AdditionalFieldsSavedState
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.BooleanFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.BooleanValueDescFactory
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.CreditCardFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DateFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodValueDescFactory
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DateValueDescFactory
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FaceListFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FaceListValueDescFactory
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FlagFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FlagListFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FullNameFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.GroupVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.IpFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.MultilineTextFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.NumberFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.PhoneFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SNILSFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SelectableListFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SelectableListValueDescFactory
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TextFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TimeFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TimeValueDescFactory
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Маппер для преобразования [AdditionalItemModel] в [BindingItem].
 *
 * @property openLinkController глобальный контроллер открытия ссылок
 */
internal class AdditionalFieldsItemsMapper @Inject constructor(
    private val openLinkController: OpenLinkController,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Создает и возвращает [BindingItem] элемента поля.
     *
     * @param vm модель представления элемента
     * @param layoutRes идентификатор ресурса шаблона отображения элемента
     */
    fun <V, M : AdditionalItemModel.Field<V>, VM : FieldVM<V, M, VM>> createItem(
        vm: VM,
        @LayoutRes layoutRes: Int,
    ): BindingItem<*> = BindingItem(vm, layoutRes, vm, options())

    /**
     * Создает и возвращает [BindingItem] элемента группы.
     *
     * @param vm модель представления группы
     */
    fun createGroupItem(
        vm: GroupVM,
    ): BindingItem<*> = BindingItem(vm, R.layout.edoaddfields_group, vm, options())

    /**
     * Each call builds a new Options instance, so no two binding items share one options object.
     */
    private fun options(): Options = Options()

    /**
     * Трансформирует [AdditionalItemModel] в [BindingItem] на основе полученного списка [models].
     * Инициализирует поля из [savedState], если таковое имеется.
     */
    fun mapToViewModels(
        models: List<AdditionalItemModel>,
        savedState: AdditionalFieldsSavedState?
    ): List<BindingItem<*>> {
        // mapIndexed keeps the order and count of the input, one binding item per model. The index
        // matters only for groups: hasTopOffset is index > 0, so for [Group, Text, Group] the
        // first group gets false and the third gets true. Because the when is used as an
        // expression with no else branch, a new model subtype will not compile here until it gets
        // its own branch.
        return models.mapIndexed { index, model ->
            when (model) {
                is AdditionalItemModel.Group -> createGroupItem(GroupVM(
                    model = model,
                    hasTopOffset = index > 0
                ))
                is AdditionalItemModel.Field.Text -> createItem(
                    vm = TextFieldVM(model.updatedWithSavedState(savedState)),
                    layoutRes = R.layout.edoaddfields_text_field,
                )
                is AdditionalItemModel.Field.MultilineText -> createItem(
                    vm = MultilineTextFieldVM(model.updatedWithSavedState(savedState)),
                    layoutRes = R.layout.edoaddfields_multiline_text_field,
                )
                is AdditionalItemModel.Field.Number -> createItem(
                    vm = NumberFieldVM(model.updatedWithSavedState(savedState)),
                    layoutRes = R.layout.edoaddfields_number_field,
                )
                is AdditionalItemModel.Field.Masked.Ip -> createItem(
                    vm = IpFieldVM(model.updatedWithSavedState(savedState)),
                    layoutRes = R.layout.edoaddfields_ip_field,
                )
                is AdditionalItemModel.Field.Boolean -> createItem(
                    vm = BooleanFieldVM(
                        model.updatedWithSavedState(savedState),
                        BooleanValueDescFactory(resourceProvider)
                    ),
                    layoutRes = R.layout.edoaddfields_boolean_field,
                )
                is AdditionalItemModel.Field.Time -> createItem(
                    vm = TimeFieldVM(
                        model.updatedWithSavedState(savedState),
                        TimeValueDescFactory()
                    ),
                    layoutRes = R.layout.edoaddfields_time_field,
                )
                is AdditionalItemModel.Field.SelectableList -> createItem(
                    vm = SelectableListFieldVM(
                        model.updatedWithSavedState(savedState),
                        SelectableListValueDescFactory()
                    ),
                    layoutRes = R.layout.edoaddfields_selectable_list_field,
                )
                is AdditionalItemModel.Field.FaceList -> createItem(
                    vm = FaceListFieldVM(
                        model.updatedWithSavedState(savedState),
                        FaceListValueDescFactory(openLinkController)
                    ),
                    layoutRes = R.layout.edoaddfields_face_list_field,
                )
                is AdditionalItemModel.Field.Flag -> createItem(
                    vm = FlagFieldVM(model.updatedWithSavedState(savedState)),
                    layoutRes = R.layout.edoaddfields_flag_field,
                )
                is AdditionalItemModel.Field.FlagList -> createItem(
                    vm = FlagListFieldVM(model.updatedWithSavedState(savedState)),
                    layoutRes = R.layout.edoaddfields_flag_list_field,
                )
                is AdditionalItemModel.Field.Masked.Date -> createItem(
                    vm = DateFieldVM(
                        model.updatedWithSavedState(savedState),
                        DateValueDescFactory()
                    ),
                    layoutRes = R.layout.edoaddfields_date_field,
                )
                is AdditionalItemModel.Field.Masked.DatePeriod -> createItem(
                    vm = DatePeriodFieldVM(
                        model.updatedWithSavedState(savedState),
                        DatePeriodValueDescFactory()
                    ),
                    layoutRes = R.layout.edoaddfields_date_period_field,
                )
                is AdditionalItemModel.Field.Masked.FullName -> createItem(
                    vm = FullNameFieldVM(model.updatedWithSavedState(savedState)),
                    layoutRes = R.layout.edoaddfields_full_name_field,
                )
                is AdditionalItemModel.Field.Masked.Phone -> createItem(
                    vm = PhoneFieldVM(model.updatedWithSavedState(savedState)),
                    layoutRes = R.layout.edoaddfields_phone_field,
                )
                is AdditionalItemModel.Field.Masked.CreditCard -> createItem(
                    vm = CreditCardFieldVM(model.updatedWithSavedState(savedState)),
                    layoutRes = R.layout.edoaddfields_credit_card_field,
                )
                is AdditionalItemModel.Field.Masked.SNILS -> createItem(
                    vm = SNILSFieldVM(model.updatedWithSavedState(savedState)),
                    layoutRes = R.layout.edoaddfields_snils_field,
                )
            }
        }
    }

    /**
     * Restores a text field from saved state and returns either the same instance or the result of
     * updateValue. The other overloads below follow the same steps and differ only in the value
     * type they accept and in how they treat a stored null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AdditionalItemModel.Field.Text.updatedWithSavedState(
        savedState: AdditionalFieldsSavedState?
    ): AdditionalItemModel.Field.Text {
        // The containsKey check is needed because values[id] returns null both for a missing key
        // and for a stored null. Without it, a field with no saved entry would be cleared instead
        // of kept.
        if (savedState == null || !savedState.values.containsKey(id)) return this
        // The when compares the value with the sentinel by equality, so a saved string equal to
        // "unchanged_value" always means keep the model and is never restored as text.
        return when (val value = savedState.values[id]) {
            "unchanged_value" -> this
            // A stored null means the saved value was empty, so the field is reset to no value.
            null -> updateValue(null)
            is String -> updateValue(value)
            else -> {
                // Any other runtime type is reported with its class name rather than being forced
                // into the field.
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                // If safeThrow returns, the model is kept untouched, so the list still gets built.
                this
            }
        }
    }

    /**
     * Restores a multiline text field. It accepts the same saved values as the single-line text
     * field: the sentinel, null or a String.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AdditionalItemModel.Field.MultilineText.updatedWithSavedState(
        savedState: AdditionalFieldsSavedState?
    ): AdditionalItemModel.Field.MultilineText {
        // Same containsKey guard: a missing id keeps the model, while a stored null clears it
        // below.
        if (savedState == null || !savedState.values.containsKey(id)) return this
        return when (val value = savedState.values[id]) {
            "unchanged_value" -> this
            // A stored null clears the multiline text.
            null -> updateValue(null)
            is String -> updateValue(value)
            else -> {
                // Reports a value that is neither the sentinel, null nor a String.
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                this
            }
        }
    }

    /**
     * Restores a number field. Here the saved value must be a DoubleValue, not a raw String or
     * number.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AdditionalItemModel.Field.Number.updatedWithSavedState(
        savedState: AdditionalFieldsSavedState?
    ): AdditionalItemModel.Field.Number {
        // A missing id leaves the number as the model gave it.
        if (savedState == null || !savedState.values.containsKey(id)) return this
        return when (val value = savedState.values[id]) {
            "unchanged_value" -> this
            // A stored null clears the number.
            null -> updateValue(null)
            is DoubleValue -> updateValue(value)
            else -> {
                // Reports any other type. For example, a plain Double saved without the
                // DoubleValue wrapper ends up here.
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                this
            }
        }
    }

    /**
     * Restores a boolean field from a BooleanValue. Unlike the text and number fields, a stored
     * null is not accepted as a reset.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AdditionalItemModel.Field.Boolean.updatedWithSavedState(
        savedState: AdditionalFieldsSavedState?
    ): AdditionalItemModel.Field.Boolean {
        // Only an id present in the map can change the model.
        if (savedState == null || !savedState.values.containsKey(id)) return this
        return when (val value = savedState.values[id]) {
            "unchanged_value" -> this
            // A stored null counts as an error for this field type, so it is reported instead of
            // being applied.
            null -> {
                // Reports the null. If safeThrow returns, the model's current value is kept.
                safeThrow(IllegalStateException("Unexpected null value"))
                this
            }
            is BooleanValue -> updateValue(value)
            else -> {
                // Reports a value that is not a BooleanValue. A bare Kotlin Boolean also lands
                // here; only the Flag overload accepts that.
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                this
            }
        }
    }

    /**
     * Restores a time field. It accepts a TimeValue, or null to clear.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AdditionalItemModel.Field.Time.updatedWithSavedState(
        savedState: AdditionalFieldsSavedState?
    ): AdditionalItemModel.Field.Time {
        // A missing id keeps the model's time.
        if (savedState == null || !savedState.values.containsKey(id)) return this
        return when (val value = savedState.values[id]) {
            "unchanged_value" -> this
            // A stored null clears the time.
            null -> updateValue(null)
            is TimeValue -> updateValue(value)
            else -> {
                // Reports a saved value that is not a TimeValue.
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                this
            }
        }
    }

    /**
     * Restores a selectable list field from a saved list. A stored null is treated as an error,
     * not as an empty selection.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AdditionalItemModel.Field.SelectableList.updatedWithSavedState(
        savedState: AdditionalFieldsSavedState?
    ): AdditionalItemModel.Field.SelectableList {
        // A missing id keeps the current selection.
        if (savedState == null || !savedState.values.containsKey(id)) return this
        return when (val value = savedState.values[id]) {
            "unchanged_value" -> this
            // Null is rejected here. An empty selection would have to be saved as an empty list,
            // which the List branch below accepts.
            null -> {
                // Reports the null selection and falls back to the model.
                safeThrow(IllegalStateException("Unexpected null value"))
                this
            }
            is List<*> -> updateValue(value as List<Nothing>)
            else -> {
                // Reports a value that is not a List.
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                this
            }
        }
    }

    /**
     * Restores a face list field. It uses the same rules as the selectable list: the sentinel
     * keeps the model, a List replaces the value, and null or other types are reported.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AdditionalItemModel.Field.FaceList.updatedWithSavedState(
        savedState: AdditionalFieldsSavedState?
    ): AdditionalItemModel.Field.FaceList {
        // A missing id keeps the current faces.
        if (savedState == null || !savedState.values.containsKey(id)) return this
        return when (val value = savedState.values[id]) {
            "unchanged_value" -> this
            // A stored null is not a valid face list.
            null -> {
                // Reports the null and keeps the model.
                safeThrow(IllegalStateException("Unexpected null value"))
                this
            }
            is List<*> -> updateValue(value as List<Nothing>)
            else -> {
                // Reports a value that is not a List.
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                this
            }
        }
    }

    /**
     * Restores a single flag field. Unlike the boolean field, it takes a plain Kotlin Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AdditionalItemModel.Field.Flag.updatedWithSavedState(
        savedState: AdditionalFieldsSavedState?
    ): AdditionalItemModel.Field.Flag {
        // A missing id keeps the flag's current state.
        if (savedState == null || !savedState.values.containsKey(id)) return this
        return when (val value = savedState.values[id]) {
            "unchanged_value" -> this
            // A flag has no empty state here, so a stored null is reported.
            null -> {
                // Reports the null and keeps the model.
                safeThrow(IllegalStateException("Unexpected null value"))
                this
            }
            is Boolean -> updateValue(value)
            else -> {
                // Reports a value that is not a Boolean, including a BooleanValue.
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                this
            }
        }
    }

    /**
     * Restores a flag list field from a saved List. The list is handed to updateValue through the
     * same unchecked cast as the other list fields, so the element types are not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AdditionalItemModel.Field.FlagList.updatedWithSavedState(
        savedState: AdditionalFieldsSavedState?
    ): AdditionalItemModel.Field.FlagList {
        // A missing id keeps the current flags.
        if (savedState == null || !savedState.values.containsKey(id)) return this
        return when (val value = savedState.values[id]) {
            "unchanged_value" -> this
            // A stored null is rejected, as for the other list fields.
            null -> {
                // Reports the null and keeps the model.
                safeThrow(IllegalStateException("Unexpected null value"))
                this
            }
            is List<*> -> updateValue(value as List<Nothing>)
            else -> {
                // Reports a value that is not a List.
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                this
            }
        }
    }

    /**
     * Restores a date field from a java.util.Date, or clears it on null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AdditionalItemModel.Field.Masked.Date.updatedWithSavedState(
        savedState: AdditionalFieldsSavedState?
    ): AdditionalItemModel.Field.Masked.Date {
        // A missing id keeps the model's date.
        if (savedState == null || !savedState.values.containsKey(id)) return this
        return when (val value = savedState.values[id]) {
            "unchanged_value" -> this
            // A stored null clears the date.
            null -> updateValue(null)
            is Date -> updateValue(value)
            else -> {
                // Reports any other type. For example, a date saved as a formatted String or as a
                // Long is not converted here.
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                this
            }
        }
    }

    /**
     * Restores a date period field from a DatePeriod value, or clears it on null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AdditionalItemModel.Field.Masked.DatePeriod.updatedWithSavedState(
        savedState: AdditionalFieldsSavedState?
    ): AdditionalItemModel.Field.Masked.DatePeriod {
        // A missing id keeps the model's period.
        if (savedState == null || !savedState.values.containsKey(id)) return this
        return when (val value = savedState.values[id]) {
            "unchanged_value" -> this
            // A stored null clears the period.
            null -> updateValue(null)
            is DatePeriod -> updateValue(value)
            else -> {
                // Reports a saved value that is not a DatePeriod.
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                this
            }
        }
    }

    /**
     * Restores a full name field. It needs a FullNameValue, and null is not accepted.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AdditionalItemModel.Field.Masked.FullName.updatedWithSavedState(
        savedState: AdditionalFieldsSavedState?
    ): AdditionalItemModel.Field.Masked.FullName {
        // A missing id keeps the model's name.
        if (savedState == null || !savedState.values.containsKey(id)) return this
        return when (val value = savedState.values[id]) {
            "unchanged_value" -> this
            // A stored null is reported, not treated as a cleared name.
            null -> {
                // Reports the null and keeps the model.
                safeThrow(IllegalStateException("Unexpected null value"))
                this
            }
            is FullNameValue -> updateValue(value)
            else -> {
                // Reports a value that is not a FullNameValue, such as a single String.
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                this
            }
        }
    }

    /**
     * Restores a phone field from a String, or clears it on null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AdditionalItemModel.Field.Masked.Phone.updatedWithSavedState(
        savedState: AdditionalFieldsSavedState?
    ): AdditionalItemModel.Field.Masked.Phone {
        // A missing id keeps the model's phone.
        if (savedState == null || !savedState.values.containsKey(id)) return this
        return when (val value = savedState.values[id]) {
            "unchanged_value" -> this
            // A stored null clears the phone.
            null -> updateValue(null)
            is String -> updateValue(value)
            else -> {
                // Reports any other type.
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                this
            }
        }
    }

    /**
     * Restores a credit card field. It follows the same String-or-null rules as the phone field.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AdditionalItemModel.Field.Masked.CreditCard.updatedWithSavedState(
        savedState: AdditionalFieldsSavedState?
    ): AdditionalItemModel.Field.Masked.CreditCard {
        // A missing id keeps the model's card value.
        if (savedState == null || !savedState.values.containsKey(id)) return this
        return when (val value = savedState.values[id]) {
            "unchanged_value" -> this
            // A stored null clears the card value.
            null -> updateValue(null)
            is String -> updateValue(value)
            else -> {
                // Reports a value that is not a String.
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                this
            }
        }
    }

    /**
     * Restores a SNILS field from a String, or clears it on null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AdditionalItemModel.Field.Masked.SNILS.updatedWithSavedState(
        savedState: AdditionalFieldsSavedState?
    ): AdditionalItemModel.Field.Masked.SNILS {
        // A missing id keeps the model's value.
        if (savedState == null || !savedState.values.containsKey(id)) return this
        return when (val value = savedState.values[id]) {
            "unchanged_value" -> this
            // A stored null clears the value.
            null -> updateValue(null)
            is String -> updateValue(value)
            else -> {
                // Reports any other type.
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                this
            }
        }
    }

    /**
     * Restores an IP field. It needs an IpValue, and a stored null is reported instead of clearing
     * the field.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AdditionalItemModel.Field.Masked.Ip.updatedWithSavedState(
        savedState: AdditionalFieldsSavedState?
    ): AdditionalItemModel.Field.Masked.Ip {
        // A missing id keeps the model's address.
        if (savedState == null || !savedState.values.containsKey(id)) return this
        return when (val value = savedState.values[id]) {
            "unchanged_value" -> this
            // Null is not a valid saved state for this field.
            null -> {
                // Reports the null and keeps the model.
                safeThrow(IllegalStateException("Unexpected null value"))
                this
            }
            is IpValue -> updateValue(value)
            else -> {
                // Reports a value that is not an IpValue. A raw String address saved for this
                // field ends up here.
                safeThrow(IllegalStateException("Unexpected value type ${value::class}"))
                // If safeThrow returns, the IP field keeps the model's value, as every overload
                // does on failure.
                this
            }
        }
    }
}

/**
 * Определение уровня вложенности модели [AdditionalItemModel].
 * Отсчёт начинается с группы, родительской для группы модели.
 */
internal val AdditionalItemModel.itemLevel: Int
    get() = generateSequence(parent?.parent) { it.parent }.count()
