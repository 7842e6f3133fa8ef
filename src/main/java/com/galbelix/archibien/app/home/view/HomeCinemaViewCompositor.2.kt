package com.galbelix.archibien.app.home.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.viewmodel.HomeCinemaVM
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movielist.viewmodel.DDayMoviesVM
import com.galbelix.archibien.app.movielist.viewmodel.MovieDdayListPagingVM
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.newslist.viewmodel.NewsHorizontalListPagingVM
import com.galbelix.archibien.app.production.composable.DSProductionHorizontalItem
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.state.ProductionItemParams
import com.galbelix.archibien.app.production.state.ProductionPosterBottomRightInfoType
import com.galbelix.archibien.app.production.state.ProductionPosterPillsType
import com.galbelix.archibien.app.production.state.rememberProductionItemState
import com.galbelix.archibien.app.theater.action.ClickMACUserTheater
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theaterlist.viewmodel.MACTheaterListPagingVM
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.video.state.VideoItemState
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.viewmodel.VideoHorizontalListPagingVM
import com.galbelix.archibien.app.news.state.NewsItemState
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.ads.view.SoutienViewCompositor
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.MediaCard
import com.galbelix.archibien.common.composable.RowListWithHeader
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.ShimmerItem
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.databinding.ViewSoutienBinding
import com.google.android.gms.ads.nativead.NativeAd

@Composable
fun HomeCinemaDdayMovieList(actionHandler: ActionHandler) {
    val context = LocalContext.current
    val ddayMovieList: MutableState<List<Movie>> = remember { mutableStateOf(emptyList()) }

    DDayMoviesVM()
        .makeRequest()
        .subscribe(object : BaseObserver<List<Movie>>() {
            override fun onSuccess(t: List<Movie>) {
                // Replacing the state value triggers recomposition, which re-checks the emptiness
                // test below.
                ddayMovieList.value = t
            }
        })

    // The fetched list only decides whether the section appears; the row loads its own items
    // through MovieDdayListPagingVM. An empty result keeps the section hidden, and so does no
    // success callback at all, since only onSuccess updates the state.
    if (!ddayMovieList.value.isEmpty()) {
        val vm = MovieDdayListPagingVM()
        vm.setActionSubscription(LocalLifecycleOwner.current, actionHandler)

        RowListWithHeader(
            vm = vm,
            sectionHeader = BlockHeader(
                title = stringResource(id = DDayOpe.currentDDayOpe.relatedProductionListTitle(context)),
                isProductionList = DDayOpe.currentDDayOpe.isActivated
            ),
            placeholder = ShimmerEffectLoading(itemClass = Production::class, isVertical = false),
            itemContent = { data, _, _ ->
                DSProductionHorizontalItem(
                    state = rememberProductionItemState(production = data)
                )
            }
        )
    }
}

@Composable
fun HomeCinemaMovieTrailers(vm: HomeCinemaVM, actionHandler: ActionHandler) {
    // Observed as state so the row recomposes when the sponsored video arrives; until then the
    // value is null.
    val trailersLiveData = vm.sponsoredVideo.observeAsState()

    // Built with whatever ad is held at this composition, so nativeAd is null before the sponsored
    // video loads.
    val vm = VideoHorizontalListPagingVM(
        request = VideoListQueryWrapper.moviesTopTrailers(),
        nativeAd = trailersLiveData.value
    )
    vm.setActionSubscription(LocalLifecycleOwner.current, actionHandler)

    RowListWithHeader(
        vm = vm,
        paddingValues = PaddingValues(horizontal = spacing_16),
        interItemSpacing = SpacingDecoration(spacing_8),
        sectionHeader = BlockHeader(
            title = stringResource(id = R.string.general_trailers_title),
            isProductionList = DDayOpe.currentDDayOpe.isActivated
        ),
        placeholder = ShimmerEffectLoading(itemClass = Video::class, isVertical = false),
        nativeAdItem = if (trailersLiveData.value != null) {
            {
                item {
                    MediaCard(
                        state = VideoItemState(
                            video = trailersLiveData.value!!,
                            adUnitId = R.string.dfp_ad_unit_home_movies_page
                        ).apply {
                            // Only the ad card gets the handler and an ad unit id. Regular items
                            // pass a null adUnitId and set no handler here.
                            this.actionHandler = actionHandler
                        },
                        isVertical = false
                    )
                }
            }
        } else null,
        itemContent = { data, _, _ ->
            MediaCard(
                state = VideoItemState(
                    video = data,
                    adUnitId = null
                )
            )
        }
    )
}

@Composable
fun HomeCinemaNewsRowList(pagingVM: NewsHorizontalListPagingVM, vm: HomeCinemaVM, actionHandler: ActionHandler) {
    // The value is read while composing, so the ad slot reflects the news held at that moment.
    val newsLiveData = remember { vm.sponsoredNews }

    pagingVM.setActionSubscription(LocalLifecycleOwner.current, actionHandler)

    RowListWithHeader(
        vm = pagingVM,
        paddingValues = PaddingValues(horizontal = spacing_16),
        interItemSpacing = SpacingDecoration(spacing_8),
        sectionHeader = BlockHeader(
            title = stringResource(id = R.string.hp_cinema_news_list_title),
            isProductionList = DDayOpe.currentDDayOpe.isActivated
        ),
        nativeAdItem = if (newsLiveData.value != null) {
            {
                item {
                    MediaCard(
                        state = NewsItemState(
                            news = newsLiveData.value!!
                        ).apply {
                            this.actionHandler = actionHandler
                        },
                        isVertical = false
                    )
                }
            }
        } else null,
        placeholder = ShimmerEffectLoading(itemClass = News::class, isVertical = false),
        itemContent = { _, _, _ ->
        }
    )
}

@Composable
fun HomeCinemaSoutien(nativeSoutien: MutableState<NativeAd?>) {
    val nativeAd: NativeAd? = nativeSoutien.value

    // Nothing is inflated until the native ad is present.
    if (nativeAd != null) {
        AndroidViewBinding(
            factory = ViewSoutienBinding::inflate,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16),
            update = {
                SoutienViewCompositor(this)
                    .createViewStartable(SingleJustConfig(nativeAd))
            }
        )
    }
}

@Composable
fun HomeCinemaTheaterCell(
    theater: Theater,
    image: Int?,
    cellType: TheaterCellType,
    pagingVM: MACTheaterListPagingVM
) {
    Column(
        Modifier
            .width(105.dp)
            .clip(DSTheme.shapes.radius_8)
            .actionClick(
                action = ClickMACUserTheater(data = MutableLiveData(theater)),
                vm = pagingVM
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Used as raw pixels, not dp: a 2px line with 10px dashes and 10px gaps, starting at phase
        // 0.
        val strokeWidthDp = 2

        // Parameters required to draw a dashed border around a Composable
        val stroke = Stroke(
            width = strokeWidthDp.toFloat(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        )
        // Read here in composition because the drawBehind lambda is a draw scope and cannot read
        // theme values itself.
        val borderColor = DSTheme.colors.border.border_primary

        Box(
            modifier = Modifier
                .width(105.dp)
                .height(72.dp)
                .clip(DSTheme.shapes.radius_8)
                .conditional(
                    cellType == TheaterCellType.ADD_TO_FAVORITE
                ) {
                    // Drawn behind the content, so an image would cover the dashed border. The
                    // list passes no image for ADD_TO_FAVORITE, which leaves the border visible.
                    drawBehind {
                        drawRoundRect(
                            color = borderColor,
                            cornerRadius = CornerRadius(8.dp.toPx()),
                            style = stroke
                        )
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            if (image != null) {
                Image(
                    painter = painterResource(id = image),
                    contentDescription = null,
                    modifier = Modifier
                        .matchParentSize()
                )
            }
            // NEARBY gets no pill behind its icon. ADD_TO_FAVORITE uses the account color and
            // every other type a translucent background.
            if (cellType != TheaterCellType.NEARBY) {
                val backgroundColor = if (cellType == TheaterCellType.ADD_TO_FAVORITE) {
                    DSTheme.colors.background.background_account
                } else {
                    DSTheme.colors.background.background_opacity
                }
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(48.dp, 32.dp)
                        .clip(DSTheme.shapes.radius_100)
                        .background(
                            color = backgroundColor,
                            shape = DSTheme.shapes.radius_100
                        )
                )
            }
            // Any type not listed, such as MY_THEATERS and FAVORITE, shows the heart.
            DSIconImg(
                icon = when (cellType) {
                    TheaterCellType.ADD_TO_FAVORITE -> DSIcon.Plus
                    TheaterCellType.NEARBY -> DSIcon.Pin
                    TheaterCellType.HISTORY -> DSIcon.History
                    else -> DSIcon.Heart
                },
                width = if (cellType == TheaterCellType.NEARBY) 19.dp else 16.dp,
                height = if(cellType == TheaterCellType.NEARBY) 27.dp else 16.dp,
                modifier = Modifier.align(Alignment.Center),
                tint = if (cellType == TheaterCellType.NEARBY) {
                    DSTheme.colors.content.content_primary
                } else {
                    DSColors.white
                }
            )
        }
        // A null name shows as empty text. Long names wrap to two lines, then end with an
        // ellipsis.
        Text(
            text = theater.name ?: "",
            modifier = Modifier
                .padding(top = spacing_8),
            color = DSTheme.colors.content.content_primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = DSTheme.typography.body_caption_bold
        )
    }
}

@Composable
fun HomeCinemaTheaterCellLoading(modifier: Modifier = Modifier) {
    // Matches the real cell's 105dp width and 72dp image height, with room for two caption lines
    // below.
    Box(
        modifier = modifier
            .width(105.dp)
            .height(114.dp)
            .clip(DSTheme.shapes.radius_8),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerItem(
                width = 105.dp,
                height = 72.dp
            )
            // The end padding differs between the two caption lines so the placeholder looks like
            // wrapped text.
            ShimmerItem(
                modifier = Modifier
                    .padding(top = spacing_8, end = spacing_8),
                textStyle = DSTheme.typography.body_caption_bold
            )
            ShimmerItem(
                modifier = Modifier
                    .padding(top = spacing_4, end = spacing_32),
                textStyle = DSTheme.typography.body_caption_bold
            )
        }
    }
}

@Composable
fun HomeCinemaTheaterList(vm: HomeCinemaVM, actionHandler: ActionHandler) {
    // Subscribes the theater paging VM to the handler so cell clicks reach actionHandler.
    vm.macTheatersPagingVM.setActionSubscription(LocalLifecycleOwner.current, actionHandler)
    // The order of this list sets the order of the rotating covers below.
    val theaterPlaceholders = listOf(
        R.drawable.theater_cover_orange,
        R.drawable.theater_cover_purple,
        R.drawable.theater_cover_pink
    )

    RowListWithHeader(
        vm = vm.macTheatersPagingVM,
        paddingValues = PaddingValues(horizontal = spacing_16),
        interItemSpacing = SpacingDecoration(spacing_8),
        sectionHeader = BlockHeader(
            title = stringResource(id = R.string.hp_theaters_title),
            isProductionList = DDayOpe.currentDDayOpe.isActivated
        ),
        placeholder = ShimmerEffectLoading(itemClass = Theater::class, isVertical = false),
        footerItem = null,
        itemContent = { data, pos, _ ->
            val type = when {
                // The cell type is decided by comparing the theater name with these localized
                // strings, so changing the text of any of these resources changes which cell an
                // item gets. Any name that matches none of them becomes FAVORITE when logged in
                // and the data set is not history, otherwise HISTORY.
                data.name == stringResource(id = R.string.hp_theater_near_title) -> TheaterCellType.NEARBY
                data.name == stringResource(id = R.string.movie_hp_addTheater_button) -> TheaterCellType.ADD_TO_FAVORITE
                data.name == stringResource(id = R.string.hp_theater_userList_title) -> TheaterCellType.MY_THEATERS
                else -> if (MACLoginManager.isLoggedIn() && !vm.macTheatersPagingVM.isDataSetHistory()) TheaterCellType.FAVORITE else TheaterCellType.HISTORY
            }

            val image: Int? = when (type) {
                // Covers rotate by position through theaterPlaceholders: pos 0 orange, 1 purple, 2
                // pink, 3 orange again (pos % 3).
                TheaterCellType.HISTORY,
                TheaterCellType.FAVORITE -> theaterPlaceholders[pos % theaterPlaceholders.size]

                TheaterCellType.NEARBY -> R.drawable.theater_nearby_hp

                TheaterCellType.MY_THEATERS -> R.drawable.theater_cover_red
                else -> null
            }

            HomeCinemaTheaterCell(
                theater = data,
                image = image,
                cellType = type,
                pagingVM = vm.macTheatersPagingVM
            )
        }
    )
}

/**
 * Defaults show rating pills with no bottom-right info and treat movies as released. Every item
 * uses the large poster size.
 */
@Composable
fun MoviesRowList(
    pagingVM: BasePagingListVM<Movie, *, *>,
    title: String,
    pillsType: ProductionPosterPillsType? = ProductionPosterPillsType.RATING,
    isUpcoming: Boolean = false,
    bottomRightInfoType: ProductionPosterBottomRightInfoType? = ProductionPosterBottomRightInfoType.NONE,
    actionHandler: ActionHandler
) {
    // Subscribes before the row is laid out so item actions reach actionHandler.
    pagingVM.setActionSubscription(LocalLifecycleOwner.current, actionHandler)
    RowListWithHeader(
        vm = pagingVM,
        paddingValues = PaddingValues(horizontal = spacing_16),
        interItemSpacing = SpacingDecoration(spacing_8),
        sectionHeader = BlockHeader(
            title = title,
            isProductionList = DDayOpe.currentDDayOpe.isActivated
        ),
        placeholder = ShimmerEffectLoading(itemClass = Production::class, isVertical = false),
        itemContent = { data, _, _ ->
            DSProductionHorizontalItem(
                state = rememberProductionItemState(
                    production = data,
                    params = ProductionItemParams(
                        isUpcoming = isUpcoming,
                        pillsType = pillsType,
                        bottomRightInfoType = bottomRightInfoType
                    )
                ),
                posterSize = PosterSize.LARGE
            )
        }
    )
}
