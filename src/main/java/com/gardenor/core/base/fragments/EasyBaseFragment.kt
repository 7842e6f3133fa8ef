package com.gardenor.core.base.fragments

import androidx.fragment.app.Fragment

/** Base fragment of the library screens. */
open class EasyBaseFragment : Fragment()
