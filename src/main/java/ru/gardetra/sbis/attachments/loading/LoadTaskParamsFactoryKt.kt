package ru.gardetra.sbis.attachments.loading
