package com.galbelix.archibien.app.login.viewmodel

/** Login view model of the login bottom sheet (see LoginComposeVM). */
class LoginBottomSheetVM : LoginComposeVM()
