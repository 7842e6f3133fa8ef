package com.gardenor.core.onboarding

import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Reference to the fragment's lottieAnimationView; reading it through get() throws while the
 * lateinit property is still unset.
 */
internal class StopAnimationLottieAnimationView(receiver: EasyOnBoardingFragment) : PropertyReference0(receiver) {
    override fun get(): Any? = (receiver as EasyOnBoardingFragment).lottieAnimationView
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(EasyOnBoardingFragment::class.java)
    override fun getSignature(): String = "getLottieAnimationView()Lcom/airbnb/lottie/LottieAnimationView;"
    override fun getName(): String = "lottieAnimationView"
}
