/*
 * Empty Action subclass with no constructor arguments, fields or overrides of its own.
 */
package com.galbelix.archibien.app.login

import com.galbelix.archibien.base.action.Action

class ClickButtonForgottenPassword : Action()
