/*
 * Lists the login flow's destinations, each with its own route string.
 */
package com.galbelix.archibien.app.login.composable

enum class LoginNavPath(val route:String) {
    LoginContent("login_content"),
    MailLoginContent("mail_login_content"),
    RegisterContent("register_content"),
    RegisterSuccessContent("register_success_content"),
    ForgottenPasswordContent("forgotten_password_content"),
    RetrieveFacebookAccount("retrieve_facebook_account")
}
