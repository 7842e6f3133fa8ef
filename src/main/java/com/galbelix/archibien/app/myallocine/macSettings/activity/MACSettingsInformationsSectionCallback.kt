package com.galbelix.archibien.app.myallocine.macSettings.activity

// Value change handler that ignores the entered text
internal val MACSettingsInformationsSectionCallback: (String) -> Unit = { }
