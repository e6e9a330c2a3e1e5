package ru.gardetra.sbis.warehouse.docs.generated
