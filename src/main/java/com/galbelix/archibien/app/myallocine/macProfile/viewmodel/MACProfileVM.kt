package com.galbelix.archibien.app.myallocine.macProfile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations.map

import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

/**
 * Partie My Galbelix : Profil : ViewModel associé à la page des données lues.
 */
class MACProfileVM : SingleAsyncUpdatableBindingVM<User>() {

    // Permet de déterminer si on affiche l'ui dédiée au cas où l'utilisateur n'a pas encore noter  aucune oeuvre.
    val userHasData: LiveData<Boolean> = map(data) {
        // A missing social block, related-entities block or count is treated as zero, so a user
        // with no data shows the empty-state UI.
        val relatedEntities = it.social?.relatedEntities
        var userHasData = false
        val movieCount = relatedEntities?.movies?.totalCount ?: 0
        if ((movieCount) > 0) {
            userHasData = true
        } else {
            // Series are only checked when movies count is zero; e.g. 0 movies and 3 series still
            // gives true.
            val serieCount = relatedEntities?.series?.totalCount ?: 0
            if ((serieCount) > 0) {
                userHasData = true
            }
        }
        userHasData
    }

    // Permet de déterminer si c différent de l'id de l'utilisateur courant.
    // Permet de désactiver l'icône settings si on consulte le profile d'un autre utilisateur.
    val isCurrentUser: LiveData<Boolean> = map(data) {
        UserSharedPreferences.isThisUserIsCurrentUser(it.id)
    }
}
