/*
 * Shows the videos the user has downloaded, read from the SQLite table dl_videos, and lets the
 * user play them all or select and delete them. Database reads run on worker threads, which hand
 * their results to mHandler on the main looper. onCreateView starts hasVideo, whose count reaches
 * initView; initView sets up the list and calls loadData, whose rows reach showData, which builds
 * the Adapter. Edit mode keeps selected ids in mMediaToDelete, and the menu, toolbar title and
 * checkboxes are all redrawn from that set. mTotalSpace and mFileSizes are filled by each reload
 * and reduced when videos are deleted, and the tablet header shows the total.
 */
package com.galbelix.androidapp.fragments.premium;

import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.adapters.cells.VideoCellBuilderHelper;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.ga.GACustomDimensionsAC;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.base.BaseFragment;
import com.galbelix.androidapp.premium.DownloadVideoService;
import com.galbelix.androidapp.tablet.activities.HomeActivity;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.utils.SerializeUtils;
import com.galbelix.archibien.old.download.db.DownloadVideoDbHelper;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.screen.ScreenUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MyVideosFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Message codes for mHandler: MSG_DATA carries the List<MainBean> built by loadData, and
     * MSG_HAS_VIDEO carries the Boolean found by hasVideo.
     */
    public static final int MSG_DATA = 1;
    public static final int MSG_HAS_VIDEO = 2;
    public RecyclerView mRecyclerView;
    public AutoReloadRecyclerAdapter mAdapter;
    /**
     * Ids selected in edit mode, keyed by Integer.parseInt of each media id, so ids must be
     * numeric strings; a key that is absent reads as false.
     */
    public SparseBooleanArray mMediaToDelete = new SparseBooleanArray();
    public boolean mEditMode;
    public DownloadManager mDownloadManager;
    public MenuItem mDeleteMenu;
    public MenuItem mEditMenu;

    /**
     * Bytes of all readable local files found by the last loadData; the tablet header shows it and
     * removeSelectedMedias lowers it.
     */
    public long mTotalSpace = 0;
    /**
     * Size in bytes per media id, kept so that deleting an item can subtract its size from
     * mTotalSpace; the whole map is replaced on the main thread after each reload.
     */
    private Map<String, Long> mFileSizes = new HashMap<>();
    public View mReadAllBtn;
    /**
     * Navigation icon saved when edit mode starts, so updateToolbar can put it back when edit mode
     * ends.
     */
    public Drawable mToolBarIcon;

    //region Init
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before loadData runs, because the worker thread resolves each row's dl_id
        // through this manager.
        mDownloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // Runs on the calling thread before any view exists.
        updateDownloadVideosStateInDb();
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_my_videos, container, false);

        // The count comes back through mHandler on the main thread, which is handled only after
        // this method returns, so initView can reach the view through getView().
        hasVideo();
        tag();
        return view;
    }

    @Override
    public String getAdTargetToLoad() {
        return null;
    }

    @Override
    public AdManager.SmartAdModel getAdToLoad() {
        return null;
    }

    /**
     * Check if there is downloaded videos to display, then let initView() display the appropriate state.
     */
    private void hasVideo() {
        // Uses the same selection as loadData, so the choice between the empty state and the list
        // matches the rows that will be loaded.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DownloadVideoDbHelper dbHelper = DownloadVideoDbHelper.getHelper(getContext());
                SQLiteDatabase db = dbHelper.openDatabase();

                final String selection = "is_completed = 1 AND full_object IS NOT NULL";
                long count = DatabaseUtils.queryNumEntries(db, "dl_videos", selection);
                dbHelper.closeDatabase();

                // The boolean is boxed into the message and unboxed in handleMessage before it
                // reaches initView.
                mHandler.obtainMessage(MSG_HAS_VIDEO, count > 0).sendToTarget();
            }
        }).start();
    }

    /**
     * Check if needed views exists and display the appropriated state (message or videos list)
     * @param hasVideo True if downloaded videos exist, false else.
     */
    private void initView(boolean hasVideo) {
        // If the view no longer exists when the count arrives, nothing is set up and no data is
        // loaded.
        final View view = getView();
        if (view == null) {
            return;
        }
        mRecyclerView = (RecyclerView) view.findViewById(android.R.id.list);
        mReadAllBtn = view.findViewById(R.id.read_all_btn);

        if (hasVideo) {
            view.findViewById(R.id.normal_view).setVisibility(View.VISIBLE);
            RecyclerView.LayoutManager layoutManager;
            // Tablets get a two-column grid in which the first and last positions span both
            // columns, so the header and footer take the full width. For example, with 3 videos
            // and a header the adapter has 5 positions: 0 and 4 span 2 columns, and 1 to 3 span 1.
            if (getResources().getBoolean(R.bool.isTablet)) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // mAdapter is only set in showData, so this lookup relies on the layout
                        // pass running after the adapter is attached.
                        if (position == 0 || position == mAdapter.getItemCount() - 1) {
                            return 2;
                        }
                        return 1;
                    }
                });
                layoutManager = gridLayoutManager;
            } else {
                layoutManager = new LinearLayoutManager(getContext());
            }
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

            mReadAllBtn.setOnClickListener(this);

            // The menu may not exist yet; in that case onPrepareOptionsMenu sets the item's
            // visibility later from whether normal_view is visible.
            if (mEditMenu != null) {
                mEditMenu.setVisible(true);
            }
            loadData();
        } else {
            view.findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
        }
    }
    //endregion

    //region Data
    @Override
    public void onDownloadVideoStateChanged(String mediaId, int state) {
        // Any change in a download's state reloads the whole list from the database, not only the
        // changed item.
        loadData();
    }

    /**
     * Get downloaded medias from database then call showData() to display them.
     */
    private void loadData() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                DownloadVideoDbHelper dbHelper = DownloadVideoDbHelper.getHelper(getContext());
                SQLiteDatabase db = dbHelper.openDatabase();

                final String selection = "is_completed = 1 AND full_object IS NOT NULL";
                // Newest downloads come first, ordered by creation_date.
                Cursor cursor = db.query("dl_videos",
                        new String[]{"_id",
                                "full_object",
                                "quality",
                                "dl_id",
                                "local_url"},
                        selection, null, null, null,
                        "creation_date DESC");

                // Summed locally and handed to the main thread, because the header shows this total after every reload.
                long totalSpace = 0;
                final Map<String, Long> fileSizes = new HashMap<>();
                List<MainBean> mediaList = new ArrayList<>();
                try {
                    while (cursor.moveToNext()) {

                        // full_object holds a serialized Media; if deserialization returns null,
                        // the row is skipped.
                        byte[] bytes = cursor.getBlob(cursor.getColumnIndex("full_object"));

                        Media media = (Media) SerializeUtils.deserialize(bytes);
                        if (media != null) {
                            int downloadId = cursor.getInt(cursor.getColumnIndex("dl_id"));
                            // The uri from DownloadManager becomes the media's local url, and a
                            // null uri clears it.
                            Uri uri = mDownloadManager.getUriForDownloadedFile(downloadId);

                            if (uri != null) {
                                media.setLocalUrl(uri.toString());
                            } else {
                                media.setLocalUrl(null);
                            }
                            // Whether the item is kept is decided by the file at local_url, not by
                            // the DownloadManager uri.
                            String localUrl = cursor.getString(cursor.getColumnIndex("local_url"));

                            File file = new File(Uri.parse(localUrl).getPath());
                            // Only files that exist and can be read are listed and counted. Any
                            // other row's media is passed to DownloadVideoService.removeDownload
                            // during this reload.
                            if (file.exists() && file.canRead()) {
                                // Example: two files of 200 MB and 300 MB give a totalSpace of 500
                                // MB.
                                totalSpace += file.length();
                                fileSizes.put(media.getId(), file.length());
                                media.setLocalQuality(new GenericGalbelixBean(cursor.getString(cursor.getColumnIndex("quality"))));
                                mediaList.add(media);
                            } else {
                                DownloadVideoService.removeDownload(getContext(), media);
                            }
                        }
                    }
                } finally {
                    // The finally block closes the cursor even if deserializing or casting a row
                    // throws; the database is closed only after that.
                    cursor.close();
                }
                dbHelper.closeDatabase();

                final long total = totalSpace;
                // Posted before MSG_DATA, so the main thread holds the new total when the list is shown.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // This runnable is queued on the main looper ahead of the MSG_DATA
                        // message, so the new sizes are in place before showData binds the header.
                        mTotalSpace = total;
                        mFileSizes = fileSizes;
                    }
                });
                mHandler.obtainMessage(MSG_DATA, mediaList).sendToTarget();
            }
        }).start();
    }

    /**
     * Bound to the main looper, so the worker threads' results are applied where views can be
     * touched.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_DATA:
                    // The message object is the list built in loadData.
                    showData((List<MainBean>) msg.obj);
                    break;
                case MSG_HAS_VIDEO:
                    initView((boolean) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Initialize the adapter with passed data and attach it to the Recycler View.
     * @param data Downloaded medias to display.
     */
    private void showData(List<MainBean> data) {
        // Each reload builds a new adapter. If edit mode is on, it starts in selection mode, and
        // selections still apply because they are stored by id.
        mAdapter = new Adapter(data);
        if (mEditMode) {
            mAdapter.setContentType(AutoReloadRecyclerAdapter.ContentType.TRAILER_MY_SELECT);
        }
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.read_all_btn) {
            ArrayList<Media> medias = new ArrayList<>();

            // Every item from loadData is a Media, so the cast holds. Playback starts at index 0
            // in list order, which is newest first.
            for (MainBean mainBean : mAdapter.getCollection()) {
                medias.add((Media) mainBean);
            }

            if (!IterUtil.isEmpty(medias)) {
                VideoPlayerActivity.openMe(getActivity(), medias, 0, NavigationOrigin.MY_VIDEOS);
            }

            // TRACKING
            TagManager.ga().event(Category.E_COMMERCE, "Premium")
                    .label("Premium_Play_AllMyVideos")
                    .tag();

            TagManager.loca().event("Premium_User_Actions")
                    .attribute("MyVideos", "Play_All")
                    .tag();
        }
    }
    //endregion

    //region Edit mode
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_my_videos, menu);
        mDeleteMenu = menu.findItem(R.id.action_delete);
        mEditMenu = menu.findItem(R.id.action_edit_mode);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        final View view = getView();
        if (view == null) {
            return;
        }
        // The edit item is shown only while the list layout is visible, not the empty view.
        mEditMenu.setVisible(view.findViewById(R.id.normal_view).getVisibility() == View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit_mode) {
            if (mEditMode) {
                // In edit mode the edit item toggles between selecting all and clearing. For
                // example, with 3 items and 1 selected, a press selects all 3, and the next press
                // clears the selection.
                if (mMediaToDelete.size() == mAdapter.getCollection().size()) {
                    mMediaToDelete.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    for (MainBean media : mAdapter.getCollection()) {
                        mMediaToDelete.put(Integer.parseInt(media.getId()), true);
                    }
                    mAdapter.notifyDataSetChanged();

                    // TRACKING
                    TagManager.ga().event(Category.E_COMMERCE, "Premium")
                            .label("Premium_Select_AllMyVideos")
                            .tag();
                }
                refreshEditModeUi();
            } else {
                toggleEditMode();
            }
        } else if (item.getItemId() == R.id.action_delete) {
            removeSelectedMedias();
        }
        // Returns the superclass result even for the items handled here.
        return super.onOptionsItemSelected(item);
    }

    private void refreshEditModeUi() {
        mDeleteMenu.setVisible(mMediaToDelete.size() > 0);
        if (mEditMode) {
            // In edit mode the title shows the number of selected items, for example "2", or an
            // empty string when none are selected.
            Object title = mMediaToDelete.size() > 0 ? (Object) mMediaToDelete.size() : "";
            updateToolbarTitle(title + "");
        } else {
            updateToolbarTitle(R.string.MENU_PLUS_premium_my_videos);
        }
        if (mEditMode) {
            // The edit item's title is chosen by comparing the selection count with the item
            // count: equal offers unselect all, and fewer offers select all.
            if (mMediaToDelete.size() == mAdapter.getCollection().size()) {
                mEditMenu.setTitle(R.string.PREMIUM_my_videos_menu_unselect_all);
            } else if (mMediaToDelete.size() < mAdapter.getCollection().size()) {
                mEditMenu.setTitle(R.string.PREMIUM_my_videos_menu_select_all);
            }
        } else {
            mEditMenu.setTitle(R.string.PREMIUM_my_videos_menu_edit);
        }
    }

    private void removeSelectedMedias() {
        // Builds Media objects that hold only an id, to pass to the removal service.
        Media[] mediaArray = new Media[mMediaToDelete.size()];
        for (int i = 0; i < mMediaToDelete.size(); i++) {
            Media medToRemove = new Media(String.valueOf(mMediaToDelete.keyAt(i)));
            mediaArray[i] = medToRemove;

            // Scans the adapter's collection for each selected id, removes the match and subtracts
            // its stored size, so the header total drops without a reload.
            Iterator<MainBean> mainBeanIterator = mAdapter.getCollection().iterator();
            while (mainBeanIterator.hasNext() ) {
                MainBean b = mainBeanIterator.next();
                if (b.getId().equals(medToRemove.getId())) {
                    Long size = mFileSizes.get(b.getId());
                    if (size != null) {
                        mTotalSpace -= size;
                    }
                    mainBeanIterator.remove();
                }
            }
        }
        // Called after the loop, because leaving edit mode clears mMediaToDelete, which the loop
        // reads. It also refreshes the adapter and shows the empty view if nothing is left.
        toggleEditMode();
        DownloadVideoService.removeDownload(getContext(), mediaArray);
        // The toast's plural text is picked from the number of ids that were selected.
        Toast.makeText(getContext(), getResources().getQuantityString(R.plurals.PREMIUM_my_videos_nb_videos_deleted, mediaArray.length), Toast.LENGTH_SHORT).show();

        // TRACKING
        TagManager.ga().event(Category.E_COMMERCE, "Premium")
                .label("Premium_Delete_MyVideo")
                .tag();

        TagManager.loca().event("Premium_User_Actions")
                .attribute("MyVideos", "Delete")
                .tag();
    }

    private void toggleEditMode() {
        mEditMode = !mEditMode;

        // TRAILER_MY_SELECT makes bindViewHolder show the checkboxes, and TRAILER_MY hides them.
        mAdapter.setContentType(mEditMode ? AutoReloadRecyclerAdapter.ContentType.TRAILER_MY_SELECT : AutoReloadRecyclerAdapter.ContentType.TRAILER_MY);
        mAdapter.notifyDataSetChanged();
        mReadAllBtn.setVisibility(mEditMode ? View.GONE : View.VISIBLE);
        updateToolbar();
        if (!mEditMode) {
            // The selection is cleared only when edit mode ends, so refreshEditModeUi below then
            // shows the plain title and hides the delete item.
            mMediaToDelete.clear();
        }
        refreshEditModeUi();

        // If edit mode ends with no items left, for example after deleting every video, the empty
        // view replaces the list and the edit item is hidden.
        if (!mEditMode && mAdapter.getCollection().isEmpty()) {
            final View view = getView();
            if (view != null) {
                view.findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
                view.findViewById(R.id.normal_view).setVisibility(View.GONE);
            }

            mEditMenu.setVisible(false);
        }
    }
    //endregion

    //region Toolbar update
    private void updateToolbarTitle(@StringRes int titleRes) {
        updateToolbarTitle(getString(titleRes));
    }

    private void updateToolbarTitle(String title) {

        // With easy_is_tablet the title goes to the support action bar; otherwise it is set as the
        // activity title.
        if (getResources().getBoolean(R.bool.easy_is_tablet)) {
            final ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(title);
            }
        } else {
            getActivity().setTitle(title);
        }
    }

    private void updateToolbar() {
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        if (toolbar != null) {
            if (mEditMode) {
                // Keeps the current icon so the branch below can restore it when edit mode ends.
                mToolBarIcon = toolbar.getNavigationIcon();
                toolbar.setNavigationIcon(R.drawable.bt_close);
            } else {
                toolbar.setNavigationIcon(mToolBarIcon);
            }
            // Tapping the navigation icon in edit mode leaves edit mode. Otherwise, a fragment
            // that is still added either toggles HomeActivity's drawer when easy_is_tablet is set
            // or finishes the activity.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mEditMode) {
                        toggleEditMode();
                    } else if (isAdded() && getActivity() != null) {
                        if (getResources().getBoolean(R.bool.easy_is_tablet)) {
                            ((HomeActivity) getActivity()).toggleDrawer();
                        } else {
                            getActivity().finish();
                        }
                    }
                }
            });
        }
    }
    //endregion

    private void tag() {
        TagManager.ga().screen("Premium_MyVideos")
                .customDimens(GACustomDimensionsAC.PREMIUM_OFFER_NAME.getIndex(), DataManager.get().getPremiumPriceId())
                .tag();
    }

    /**
     * Only when the activity was started with the FROM extra equal to "NOTIFICATION" does this set
     * is_clicked to 1 on every completed row. TextUtils.equals handles a missing extra.
     */
    private void updateDownloadVideosStateInDb() {
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            String from = intent.getStringExtra("FROM");
            if (TextUtils.equals(from, "NOTIFICATION")) {
                DownloadVideoDbHelper dbHelper = DownloadVideoDbHelper.getHelper(getContext());
                SQLiteDatabase db = dbHelper.openDatabase();
                ContentValues values = new ContentValues();
                values.put("is_clicked", 1);
                db.update("dl_videos", values, "is_completed = 1", null);
                dbHelper.closeDatabase();
            }
        }
    }

    /**
     * Base adapter plus a footer that is always last, and a header at position 0 when
     * easy_is_tablet is set.
     */
    private class Adapter extends AutoReloadRecyclerAdapter {

        public static final int FOOTER_VIEW_TYPE = 8;
        public static final int HEADER_VIEW_TYPE = 9;

        public Adapter(List<MainBean> dataset) {
            super(dataset, ContentType.TRAILER_MY, GridMode.NORMAL, false, null);
        }

        @Override
        public boolean isLoadingMoreViews() {
            return false;
        }

        @Override
        public int getItemCount() {
            // Example: 3 videos give 5 positions when easy_is_tablet is set, and 4 positions
            // otherwise.
            return super.getItemCount() + 1 + (getResources().getBoolean(R.bool.easy_is_tablet) ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // The header is checked first, so with no videos on a tablet there are 2 positions: 0
            // is the header and 1 is the footer.
            if (position == 0 && getResources().getBoolean(R.bool.easy_is_tablet)) {
                return HEADER_VIEW_TYPE;
            }

            if (position == getItemCount() - 1) {
                return FOOTER_VIEW_TYPE;
            }

            // Type 0 marks video cells, which the base onCreateViewHolder builds.
            return 0;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == HEADER_VIEW_TYPE) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_my_videos_header, parent, false);
                return new HeaderViewHolder(v);
            }
            if (viewType == FOOTER_VIEW_TYPE) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_my_videos_footer, parent, false);
                return new FooterViewHolder(v);
            }
            return super.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (getResources().getBoolean(R.bool.easy_is_tablet)) {
                MainBean item = null;
                // Shifts the data index by one for the header; the header and footer positions
                // bind with a null item.
                if (position > 0 && position - 1 < mDataset.size()) {
                    item = mDataset.get(position - 1);
                }
                bindViewHolder(holder, position, item, mContentType);
            } else {
                super.onBindViewHolder(holder, position);
            }
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            // In selection mode a tap on the cell toggles its checkbox. The cell's tag is copied
            // to the checkbox because onDownloadCheckedChanged reads the item from the checkbox
            // tag.
            if (mContentType == ContentType.TRAILER_MY_SELECT) {
                final CheckBox cb = (CheckBox) v.findViewById(R.id.selection_checkbox);
                cb.setTag(v.getTag());
                cb.toggle();
                onDownloadCheckedChanged(cb, cb.isChecked());
            } else {
                // Outside selection mode this only records tracking events for the tapped media.
                Media media = (Media)v.getTag();
                // TRACKING
                TagManager.ga().event(Category.E_COMMERCE, "Premium")
                        .label("Premium_Play_MyVideo")
                        .customDimens(media.customDimens())
                        .tag();

                TagManager.loca().event("Premium_User_Actions")
                        .attribute("MyVideos", "Play")
                        .tag();
            }
        }

        @Override
        public void bindViewHolder(final ViewHolder viewHolder, int position, final MainBean data, ContentType contentType) {
            // Header and footer are detected by position, so they never reach the Media cast
            // below.
            if (getItemViewType(position) == FOOTER_VIEW_TYPE) {
                // do nothing
                return;
            }
            if (getItemViewType(position) == HEADER_VIEW_TYPE) {
                HeaderViewHolder headerViewholder = (HeaderViewHolder) viewHolder;
                // The header text uses mTotalSpace as it stands at bind time, which loadData or a
                // deletion has updated.
                headerViewholder.mMemorySpaceTV.setText(getString(R.string.PREMIUM_my_videos_total_space, Formatter.formatShortFileSize(getContext(), mTotalSpace)));
                return;
            }
            // Removes the header offset before the base class binds the cell.
            final int dataPosition = position - (getResources().getBoolean(R.bool.easy_is_tablet) ? 1 : 0);
            super.bindViewHolder(viewHolder, dataPosition, data, contentType);
            final Media media = (Media) data;
            // The HD badge is shown only when the stored quality code equals this one literal
            // code.
            final boolean shouldHaveHDBadge = "104004".equals(media.getLocalQuality().getCode());
            ViewHelper.applyHDLabelIfNeeded(viewHolder.mainView, shouldHaveHDBadge);
            VideoCellBuilderHelper.VideoViewHolder holder = (VideoCellBuilderHelper.VideoViewHolder) viewHolder;
            ImageView poster = holder.poster;
            int width, height;
            // On tablets the width is the smallest screen width minus page_space on both sides,
            // and the height keeps a 1.91 ratio. For example, 800 px and 16 px give 768 × 402.
            if (getResources().getBoolean(R.bool.isTablet)) {
                width = (int) (ScreenUtil.getSmallestWidth(getContext()) - getResources().getDimension(R.dimen.page_space) * 2);
                height = (int) (width / 1.91f);
            } else {
                height = getResources().getDimensionPixelSize(R.dimen.my_video_height);
                width = getResources().getDimensionPixelSize(R.dimen.my_video_width);
            }
            // The poster is read from a file named after the media title in the app's external
            // pictures folder and scaled to the size above; if there is no file, the poster is
            // left as it is.
            File poterFile = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), media.getTitle());
            if (poterFile.exists()) {
                final BitmapFactory.Options options = new BitmapFactory.Options();
                poster.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeFile(poterFile.getAbsolutePath(), options), width, height, true));
            }
            if (contentType == ContentType.TRAILER_MY_SELECT) {
                final CheckBox cb = (CheckBox) viewHolder.mainView.findViewById(R.id.selection_checkbox);
                final View selectionBg = viewHolder.mainView.findViewById(R.id.selection_bg);
                // The checkbox state is read from mMediaToDelete, so selections survive view
                // recycling and adapter rebuilds.
                cb.setChecked(mMediaToDelete.get(Integer.parseInt(data.getId())));
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is set at click time, so onDownloadCheckedChanged gets the item
                        // this cell was last bound to.
                        cb.setTag(data);
                        onDownloadCheckedChanged(cb, cb.isChecked());
                    }
                });
                cb.setVisibility(View.VISIBLE);
                selectionBg.setVisibility(View.VISIBLE);
            } else if (contentType == ContentType.TRAILER_MY) {
                final CheckBox cb = (CheckBox) viewHolder.mainView.findViewById(R.id.selection_checkbox);
                // Hides the checkbox and its background only when the cell layout contains them.
                if (cb != null) {
                    cb.setVisibility(View.GONE);
                    viewHolder.mainView.findViewById(R.id.selection_bg).setVisibility(View.GONE);
                }
            }
        }

        /**
         * Adds or removes the item's id in the selection, then redraws the title and menu. Only
         * selecting, not unselecting, is tracked.
         */
        private void onDownloadCheckedChanged(CompoundButton compoundButton, boolean checked) {
            MainBean item = (MainBean) compoundButton.getTag();
            if (checked) {
                mMediaToDelete.put(Integer.parseInt(item.getId()), true);
            } else {
                mMediaToDelete.delete(Integer.parseInt(item.getId()));
            }
            refreshEditModeUi();
            // TRACKING
            if (checked) {
                TagManager.loca().event("Premium_User_Actions")
                        .attribute("MyVideos", "Select")
                        .tag();
            }
        }
    }

    /**
     * The footer binds no data, so it has nothing to release when recycled.
     */
    private class FooterViewHolder extends ViewHolder {

        public FooterViewHolder(View v) {
            super(v);
        }

        @Override
        public void onViewRecycled() {

        }
    }

    /**
     * Holds the text view that bindViewHolder fills with the total size on every bind.
     */
    private class HeaderViewHolder extends ViewHolder {
        public final TextView mMemorySpaceTV;

        public HeaderViewHolder(View view) {
            super(view);
            mMemorySpaceTV = ViewHelper.findTextView(view, R.id.memory_space);
        }

        @Override
        public void onViewRecycled() {

        }
    }

}
