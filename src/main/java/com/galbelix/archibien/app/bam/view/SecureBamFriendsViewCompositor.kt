/*
 * Declares a view compositor for a friends binding, configured by a LegacyIdentifier, with all
 * behaviour inherited from BaseViewCompositor.
 */
package com.galbelix.archibien.app.bam.view

import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.databinding.ViewBamFriendsBinding

class SecureBamFriendsViewCompositor(binding: ViewBamFriendsBinding)
    : BaseViewCompositor<ViewBamFriendsBinding, LegacyIdentifier>(binding)
