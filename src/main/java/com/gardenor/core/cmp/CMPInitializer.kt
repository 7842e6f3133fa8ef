/*
 * An androidx.startup initializer that builds the CMPManager from the context; listing
 * StateManagerInitializer as a dependency makes startup run that one first.
 */
package com.gardenor.core.cmp

import android.content.Context
import androidx.startup.Initializer
import com.gardenor.core.helper.NoProviderException
import com.gardenor.core.helper.UnknownHelperException
import com.gardenor.core.state.StateManagerInitializer

class CMPInitializer : Initializer<CMPManager> {
	
	override fun dependencies(): List<Class<out Initializer<*>>> = listOf(StateManagerInitializer::class.java)
	
	@Throws(NoProviderException::class, UnknownHelperException::class)
	override fun create(context: Context): CMPManager = CMPManager.get(context)
}
