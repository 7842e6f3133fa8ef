/*
 * Backs the star page: it requests one Person and fans it out to the page's section states. Every
 * section shares the page's loadState from the base class. start registers an observer on data and
 * then launches the request; each delivered Person is pushed to every section, and onCleared
 * removes the observer. Some sections just store the data, while others start their own requests.
 */
package com.galbelix.archibien.app.person.viewmodel

import androidx.compose.material.ModalBottomSheetState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.galbelix.archibien.R
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.person.request.StarApolloQueryWapper
import com.galbelix.archibien.app.person.state.StarBamSectionStates
import com.galbelix.archibien.app.person.state.StarBiographySectionStates
import com.galbelix.archibien.app.person.state.StarHeaderSectionStates
import com.galbelix.archibien.app.person.state.StarMediaSectionStates
import com.galbelix.archibien.app.person.state.StarMoreInfoSectionStates
import com.galbelix.archibien.app.person.state.StarSlideshowImageSectionStates
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.ads.state.NativeAdState
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.config.SingleConfig

class StarPageVM(
   actionHandler: ActionHandler,
   lifecycleOwner: LifecycleOwner
) :
   BaseAsyncUpdatableVM<Person>() {

   /**
    * Left null here and assigned from outside.
    */
   var modalBottomSheetState: ModalBottomSheetState? = null

   var bottomSheetState: BottomSheetState? = null

   ////////////////////////////
   // State
   ////////////////////////////
   val headerState = StarHeaderSectionStates(loadState)
   val bamState = StarBamSectionStates(loadState)
   val slideshowImageState = StarSlideshowImageSectionStates(loadState)
   val moreInfoSectionState = StarMoreInfoSectionStates(loadState)
   val biographySectionState = StarBiographySectionStates(loadState)
   /**
    * Native ad state for this page, built from a placement name and a list of targeting string
    * resources.
    */
   val nativeAtf = NativeAdState(
      "main_page",
      listOf(
         R.string.dfp_value_target_rectangle_atf
      ),
      )
   val mediaSectionState = StarMediaSectionStates(loadState)

   /**
    * Only the slideshow, more-info and media sections get the action handler, so only they can
    * answer dispatched actions among the sections.
    */
   init {
      setActionSubscription(lifecycleOwner, actionHandler)
      slideshowImageState.setActionHandler(actionHandler)
      moreInfoSectionState.setActionHandler(actionHandler)
      mediaSectionState.setActionHandler(actionHandler)
   }


   ////////////////////////////
   // DATA CALLBACK
   ////////////////////////////
   private val onDataAvailable = Observer<Person> {
      // Header, bam and biography store the Person directly; the others call launchStateRequests,
      // which for the slideshow builds a paging image list keyed by the person id.
      headerState.setData(it)
      bamState.setData(it)
      slideshowImageState.launchStateRequests(it)
      moreInfoSectionState.launchStateRequests(it)
      biographySectionState.setData(it)
      mediaSectionState.launchStateRequests(it)
   }

   ////////////////////////////
   // LIFECYCLE
   ////////////////////////////
   override fun onCleared() {
      super.onCleared()
      // observeForever is not tied to a lifecycle, so the observer must be removed here or it
      // would outlive the view model.
      data.removeObserver(onDataAvailable)
   }

   ////////////////////////////
   // UTILS
   ////////////////////////////
   fun start(starId: String) {
      // Registered before the request starts, so the Person it loads reaches the sections.
      data.observeForever(onDataAvailable)
      super.start(SingleConfig(Requester.starApollo(StarApolloQueryWapper(starId))))
   }

}
