package ru.gardetra.sbis.edo.additional_fields.impl.vm.item.base
