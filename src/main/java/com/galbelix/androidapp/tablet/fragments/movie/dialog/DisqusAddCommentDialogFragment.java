/*
 * A dialog for writing a new comment on a Disqus thread, or a reply when a parent response is
 * passed in its arguments. onCreate reads the thread id, the model bean and the optional response;
 * onCreateView wires the buttons, the text box and a delayed keyboard. Sending needs a logged-in
 * user. A reply is posted right away, built from the response's id and thread; a new comment first
 * runs a thread-details query, and its callback posts it. Both paths swap the send button for a
 * spinner, restore the button on error, and show a toast and dismiss on success. onResume and
 * configuration changes resize the window to the screen minus fixed margins.
 */
package com.galbelix.androidapp.tablet.fragments.movie.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.fragments.DisqusDialogFragment;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.disqus.DisqusDetails;
import com.galbelix.androidsdk.model.disqus.DisqusResponse;
import com.galbelix.androidsdk.model.disqus.DisqusResponseDetails;
import com.galbelix.androidsdk.queries.DisqusQueries;
import com.galbelix.archibien.app.disqus.model.DisqusComment;
import com.galbelix.archibien.app.disqus.request.DisqusCreateCommentParams;
import com.galbelix.archibien.app.login.activity.LoginActivity;
import com.galbelix.archibien.base.network.DisqusRequester;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.galbelix.archibien.base.rx.BaseObserver;
import com.galbelix.archibien.common.config.DisqusWriteHeadCommentConfig;
import com.galbelix.archibien.common.config.DisqusWriteLeafCommentConfig;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.screen.ScreenUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;

public class DisqusAddCommentDialogFragment extends DialogFragment implements TextWatcher, ACTagManager.TagInterface {

    public TextView titlebarButtonSend;
    public TextView titlebarButtonCancel;
    public EditText editComment;
    public ProgressBar progressBarLoading;
    /**
     * When non-null, the dialog is a reply to this response: it changes the hint and title, and
     * the send path posts under it.
     */
    public DisqusResponse response;
    public MainBean parentBean;
    public String disqusId;
    /**
     * Only notified from the callback field, after a successful response-details query.
     */
    public DisqusDialogFragment.DisqusDialogFragmentListener listener;

    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ClearerPopup);

        // The fragment must be created with an arguments bundle; without one these reads throw. A
        // missing response key leaves response null, which means a new comment.
        this.disqusId = getArguments().getString("INTENT_DISQUS_ID");
        this.parentBean = (MainBean) getArguments().getSerializable("INTENT_MODEL_INSTANCE");
        this.response = (DisqusResponse) getArguments().getSerializable("INTENT_DISQUS_RESPONSE");
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_add_comment, container, false);

        this.titlebarButtonSend = ViewHelper.findTextView(view, R.id.titlebar_button_send);
        this.titlebarButtonSend.setOnClickListener(this.onSendListener);
        ViewHelper.setRobotoBold(getActivity(), this.titlebarButtonSend);

        this.titlebarButtonCancel = ViewHelper.findTextView(view, R.id.titlebar_button_cancel);
        this.titlebarButtonCancel.setOnClickListener(this.onCancelListener);
        ViewHelper.setRobotoRegular(getActivity(), this.titlebarButtonCancel);

        TextView titlebarText = ViewHelper.findTextView(view, R.id.titlebar_text);
        ViewHelper.setRobotoRegular(getActivity(), titlebarText);

        this.editComment = ViewHelper.findEditText(view, R.id.edit_comment);
        this.editComment.setMovementMethod(new ScrollingMovementMethod());
        this.editComment.addTextChangedListener(this);

        // Waits 200 ms before focusing the text box and showing the keyboard. It returns early if
        // the fragment has lost its activity by then, because getSystemService needs one.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                if (getActivity() == null) {
                    return;
                }
                editComment.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editComment, 0);
            }
        }, 200);

        if (this.response != null) {
            this.editComment.setHint(getString(R.string.GLOBAL_write_your_answer));
            titlebarText.setText(getString(R.string.MOVIE_pad_comment_answer));
        } else {
            this.editComment.setHint(getString(R.string.GLOBAL_engage_discuss));
        }

        this.progressBarLoading = (ProgressBar) view.findViewById(R.id.progressbar_loading);
        ViewHelper.paintProgressBar(this.progressBarLoading);

        // Tagging is on unless the caller stores false under Constants.TAG.
        if (getArguments().getBoolean(Constants.TAG, true)) {
            tag(Action.ADD_COMMENTS);
        }

        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");

        return view;
    }

    @Override public void afterTextChanged(Editable s) {
        // The send button is enabled only while the box holds at least one character. Its state
        // before the first edit comes from the layout.
        this.titlebarButtonSend.setEnabled(s.length() != 0);
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resizeDialog();
    }

    @Override public void onResume() {
        super.onResume();
        resizeDialog();
    }

    /**
     * The window takes the screen size minus margins from resources. For example, an 800 px high
     * screen with a 100 px height margin gives a 700 px tall dialog. It runs on resume and on
     * rotation, because the screen size changes.
     */
    public void resizeDialog() {

        Point screen = ScreenUtil.getScreenSize(getActivity());

        int width = screen.x - getResources().getDimensionPixelSize(R.dimen.popup_margin_main_width);
        int height = screen.y - getResources().getDimensionPixelSize(R.dimen.popup_margin_main_height);

        getDialog().getWindow().setLayout(width, height);
    }

    private String encode64(String string) {
        // The text is turned into bytes with the platform default charset and Base64-encoded. The
        // ASCII output is then read back as a UTF-8 string for the request.
        return new String(Base64.encode(string.getBytes(), Base64.DEFAULT), Charset.forName("UTF-8"));
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override public void tag(Action action, Object... args) {
        // The analytics call is chosen by the bean's model type, and each branch sends
        // ADD_COMMENTS. Other types are only logged.
        switch (this.parentBean.getModelType()) {
            case movie:
                ACTagManager.tagFicheMovie(Action.ADD_COMMENTS, this.parentBean);
                break;
            case tvserie:
                ACTagManager.tagFicheSerie(Action.ADD_COMMENTS, this.parentBean);
                break;
            case person:
                ACTagManager.tagFicheStar(Action.ADD_COMMENTS, this.parentBean);
                break;
            default:
                Log.e("DisqusAddCommentDialogFragment", "Cannot tag this page for bean " + this.parentBean.getModelType());
                break;
        }
    }

    public void setListener(DisqusDialogFragment.DisqusDialogFragmentListener listener) {
        this.listener = listener;
    }

    public View.OnClickListener onCancelListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            getDialog().cancel();
        }
    };

    public View.OnClickListener onSendListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A logged-out user is sent to the login screen, and the send button stays visible so
            // the user can try again after logging in.
            if (!MACLoginManager.isLoggedIn()) {
                LoginActivity.startActivity(getContext());
                return;
            }
            // Hiding the button while the spinner shows keeps a second tap from sending the
            // comment twice until the request ends.
            titlebarButtonSend.setVisibility(View.GONE);
            progressBarLoading.setVisibility(View.VISIBLE);

            if (response != null) {
                String threadId = response.getThread();
                // For a reply, the thread key is the raw model-type text joined to the response's
                // thread id by a colon, then encoded. The new-comment path capitalises the type
                // first.
                String formattedThreadId = encode64(parentBean.getModelType() + ":" + threadId);
                DisqusCreateCommentParams params = DisqusCreateCommentParams.fromWriteConfig(
                        editComment.getText().toString(),
                        new DisqusWriteLeafCommentConfig(response.getId(), formattedThreadId));
                DisqusRequester.INSTANCE.postComment(params).subscribe(new BaseObserver<DisqusComment>() {
                    @Override
                    public void onError(@NotNull Throwable e) {
                        // On failure, the button comes back and the spinner hides, so the typed
                        // text can be sent again.
                        super.onError(e);
                        Toast.makeText(getContext(), R.string.generic_error, Toast.LENGTH_SHORT).show();
                        titlebarButtonSend.setVisibility(View.VISIBLE);
                        progressBarLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(DisqusComment comment) {
                        Toast.makeText(getContext(), R.string.comment_sent, Toast.LENGTH_SHORT).show();
                        dismiss();
                    }
                });
            } else {
                // A new comment does not post here; detailsCallback posts it when the
                // thread-details query finishes.
                DisqusQueries.threadDetails(0, disqusId, detailsCallback);
            }
        }
    };

    public QueryCallback<DisqusDetails> detailsCallback = new QueryCallback<DisqusDetails>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, DisqusDetails disqusDetails) {
            // If the fragment has been detached, nothing is posted, because the code below needs
            // the text box and a context.
            if (getActivity() == null) {
                return;
            }

            // Builds the head-comment thread key as the capitalised model type, a colon and the
            // Disqus id, then Base64-encodes it. It does not read the query's result or success
            // flag.
            String formattedThreadId = encode64(DisqusDialogFragment.capitalize(parentBean.getModelType().toString()) + ":" + disqusId);
            DisqusCreateCommentParams params = DisqusCreateCommentParams.fromWriteConfig(
                    editComment.getText().toString(),
                    new DisqusWriteHeadCommentConfig(formattedThreadId));
            DisqusRequester.INSTANCE.postComment(params).subscribe(new BaseObserver<DisqusComment>() {
                @Override
                public void onError(@NotNull Throwable e) {
                    super.onError(e);
                    Toast.makeText(getContext(), R.string.generic_error, Toast.LENGTH_SHORT).show();
                    titlebarButtonSend.setVisibility(View.VISIBLE);
                    progressBarLoading.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(DisqusComment comment) {
                    Toast.makeText(getContext(), R.string.comment_sent, Toast.LENGTH_SHORT).show();
                    dismiss();
                }
            });
        }
    };

    /**
     * Handles a comment-creation result. On success it confirms, closes the dialog, passes the
     * typed text, the server's new response and the parent response (null for a new comment) to
     * the listener, and records analytics. A 401 means there is no account; any other failure
     * shows a generic error. Both failure cases restore the send button.
     */
    public QueryCallback<DisqusResponseDetails> callback = new QueryCallback<DisqusResponseDetails>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, DisqusResponseDetails disqusDetails) {
            if (getActivity() == null) {
                return;
            }
            // The listener reads the text box after getDialog().dismiss(), so the view must still
            // be reachable at that point.
            if (queryResultInfo.isSuccess()) {
                Toast.makeText(getActivity(), getString(R.string.GLOBAL_andro_commentary_validate), Toast.LENGTH_SHORT).show();
                getDialog().dismiss();
                if (listener != null) {
                    listener.onCommentAdded(editComment.getText().toString(), disqusDetails.getResponse(), response);
                }

                LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did comment", "YES");

                TagManager.krux().event(KruxEvents.WROTE_COMMENT)
                    .attributes(KruxTagger.getKruxPageAttributes(parentBean))
                    .attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(parentBean))
                    .tag();

                // The analytics label tells a reply apart from a new comment by whether a parent
                // response was given.
                String label = response != null ? "Comments_Answer" : "Comments_Add";
                TagManager.ga().event(Category.CRM, "Comments").label(label).tag();

            } else if (queryResultInfo.httpCode == 401) {
                // HTTP 401 gets its own message about the account instead of the generic list
                // error.
                Toast.makeText(getActivity(), R.string.GLOBAL_error_no_account, Toast.LENGTH_SHORT).show();
                titlebarButtonSend.setVisibility(View.VISIBLE);
                progressBarLoading.setVisibility(View.GONE);
            } else {
                Toast.makeText(getActivity(), R.string.GLOBAL_list_error, Toast.LENGTH_SHORT).show();
                titlebarButtonSend.setVisibility(View.VISIBLE);
                progressBarLoading.setVisibility(View.GONE);
            }
        }
    };
}
