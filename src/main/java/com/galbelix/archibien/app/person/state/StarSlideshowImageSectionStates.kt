/*
 * Holds the star page's image slideshow section state: a person id and a horizontally paged image
 * list view model, both set from a loaded Person. It shares the page's load state through its base
 * class and answers header clicks by launching the star image list screen for the stored id.
 */
package com.galbelix.archibien.app.person.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper
import com.galbelix.archibien.app.imagelist.viewmodel.ImageHorizontalPagingListVM
import com.galbelix.archibien.app.person.activity.StarImageListActivityCompose
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.header.actions.ClickOnHeader

@Stable
class StarSlideshowImageSectionStates(pageLoadState: MutableState<LoadState>) :
   BaseLoadStateAwareState(pageLoadState) {

   ////////////////////////////
   // STATE
   ////////////////////////////
   val picturesPagingVM: MutableState<ImageHorizontalPagingListVM?> = mutableStateOf(null)
   /**
    * Stays null until launchStateRequests runs, so a header click before any data arrives does
    * nothing.
    */
   val personId: MutableState<String?> = mutableStateOf(null)

   ////////////////////////////
   // ACTION
   ////////////////////////////
   override fun getHandler(action: Action): (() -> Unit)? = if (action is ClickOnHeader) {
      {
         personId.value?.let {
            StarImageListActivityCompose.startActivity(
               action.context,
               it
            )
         }
      }
   } else {
      // Any other action falls back to the base class, which may also return no handler.
      super.getHandler(action)
   }

   ////////////////////////////
   // UTILS
   ////////////////////////////
   fun launchStateRequests(person: Person) {

      personId.value = person.id

      // Each call builds a fresh paging view model keyed by the person id, replacing any previous
      // one and restarting its paging.
      picturesPagingVM.value =
         ImageHorizontalPagingListVM(ImageListQueryWrapper(person.id))
   }

}
