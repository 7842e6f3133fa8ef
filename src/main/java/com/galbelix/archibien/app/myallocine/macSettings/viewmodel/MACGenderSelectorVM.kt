/*
 * Holds a Gender value through the base view model and builds one click action per gender, each
 * carrying the matching Gender constant.
 */
package com.galbelix.archibien.app.myallocine.macSettings.viewmodel

import com.galbelix.archibien.app.myallocine.macSettings.action.ClickGenderAction
import com.galbelix.archibien.app.myallocine.macSettings.model.Gender
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class MACGenderSelectorVM : SingleAsyncUpdatableBindingVM<Gender>() {

    fun genderClickFemale() = ClickGenderAction(Gender.FEMALE)
    fun genderClickMale() = ClickGenderAction(Gender.MALE)

}
