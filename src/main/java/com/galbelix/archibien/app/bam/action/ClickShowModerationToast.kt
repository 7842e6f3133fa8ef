/*
 * Has no payload and is not a data class, so each instance equals only itself.
 */
package com.galbelix.archibien.app.bam.action

class ClickShowModerationToast : BamAction()
