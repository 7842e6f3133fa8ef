/*
 * Builds and recycles Disqus comment cells for two places: comment lists on several screens and
 * the comment popup. Each builder inflates a layout only when no cell is passed in, stores a
 * holder of looked-up views in the cell's tag, and creates two click listeners once per inflated
 * view. On every call it then rebinds those listeners to the current response and refills author,
 * recipient, date and message. The answer listener sends logged-out users to login and otherwise
 * opens a reply dialog; the avatar listener opens the author's profile or shows an
 * anonymous-profile toast.
 */
package com.galbelix.androidapp.adapters.cells;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.ProfileActivity;
import com.galbelix.androidapp.fragments.DisqusDialogFragment;
import com.galbelix.androidapp.tablet.fragments.movie.dialog.DisqusAddCommentDialogFragment;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ExpandableTextViewManager;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.disqus.DisqusResponse;
import com.galbelix.archibien.app.login.activity.LoginActivity;
import com.galbelix.archibien.base.network.login.MACLoginManager;

import fr.teltaria.android.application.DeviceData;

import java.util.HashMap;

/**
 * Comment cell
 */
public class CommentCellBuilder {

    /**
     * Line cap for a reply's message in the list cell; the same value is handed to the expandable
     * text manager so its open/close control matches the cap.
     */
    public static final int MAX_RESPONSE_LINES = 4;
    /**
     * Line cap used in the popup for every message, whether it is a reply or a top-level comment.
     */
    public static final int MAX_RESPONSE_LINES_PAD = 6;

    /**
     * Cell used in the comment list of several screens
     */
    public static View buildCommentCell(final Context ctx, View cell, ViewGroup parent,
                                        int position, DisqusResponse response, boolean white,
                                        final DisqusDialogFragment.DisqusDialogFragmentListener listener,
                                        final MainBean parentBean) {
        CellHolder cellHolder;

        // A parent id above zero marks the comment as a reply; zero or a negative value means
        // top-level. This flag picks the layout, the line cap and whether the expander is set up.
        boolean isResponse = response.getParent() > 0;

        if (cell == null) {

            // inflate the cell depending if it is white or not
            int layout;

            // Four layouts are possible: white reply, white comment, reply, or the plain comment
            // layout. The choice is made only at inflation, so a recycled cell keeps the layout it
            // was first inflated with.
            if (white) {
                layout = isResponse ? R.layout.cell_comment_response_white : R.layout.cell_comment_white;
            } else {
                layout = isResponse ? R.layout.cell_comment_response : R.layout.old_cell_comment;
            }

            cell = LayoutInflater.from(ctx).inflate(layout, parent, false);

            // Add cell holder
            cellHolder = new CellHolder();

            // The tag holds the holder so a recycled cell skips the view lookups; the cast back at
            // the recycle branch means any cell passed in must have been built by this method.
            cell.setTag(cellHolder);

            // Retrieve views and fill holder
            cellHolder.avatar = ViewHelper.findImageViewAc(cell, R.id.image_avatar);
            // The container may be absent from a layout; binding falls back to the avatar image
            // itself as the clickable view.
            cellHolder.avatarContainer = cell.findViewById(R.id.image_avatar_container);
            cellHolder.author = ViewHelper.findTextView(cell, R.id.text_author);
            ViewHelper.setRobotoMedium(ctx, cellHolder.author);
            cellHolder.recipient = ViewHelper.findTextView(cell, R.id.text_recipient);
            cellHolder.date = ViewHelper.findTextView(cell, R.id.text_date);
            cellHolder.comment = ViewHelper.findTextView(cell, R.id.text_comment);
            cellHolder.openclose = ViewHelper.findLayout(cell, R.id.textview_expandable);
            // One state map per holder, handed to the expandable text manager and kept for as long
            // as this view is recycled, so open/close state is tracked across rebinds.
            cellHolder.cellStates = new HashMap<String, Boolean>();

            cellHolder.answerBtn = ViewHelper.findView(cell, R.id.button_answer);

            // The listener reads its bean when clicked, not when created, so calling setBean on
            // each bind makes it act for the response currently shown in the recycled cell.
            cellHolder.clickAnswer = new BeanClickListener<DisqusResponse>() {
                @Override
                public void onClick(View v) {
                    // Login is checked at click time, so a user who logs in after the list was
                    // built can answer without a rebuild.
                    if (!MACLoginManager.isLoggedIn()) {
                        LoginActivity.startActivity(ctx);
                    } else {

                        // The isTablet resource picks the dialog: tablets get the add-comment
                        // dialog fragment, phones the Disqus dialog plus a keyboard.
                        if (ctx.getResources().getBoolean(R.bool.isTablet)) {

                            // Notify the disqus listener that we navigating from comment
                            listener.onClickResponse();

                            DisqusAddCommentDialogFragment disqusAddCommentDialogFragment = new DisqusAddCommentDialogFragment();

                            Bundle arguments = new Bundle();
                            // The dialog receives the response being answered and the bean that
                            // owns the comment thread under these two keys.
                            arguments.putSerializable("INTENT_DISQUS_RESPONSE", bean);
                            arguments.putSerializable("INTENT_MODEL_INSTANCE", parentBean);
                            arguments.putBoolean(Constants.TAG, false);
                            disqusAddCommentDialogFragment.setArguments(arguments);
                            disqusAddCommentDialogFragment.setListener(listener);

                            // getActivity casts the weakly held context, so the context bound at
                            // bind time must be a FragmentActivity that is still alive, or this
                            // cast or the manager call fails.
                            disqusAddCommentDialogFragment.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), ctx.getResources().getString(R.string.DISQUS_add_comment));
                        } else {

                            // The phone path shows the dialog through the framework fragment
                            // manager rather than the support one.
                            final DisqusDialogFragment dialog = new DisqusDialogFragment(bean, parentBean);

                            dialog.show(getActivity().getFragmentManager(), "dialog");

                            dialog.setListener(listener);

                            // show the keyboard shortly after the dialog is displayed
                            new Handler().postDelayed(new Runnable() {

                                // Runs about 200 ms after the dialog is shown, on the looper of
                                // the thread that clicked, giving the dialog time to appear before
                                // the keyboard is requested.
                                public void run() {
                                    dialog.showKeyboard();
                                }
                            }, 200L);
                        }
                    }
                }
            };

            // An author with a missing id, or a null or empty URL, gets a toast; otherwise a
            // profile id is cut from the author URL.
            cellHolder.clickAvatar = new BeanClickListener<DisqusResponse>() {
                @Override
                public void onClick(View v) {

                    // An author with no id or a null or empty URL counts as anonymous.
                    if ( bean.getAuthor().getId() == null || bean.getAuthor().getUrl() == null || bean.getAuthor().getUrl().equals("")) {
                        Toast.makeText(ctx, ctx.getResources().getString(R.string.GLOBAL_anonymous_profil), Toast.LENGTH_SHORT).show();
                    }else{
                        // For one specific package name the id is taken from the URL's last path
                        // segment: for "a/b/id/", cuttedUrl is "a/b/id", its last slash is at
                        // index 3, and the full URL from index 4 gives "id/".
                        if (ctx.getApplicationContext().getPackageName().equals("de.filmstarts.android")) {
                            String cuttedUrl = bean.getAuthor().getUrl().substring(0, bean.getAuthor().getUrl().lastIndexOf("/"));
                            ProfileActivity.openMe(ctx,bean.getAuthor().getUrl().substring(cuttedUrl.lastIndexOf("/")+1), bean);
                        }else{
                            // Other packages use the text after the last hyphen: "name-42" gives
                            // "42". With no hyphen lastIndexOf returns -1, so the whole URL is
                            // passed.
                            ProfileActivity.openMe(ctx, bean.getAuthor().getUrl().substring(bean.getAuthor().getUrl().lastIndexOf("-") + 1), bean);
                        }
                    }
                }
            };
        } else {
            cellHolder = (CellHolder) cell.getTag();
        }

        // Bind holder to bean
        if (cellHolder.answerBtn != null) {
            // Context and bean are rebound on every call because the listener objects survive
            // recycling while the shown response changes.
            cellHolder.clickAnswer.setContext(ctx);
            cellHolder.clickAnswer.setBean(response);
            cellHolder.answerBtn.setOnClickListener(cellHolder.clickAnswer);
        }

        // Fill views with content
        if (cellHolder.avatar != null) {

            cellHolder.clickAvatar.setContext(ctx);
            cellHolder.clickAvatar.setBean(response);

            // An avatar image is loaded only when author, avatar and small image are all present;
            // any missing link takes the else branch.
            if (
                    response.getAuthor() != null
                            && response.getAuthor().getAvatar() != null
                            && response.getAuthor().getAvatar().getSmall() != null
                    ) {
                cellHolder.avatar.loadImage(response.getAuthor().getAvatar().getSmall().getPermalink(), ctx, true);

                View clickableLayout = cellHolder.avatarContainer;

                if (clickableLayout == null){
                    clickableLayout = cellHolder.avatar;
                }

                // Profile opening is enabled only on phones; on tablets the listener is cleared,
                // so the avatar is not clickable.
                clickableLayout.setOnClickListener(!ctx.getResources().getBoolean(R.bool.isTablet) ? cellHolder.clickAvatar : null);
            } else {
                // Without an avatar the click listener is also removed, so such authors are never
                // clickable even if this view previously showed one who was.
                cellHolder.avatar.loadImage("", ctx, true);
                View clickableLayout = cellHolder.avatarContainer;

                if (clickableLayout == null){
                    clickableLayout = cellHolder.avatar;
                }
                clickableLayout.setOnClickListener(null);
            }
        }

        // Unlike the avatar block, this reads the author without a null check, so every response
        // reaching here must carry an author.
        cellHolder.author.setText(response.getAuthor().getName());
        if (cellHolder.recipient != null) {
            // An empty string is written when there is no recipient so a recycled view does not
            // keep the previous reply's name.
            cellHolder.recipient.setText(response.getRecipient() != null ? response.getRecipient().getAuthor().getName() : "");
        }
        // Gives text relative to now with no extra flags, such as "3 hours ago" for a comment
        // created three hours earlier.
        cellHolder.date.setText(DateUtils.getRelativeTimeSpanString(response.getCreatedAtDate().getTime(), System.currentTimeMillis(), 0));

        if (cellHolder.comment != null) {
            // Top-level comments are uncapped via Integer.MAX_VALUE; replies are cut to four
            // lines.
            cellHolder.comment.setMaxLines(isResponse ? MAX_RESPONSE_LINES : Integer.MAX_VALUE);
            cellHolder.comment.setText(response.getRaw_message());
        }

        // The expander is only wired for replies whose layout contains the expandable container.
        if (isResponse && cellHolder.openclose != null) {

            // Created once per holder and reused on later binds together with the holder's state
            // map.
            if (cellHolder.textViewManager == null){
                cellHolder.textViewManager = new ExpandableTextViewManager(ctx, cellHolder.openclose, cellHolder.cellStates);
            }

            // Estimated text width is device width minus 40 dp in pixels: a 1080 px wide device at
            // density 3 gives 1080 − 120 = 960.
            int width = DeviceData.get().getDeviceWidth() - DeviceData.get().dipToPixels(40);

            // Both the container's measured width, which is 0 before the first layout pass, and
            // the estimated width are supplied, along with the response id that identifies this
            // comment's state.
            cellHolder.textViewManager.update(response.getRaw_message(), MAX_RESPONSE_LINES, cellHolder.openclose.getWidth(), width, response.getId());
        }

        return cell;
    }

    /**
     * Cell used in the comment list of comment popup
     */
    public static View buildCommentCellPopup(final Context ctx, View cell, ViewGroup parent,
                                             DisqusResponse response,
                                             final DisqusDialogFragment.DisqusDialogFragmentListener listener,
                                             final MainBean parentBean) {
        CellHolderPopup cellHolder;

        // Same reply test as the list cell; here it only chooses between the reply and comment
        // popup layouts.
        boolean isResponse = response.getParent() > 0;

        if (cell == null) {

            // inflate the cell depending if it is a response or not
            int layoutRes = isResponse ? R.layout.cell_comment_response_popup : R.layout.cell_comment_popup;

            cell = LayoutInflater.from(ctx).inflate(layoutRes, parent, false);

            // Add cell holder
            cellHolder = new CellHolderPopup();

            cell.setTag(cellHolder);

            // Do nothing if cell is clicked
            cell.setOnClickListener(null);

            // Retrieve views and fill holder
            cellHolder.avatar = ViewHelper.findImageViewAc(cell, R.id.image_avatar);
            cellHolder.author = ViewHelper.findTextView(cell, R.id.text_author);
            ViewHelper.setRobotoMedium(ctx, cellHolder.author);
            cellHolder.recipient = ViewHelper.findTextView(cell, R.id.text_recipient);
            cellHolder.date = ViewHelper.findTextView(cell, R.id.text_date);
            // Fonts are applied once at inflation, as they do not depend on the response.
            ViewHelper.setRobotoLight(ctx, cellHolder.date);
            cellHolder.comment = ViewHelper.findTextView(cell, R.id.text_comment);
            ViewHelper.setRobotoRegular(ctx, cellHolder.comment);

            cellHolder.answerBtn = ViewHelper.findView(cell, R.id.button_answer);

            // In the popup the answer action always opens the add-comment dialog fragment, with no
            // tablet or phone split.
            cellHolder.clickAnswer = new BeanClickListener<DisqusResponse>() {
                @Override
                public void onClick(View v) {
                    if (!MACLoginManager.isLoggedIn()) {
                        LoginActivity.startActivity(ctx);
                    } else {
                        // Notify the disqus listener that we navigating from comment
                        listener.onClickResponse();

                        DisqusAddCommentDialogFragment disqusAddCommentDialogFragment = new DisqusAddCommentDialogFragment();

                        Bundle arguments = new Bundle();
                        arguments.putSerializable("INTENT_DISQUS_RESPONSE", bean);
                        arguments.putSerializable("INTENT_MODEL_INSTANCE", parentBean);
                        arguments.putBoolean(Constants.TAG, false);
                        disqusAddCommentDialogFragment.setArguments(arguments);
                        disqusAddCommentDialogFragment.setListener(listener);

                        disqusAddCommentDialogFragment.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), ctx.getResources().getString(R.string.DISQUS_add_comment));
                    }
                }
            };

            cellHolder.clickAvatar = new BeanClickListener<DisqusResponse>() {
                @Override
                public void onClick(View v) {
                    // Anonymous authors are detected as in the list cell. Otherwise the id is the
                    // text after the last hyphen.
                    if (bean.getAuthor().getId() == null || bean.getAuthor().getUrl() == null || bean.getAuthor().getUrl().equals("")) {
                        Toast.makeText(ctx, ctx.getResources().getString(R.string.GLOBAL_anonymous_profil), Toast.LENGTH_SHORT).show();
                    } else {
                        // The popup always uses the after-last-hyphen rule and has no package-name
                        // branch.
                        ProfileActivity.openMe(ctx, bean.getAuthor().getUrl().substring(bean.getAuthor().getUrl().lastIndexOf("-") + 1), bean);
                    }
                }
            };
        } else {
            cellHolder = (CellHolderPopup) cell.getTag();
        }

        // Bind holder to bean
        if (cellHolder.answerBtn != null) {
            cellHolder.clickAnswer.setContext(ctx);
            cellHolder.clickAnswer.setBean(response);
            cellHolder.answerBtn.setOnClickListener(cellHolder.clickAnswer);
        }

        // Fill views with content
        if (cellHolder.avatar != null) {

            cellHolder.clickAvatar.setContext(ctx);
            cellHolder.clickAvatar.setBean(response);

            if (
                    response.getAuthor() != null
                            && response.getAuthor().getAvatar() != null
                            && response.getAuthor().getAvatar().getSmall() != null
                    ) {
                cellHolder.avatar.loadImage(response.getAuthor().getAvatar().getSmall().getPermalink(), ctx, true);

                // As in the list cell, profile clicks are enabled only on phones, but here the
                // avatar image itself is the clickable view.
                cellHolder.avatar.setOnClickListener(!ctx.getResources().getBoolean(R.bool.isTablet) ? cellHolder.clickAvatar : null);
            } else {
                cellHolder.avatar.loadImage("", ctx, true);

                cellHolder.avatar.setOnClickListener(null);
            }
        }

        cellHolder.author.setText(response.getAuthor().getName());
        // When there is no recipient the popup leaves the text view untouched, whereas the list
        // cell writes an empty string.
        if (cellHolder.recipient != null && response.getRecipient() != null) {
            cellHolder.recipient.setText(response.getRecipient().getAuthor().getName());
        }
        cellHolder.date.setText(DateUtils.getRelativeTimeSpanString(response.getCreatedAtDate().getTime(), System.currentTimeMillis(), 0));

        if (cellHolder.comment != null) {

            // Max 6 lines in popup
            cellHolder.comment.setMaxLines(MAX_RESPONSE_LINES_PAD);
            // Every message in the popup is capped at six lines, and no expander is offered to
            // reveal the rest.
            cellHolder.comment.setText(response.getRaw_message());
        }

        return cell;
    }

    /**
     * View holder for popup cells; it has no avatar container, expander or state map because the
     * popup shows neither.
     */
    private static class CellHolderPopup {
        public ImageViewAc avatar;
        public TextView author;
        public TextView recipient;
        public TextView date;
        public TextView comment;
        public View answerBtn;
        public BeanClickListener<DisqusResponse> clickAnswer;
        public BeanClickListener<DisqusResponse> clickAvatar;
    }

    /**
     * View holder for list cells, kept in the cell tag; the expander fields are used only for
     * reply cells.
     */
    private static class CellHolder {
        public ImageViewAc avatar;
        public View avatarContainer;
        public TextView author;
        public TextView recipient;
        public TextView date;
        public ExpandableTextViewManager textViewManager;
        public ViewGroup openclose;
        public HashMap<String, Boolean> cellStates;
        public TextView comment;
        public View answerBtn;
        public BeanClickListener<DisqusResponse> clickAnswer;
        public BeanClickListener<DisqusResponse> clickAvatar;
    }
}
