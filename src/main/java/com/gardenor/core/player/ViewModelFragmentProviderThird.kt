/*
 * Always yields the same fragment passed to the constructor.
 */
package com.gardenor.core.player

import androidx.fragment.app.Fragment

class ViewModelFragmentProviderThird(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
