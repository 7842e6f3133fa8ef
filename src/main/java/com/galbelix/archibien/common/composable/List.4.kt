package com.galbelix.archibien.common.composable

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

@Composable
fun DefaultEmptyList(modifier: Modifier = Modifier) {
    DSEmptyView(
        picture = DSEmptyViewPicture.Pikachu,
        title = stringResource(id = R.string.empty_no_result_found_title),
        subtitle = "",
        modifier = modifier.padding(top = 30.dp)
    )
}

@Composable
fun DefaultErrorList(
    pagingVM: BasePagingListVM<Any, BaseGraphQLRequestList, *>,
    useSmallVersion: Boolean = false
) {
    // The retry lambda is remembered per pagingVM, so recompositions reuse the same listener and
    // get a new one only when the view model changes.
    DSEmptyView(
        picture = DSEmptyViewPicture.Gravity,
        title = stringResource(id = R.string.error_view_common_title),
        subtitle = "",
        bottomSlot = {
            DSButton(
                labelRes = R.string.mac_connect_login_error_retry_button,
                size = ButtonSize.MEDIUM,
                type = ButtonType.BRAND,
                onDsButtonClickListener = remember(pagingVM) { { pagingVM.retry() } }
            )
        },
        smallEmptyView = useSmallVersion
    )
}

@SuppressLint("ModifierParameter")
@Composable
fun DefaultListProgress(
    isVertical: Boolean,
    modifier: Modifier = Modifier
) {
    // Padding is applied before filling, so the 16dp stays as an outer margin around the filled
    // area.
    var m = modifier.padding(16.dp)
    // In a vertical list only the width is filled. Otherwise the box takes all available space,
    // with the spinner centered.
    m =
        if (isVertical) m.fillMaxWidth() else m.fillMaxSize()
    Box(
        m,
        Alignment.Center
    ) {
        CircularProgressIndicator(
            Modifier.align(Alignment.Center),
            colorResource(R.color.yellow)
        )
    }
}
