/*
 * Maps generated AdditionalFields to screen models with toUIModel and back with toControllerModel,
 * without any screen. The test checks that each field type becomes the matching
 * AdditionalItemModel with a parsed value and a link to its section header, and that an edit to a
 * text model comes back in the controller items. selectedModels and the mapped-back list keep the
 * folder's item order, header first.
 */
package ru.gardetra.sbis.edo

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.selectedModels
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.IpValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
import ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_ui.toUIModel
import ru.gardetra.sbis.regulation.generated.AddFieldItem
import ru.gardetra.sbis.regulation.generated.AddFieldSettings
import ru.gardetra.sbis.regulation.generated.AddFieldType
import ru.gardetra.sbis.regulation.generated.AdditionalFieldTimeItem
import ru.gardetra.sbis.regulation.generated.AdditionalFieldValue
import ru.gardetra.sbis.regulation.generated.AdditionalFields

@RunWith(RobolectricTestRunner::class)
class AdditionalFieldsModelsTest {

    private val folder = UUID.randomUUID()
    private val group = UUID.randomUUID()

    /**
     * Same positional AddFieldItem builder as in the component test: unit and parent null mark a
     * header, and parent defaults to group.
     */
    private fun item(type: AddFieldType, title: String, value: AdditionalFieldValue?, unit: Boolean? = null, parent: UUID? = group) =
        AddFieldItem(
            UUID.randomUUID(), folder, title, type, null, value, null, "", title, false,
            arrayListOf(), unit, parent, false, null, null
        )

    @Test
    fun `document fields come to the screen in their group and go back with the edited value`() {
        val fields = AdditionalFields(
            hashMapOf(
                folder to arrayListOf(
                    item(AddFieldType.TEXT, "Реквизиты", null, unit = true, parent = null).apply { id = group },
                    item(AddFieldType.TEXT, "Комментарий", AdditionalFieldValue().apply { stringValue = "Срочно" }),
                    item(AddFieldType.LOGICAL, "Оплачено", AdditionalFieldValue().apply { boolValue = true }),
                    item(AddFieldType.MASK_IP, "Сервер", AdditionalFieldValue().apply { stringValue = "10.0.0.7" }),
                    item(AddFieldType.TIME, "Начало", AdditionalFieldValue().apply { timeValue = AdditionalFieldTimeItem(9, 30) }),
                    item(AddFieldType.NUMBER, "Сумма", null)
                )
            ),
            arrayListOf(AddFieldSettings(folder))
        )

        val models = fields.toUIModel()
        val selected = models.selectedModels
        val text = selected[1] as AdditionalItemModel.Field.Text
        // The header keeps the id it was given, and the text field's parent resolves to that same
        // header.
        assertEquals(group, (selected[0] as AdditionalItemModel.Group).id)
        assertEquals(group, text.parent?.id)
        assertEquals("Срочно", text.value)
        assertEquals(BooleanValue.TRUE, (selected[2] as AdditionalItemModel.Field.Boolean).value)
        assertEquals(IpValue(10, 0, 0, 7), (selected[3] as AdditionalItemModel.Field.Masked.Ip).value)
        // An AdditionalFieldTimeItem of 9 and 30 becomes TimeValue(9, 30).
        assertEquals(TimeValue(9, 30), (selected[4] as AdditionalItemModel.Field.Time).value)
        assertFalse(text.isEmptyValue())
        // A number field with a null value reports an empty value, while a text field holding
        // Срочно does not.
        assertTrue((selected[5] as AdditionalItemModel.Field.Number).isEmptyValue())

        // The edit is made on the model object in place, and toControllerModel then reads it from
        // the same models.
        text.value = "Не срочно"
        // getValue throws if the mapped-back fields have no entry for the folder.
        val back = models.toControllerModel().fields.getValue(folder)
        // The header keeps unit true, and the text field keeps the header's id as unitUuid.
        assertEquals(true, back[0].unit)
        assertEquals(group, back[1].unitUuid)
        assertEquals("Не срочно", back[1].value?.stringValue)
        // The IP goes back as the same dotted string it was parsed from.
        assertEquals("10.0.0.7", back[3].value?.stringValue)
        // Minutes come back as a Short, so 30 is converted before comparing.
        assertEquals(30.toShort(), back[4].value?.timeValue?.minutes)
    }
}
