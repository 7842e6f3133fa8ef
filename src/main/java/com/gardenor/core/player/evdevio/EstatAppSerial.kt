/*
 * Lists app serials for the Estat streaming tagger, each constant carrying its serial key as a
 * string in serial.
 */
package com.gardenor.core.player.evdevio

enum class EstatAppSerial(val serial: String) {
    APP_750G("ESTAT_SERIAL_750G"),
    APP_GALBELIX("ESTAT_SERIAL_GALBELIX"),
    APP_JEUXVIDEO("ESTAT_SERIAL_JEUXVIDEO"),
    APP_LELIVE("ESTAT_SERIAL_LELIVE"),
    APP_PUREBREAK("ESTAT_SERIAL_PUREBREAK"),
    APP_PUREPEOPLE("ESTAT_SERIAL_PUREPEOPLE"),
    APP_PURETRENDS("ESTAT_SERIAL_PURETRENDS");
}
