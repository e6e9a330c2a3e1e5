package ru.gardetra.sbis.login.host
