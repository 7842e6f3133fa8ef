/*
 * Holds the logic that both chooser fragments share: it packs options into arguments, rebuilds a
 * share manager from them, builds the view and routes the share result. The owning fragment must
 * call onCreate before onCreateView and onStart, because both read the manager created there. When
 * a share happens, the event goes to the parent fragment or the activity if it listens, and the
 * fragment is then dismissed.
 */
package com.gardenor.core.share.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.core.R;
import com.gardenor.core.share.managers.EasySharerManager;
import com.gardenor.core.share.models.EasyShareEvent;

@SuppressWarnings("WeakerAccess, unused")
public class EasySharerDialogDelegate implements EasySharerManager.OnShareListener {

    /**
     * Keeps one chooser per fragment manager, because show removes any fragment already held under
     * this tag.
     */
    public static final String FGTTAG_EASY_SHARER_DIALOG = "fgttag-easysharerdialog";
    public static final String ARG_TITLE = "arg-title";
    public static final String ARG_VIEW_BUILDER = "arg-view-builder";
    public static final String ARG_INTENT = "arg-intent";

    /**
     * Set from the arguments in onCreate; a custom view builder turns off the fixed-size hint on
     * the list.
     */
    public boolean mUseCustomViewBuilder = false;
    public DialogFragment mDialog;
    public EasySharerManager mSharer;
    public String mTitle;

    public EasySharerDialogDelegate(@NonNull DialogFragment dialog) {
        mDialog = dialog;
    }

    /**
     * The view builder key is written only when a builder is given, so its presence alone tells
     * onCreate whether a custom builder was chosen. The builder must be Serializable to be stored.
     */
    public static Bundle buildConfig(
            @Nullable EasySharerManager.ViewBuilder viewBuilder,
            @NonNull Intent intent,
            @Nullable String title) {
        final Bundle b = new Bundle();
        b.putParcelable(ARG_INTENT, intent);
        if (viewBuilder != null) {
            b.putSerializable(ARG_VIEW_BUILDER, viewBuilder);
        }
        b.putString(ARG_TITLE, title);
        return b;
    }

    /**
     * A parent fragment that implements the listener takes priority over the activity; with
     * neither, the result goes nowhere.
     */
    @Nullable
    public EasySharerManager.OnShareListener getListener() {
        if (mDialog.getParentFragment() != null && mDialog.getParentFragment() instanceof EasySharerManager.OnShareListener) {
            return (EasySharerManager.OnShareListener) mDialog.getParentFragment();
        }
        if (mDialog.getActivity() != null && mDialog.getActivity() instanceof EasySharerManager.OnShareListener) {
            return (EasySharerManager.OnShareListener) mDialog.getActivity();
        }
        return null;
    }

    public void onCreate(Bundle savedInstanceState, EasySharerStyle style) {
        mDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);

        final Bundle args = mDialog.getArguments();
        mTitle = args.getString(ARG_TITLE, null);

        // The manager is rebuilt here from the fragment's context and the stored intent, so a
        // recreated fragment gets it back from its arguments, not from saved state.
        final Intent intent = args.getParcelable(ARG_INTENT);
        mSharer = new EasySharerManager(mDialog.getContext(), intent, style);

        mUseCustomViewBuilder = args.containsKey(ARG_VIEW_BUILDER);
        if (mUseCustomViewBuilder) {
            final EasySharerManager.ViewBuilder builder = (EasySharerManager.ViewBuilder) args.getSerializable(ARG_VIEW_BUILDER);
            mSharer.setViewBuilder(builder);
        }

        mSharer.setOnShareListener(this);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @LayoutRes int layoutId) {
        final Context context = mDialog.getContext();

        // With nothing to share, a toast appears and no view is returned; onStart then dismisses
        // the empty fragment.
        if (mSharer.getAdapter().getItemCount() == 0) {
            Toast.makeText(context, R.string.easy_sharer_could_not_share, Toast.LENGTH_SHORT).show();
            return null;
        }

        final View view = inflater.inflate(layoutId, container, false);

        final TextView title = view.findViewById(R.id.easy_title);
        // A null or empty title hides the header view.
        if (TextUtils.isEmpty(mTitle)) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(mTitle);
        }

        final RecyclerView recycler = view.findViewById(R.id.easy_recycler);
        recycler.setHasFixedSize(!mUseCustomViewBuilder);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(mSharer.getAdapter());

        return view;
    }

    @Override
    public void onShare(EasyShareEvent event) {
        EasySharerManager.OnShareListener listener = getListener();
        if (listener != null) {
            listener.onShare(event);
        }
        // Dismisses even when no listener received the event.
        mDialog.dismiss();
    }

    public void onStart() {
        if (mSharer.getAdapter().getItemCount() == 0) {
            mDialog.dismiss();
        }
    }

    public void show(FragmentManager fragmentManager) {
        final FragmentTransaction ft = fragmentManager.beginTransaction();

        // The old chooser is removed and the new one added in the same transaction.
        // executePendingTransactions runs it at once, so the fragment is attached when show
        // returns.
        final Fragment prev = fragmentManager.findFragmentByTag(FGTTAG_EASY_SHARER_DIALOG);
        if (prev != null) {
            ft.remove(prev);
        }

        mDialog.show(ft, FGTTAG_EASY_SHARER_DIALOG);
        fragmentManager.executePendingTransactions();
    }
}
