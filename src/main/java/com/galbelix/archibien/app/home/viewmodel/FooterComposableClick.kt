/*
 * Empty Action that FooterComposableVM matches to hide the footer.
 */
package com.galbelix.archibien.app.home.viewmodel

import com.galbelix.archibien.base.action.Action

class FooterComposableClick: Action()
