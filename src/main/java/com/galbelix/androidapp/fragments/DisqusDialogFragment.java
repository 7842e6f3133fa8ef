/*
 * Dialog fragment for typing and posting a Disqus comment. onPositiveClick rejects empty text,
 * locks the input, shows a loader and posts through DisqusRequester with a Base64 thread key. If
 * the fragment holds a response, the comment is a reply to it; otherwise it is a top-level comment
 * on the bean's thread. Success shows a toast and dismisses the dialog, and an error unlocks the
 * input. Two query callbacks give other entry points: one reports a finished post to the listener
 * and analytics, the other posts a reply once thread details arrive. On tablets, showing and
 * dismissing the dialog broadcast start and end popup events.
 */
package com.galbelix.androidapp.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.fragments.base.DialogBaseFragment;
import com.galbelix.androidapp.utils.BroadCastHelper;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.disqus.DisqusDetails;
import com.galbelix.androidsdk.model.disqus.DisqusResponse;
import com.galbelix.androidsdk.model.disqus.DisqusResponseDetails;
import com.galbelix.archibien.app.disqus.model.DisqusComment;
import com.galbelix.archibien.app.disqus.request.DisqusCreateCommentParams;
import com.galbelix.archibien.base.network.DisqusRequester;
import com.galbelix.archibien.base.rx.BaseObserver;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;

/**
 * Posts a Disqus comment. The response constructor makes a reply to an existing comment, and the
 * bean constructor makes a new comment on the item's thread. Constructor arguments live only in
 * fields, which is why the lint check on fragment constructors is suppressed; a dialog restored
 * by the system without them closes itself.
 */
@SuppressLint("ValidFragment")
public class DisqusDialogFragment extends DialogBaseFragment {
    /**
     * Reached only from callback after a successful query, with the typed text, the new response
     * and the response replied to.
     */
    public DisqusDialogFragmentListener listener;
    public DisqusResponse response;
    public MainBean parentBean;
    public MainDetailsBean bean;
    public EditText textArea;
    public String tempTxt;

    /**
     * On success it closes the dialog, notifies the listener and tags Localytics, Krux and GA
     * events. On failure it shows a toast and restores the input that onPositiveClick locked.
     */
    public QueryCallback<DisqusResponseDetails> callback = new QueryCallback<DisqusResponseDetails>() {
        @Override
        public void onQueryFinished(int i, QueryResultInfo queryResultInfo, DisqusResponseDetails disqusResponseDetails) {
            // Once the fragment is detached there is no activity for toasts or dialog calls, so
            // the result is dropped.
            if (getActivity() == null)
                return;

            if (queryResultInfo.isSuccess()) {
                Toast.makeText(getActivity(), R.string.GLOBAL_andro_commentary_validate, Toast.LENGTH_SHORT).show();
                getDialog().dismiss();
                if (listener != null)
                    listener.onCommentAdded(textArea.getText().toString(), disqusResponseDetails.getResponse(), response);
                LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did comment", "YES");
                final Bundle kruxPageAttributes = KruxTagger.getKruxPageAttributes((MainBean) bean);
                final String kruxBeanLabel = KruxTagger.getKruxBeanLabel(bean);
                // The Krux event is sent only when both the page attributes and the label could be
                // built from the bean.
                if (kruxPageAttributes != null && kruxBeanLabel != null) {
                    TagManager.krux().event(KruxEvents.WROTE_COMMENT).attributes(kruxPageAttributes).attribute("app_ac_entity_linked", kruxBeanLabel).tag();
                }

                String va;
                // A set response means the comment answered another, which picks the GA label.
                if (response != null)
                    va = "Comments_Answer"; // Réponse
                else
                    va = "Comments_Add"; // Commentaire
                TagManager.ga().event(Category.CRM, "Comments").label(va).tag();
            } else {
                // HTTP 401 means the request was not authenticated, so the user is told an account
                // is needed instead of seeing the generic error.
                if (queryResultInfo.httpCode == 401)
                    Toast.makeText(getActivity(), R.string.GLOBAL_error_no_account, Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(getActivity(), R.string.GLOBAL_list_error, Toast.LENGTH_SHORT).show();
                textArea.setEnabled(true);
                positiveView.setEnabled(true);
                loader_popup.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Builds the thread key from parentBean's model type, not capitalized here, and the id in the
     * details' response. It posts the typed text with the details' id as parent. Its error path
     * only shows a toast.
     */
    public QueryCallback<DisqusDetails> detailsCallback = new QueryCallback<DisqusDetails>() {
        @Override
        public void onQueryFinished(int i, QueryResultInfo queryResultInfo, DisqusDetails disqusDetails) {
            if (getActivity() == null)
                return;
            
            String threadKey = parentBean.getModelType() + ":" + disqusDetails.getResponse().getId();
            String threadKey64 = encode64(threadKey);
            DisqusRequester.INSTANCE.postComment(
                    new DisqusCreateCommentParams(
                            textArea.getText().toString(),
                            threadKey64,
                            disqusDetails.getId()
                    )
            ).subscribe(
                    new BaseObserver<DisqusComment>() {
                        @Override
                        public void onError(@NotNull Throwable e) {
                            super.onError(e);
                            Toast.makeText(textArea.getContext(), R.string.generic_error, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(DisqusComment disqusComment) {
                            Toast.makeText(textArea.getContext(), R.string.comment_sent, Toast.LENGTH_SHORT).show();
                            DisqusDialogFragment.this.dismiss();
                        }
                    }
            );
        }
    };

    /**
     * Reply mode: onPositiveClick takes the thread and parent id from response and the model type
     * from parentBean.
     */
    public DisqusDialogFragment(DisqusResponse response, MainBean parentBean) {
        this.response = response;
        this.parentBean = parentBean;
    }


    /**
     * New-comment mode: the thread key comes from the bean's model type and Disqus id.
     */
    public DisqusDialogFragment(MainDetailsBean bean) {
        this.bean = bean;
    }

    /**
     * Used when the system re-creates the fragment; onCreate then dismisses it because neither
     * mode's arguments are set.
     */
    public DisqusDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system, the dialog has lost its constructor arguments and cannot post.
        if (response == null && bean == null)
            dismissAllowingStateLoss();
    }

    @Override
    public int getViewId() {
        return R.layout.popup_disqus_create;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The text field is looked up in the inherited view once the base class has built the
        // dialog.
        textArea = (EditText) view.findViewById(R.id.text_review);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // isAdded guards getResources and getActivity; the class name tags the event so the end
        // event sent on dismiss matches it.
        if (isAdded() && getResources().getBoolean(R.bool.isTablet))
            BroadCastHelper.sendStartPopupEvent(getActivity(), DisqusDialogFragment.class.toString());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (isAdded() && getResources().getBoolean(R.bool.isTablet))
            BroadCastHelper.sendEndPopupEvent(getActivity(), DisqusDialogFragment.class.toString());
    }

    /**
     * Returns false in every path; on success the dialog is closed by dismiss() in onSuccess, not
     * by this return value.
     */
    @Override
    public boolean onPositiveClick() {
        if (textArea.getText().toString().length() == 0)
            return false;
        // Input and button stay locked while the request runs, so the same text cannot be sent
        // twice; both error handlers unlock them.
        textArea.setEnabled(false);
        positiveView.setEnabled(false);
        loader_popup.setVisibility(View.VISIBLE);

        if (response != null) {
            String threadId = response.getThread();
            // A model type printing as "movie" and thread "123" give "Movie:123", which is then
            // Base64-encoded.
            String threadKey = capitalize(parentBean.getModelType().toString()) + ":" + threadId;
            String threadKey64 = encode64(threadKey);
            DisqusRequester.INSTANCE.postComment(
                    new DisqusCreateCommentParams(
                            textArea.getText().toString(),
                            threadKey64,
                            response.getId()
                    )
            ).subscribe(
                    new BaseObserver<DisqusComment>() {
                        @Override
                        public void onError(@NotNull Throwable e) {
                            super.onError(e);
                            Toast.makeText(textArea.getContext(), R.string.generic_error, Toast.LENGTH_SHORT).show();
                            textArea.setEnabled(true);
                            positiveView.setEnabled(true);
                            loader_popup.setVisibility(View.GONE);
                        }

                        @Override
                        public void onSuccess(DisqusComment disqusComment) {
                            Toast.makeText(textArea.getContext(), R.string.comment_sent, Toast.LENGTH_SHORT).show();
                            DisqusDialogFragment.this.dismiss();
                        }
                    }
            );
        } else {
            // A new comment is posted to the thread found by a key built from the bean's model
            // type and Disqus id.
            String threadKey = capitalize(bean.getModelType().toString()) + ":" + bean.getDisqusId();
            String threadKey64 = encode64(threadKey);
            DisqusRequester.INSTANCE.postComment(
                    new DisqusCreateCommentParams(
                            textArea.getText().toString(),
                            threadKey64,
                            null
                    )
            ).subscribe(
                    new BaseObserver<DisqusComment>() {
                        @Override
                        public void onError(@NotNull Throwable e) {
                            super.onError(e);
                            Toast.makeText(textArea.getContext(), R.string.generic_error, Toast.LENGTH_SHORT).show();
                            textArea.setEnabled(true);
                            positiveView.setEnabled(true);
                            loader_popup.setVisibility(View.GONE);
                        }

                        @Override
                        public void onSuccess(DisqusComment disqusComment) {
                            Toast.makeText(textArea.getContext(), R.string.comment_sent, Toast.LENGTH_SHORT).show();
                            DisqusDialogFragment.this.dismiss();
                        }
                    }
            );
        }
        return false;
    }

    /**
     * Uppercases the first character with the default locale and keeps the rest, so "movie"
     * becomes "Movie". s must be non-null and non-empty.
     */
    public static String capitalize(String s) {
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    private String encode64(String string) {
        // getBytes uses the platform default charset. With Base64.DEFAULT the output is wrapped
        // and ends in a newline, which stays part of the key.
        byte[] raw = string.getBytes();
        return new String(Base64.encode(raw, Base64.DEFAULT), Charset.forName("UTF-8"));
    }
    
    public void setListener(DisqusDialogFragmentListener listener) {
        this.listener = listener;
    }

    public void showKeyboard() {
        if (isAdded() == true) {
            // The field takes focus first because the input method shows the keyboard for the
            // focused view.
            textArea.requestFocus();
            InputMethodManager imm =(InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(textArea, 0);
        }
    }

    public interface DisqusDialogFragmentListener {
        void onClickResponse();
        
        /**
         * text is what was typed, resonse is the created comment, and parent is the comment
         * replied to, or null for a top-level comment.
         */
        void onCommentAdded(String text, DisqusResponse resonse, DisqusResponse parent);
    }
}
