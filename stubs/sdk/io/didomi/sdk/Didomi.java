// Stand-in for Didomi SDK: not served here; only the members the app calls.
package io.didomi.sdk;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import io.didomi.sdk.events.ConsentChangedEvent;
import io.didomi.sdk.events.ReadyEvent;
import io.didomi.sdk.exceptions.DidomiNotReadyException;
import io.didomi.sdk.functionalinterfaces.DidomiCallable;
import io.didomi.sdk.functionalinterfaces.DidomiEventListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Becomes ready right after initialize() and never asks for consent by itself (no notice); its preferences are a plain
 *  agree to all / disagree to all dialog over the purposes and vendors of the notice's configuration file. */
public class Didomi {
    private static final Didomi INSTANCE = new Didomi();
    private final List<DidomiEventListener> listeners = new ArrayList<>();
    private final List<DidomiCallable> readyCallbacks = new ArrayList<>();
    private final UserStatus userStatus = new UserStatus();
    private final CurrentUserStatus currentUserStatus = new CurrentUserStatus();
    private boolean initialized, ready;
    private final List<String> purposes = new ArrayList<>(), vendors = new ArrayList<>();

    public static Didomi getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Application application, DidomiInitializeParameters parameters) {
        if (initialized) return;
        initialized = true;
        String config = parameters.getLocalConfigurationPath() != null ? parameters.getLocalConfigurationPath() : "stubs/sdk/io/didomi/sdk/didomi_config.json";
        try {
            JSONObject json = new JSONObject(Files.readString(Path.of(config)));
            JSONArray p = json.getJSONArray("purposes"), v = json.getJSONArray("vendors");
            for (int i = 0; i < p.length(); i++) purposes.add(p.getString(i));
            for (int i = 0; i < v.length(); i++) vendors.add(v.getString(i));
        } catch (Exception e) {
            Log.w("Didomi", "No notice configuration in " + config, e);
        }
        new Handler(Looper.getMainLooper()).post(this::becomeReady);
    }

    private void becomeReady() {
        List<DidomiCallable> callbacks;
        synchronized (this) {
            ready = true;
            callbacks = new ArrayList<>(readyCallbacks);
            readyCallbacks.clear();
        }
        for (DidomiEventListener listener : new ArrayList<>(listeners)) listener.ready(new ReadyEvent());
        for (DidomiCallable callback : callbacks) call(callback);
    }

    private static void call(DidomiCallable callback) {
        try {
            callback.call();
        } catch (Exception e) {
            Log.e("Didomi", "Error in onReady callback", e);
        }
    }

    public boolean isReady() { return ready; }

    public void onReady(DidomiCallable callback) {
        synchronized (this) {
            if (!ready) {
                readyCallbacks.add(callback);
                return;
            }
        }
        call(callback);
    }

    public void addEventListener(DidomiEventListener listener) { listeners.add(listener); }

    public void removeEventListener(DidomiEventListener listener) { listeners.remove(listener); }

    private void checkReady() throws DidomiNotReadyException {
        if (!ready) throw new DidomiNotReadyException();
    }

    public boolean shouldConsentBeCollected() throws DidomiNotReadyException {
        checkReady();
        return false;
    }

    public UserStatus getUserStatus() throws DidomiNotReadyException {
        checkReady();
        return userStatus;
    }

    public CurrentUserStatus getCurrentUserStatus() throws DidomiNotReadyException {
        checkReady();
        return currentUserStatus;
    }

    /** Shows the notice only when consent is needed, which it never is here. */
    public void setupUI(FragmentActivity activity) {}

    public void forceShowNotice(FragmentActivity activity) throws DidomiNotReadyException {
        checkReady();
    }

    public void showPreferences(FragmentActivity activity) throws DidomiNotReadyException {
        checkReady();
        new AlertDialog.Builder(activity).setTitle("Your consent")
                .setPositiveButton("Agree to all", (d, w) -> setConsent(true))
                .setNegativeButton("Disagree to all", (d, w) -> setConsent(false)).show();
    }

    /** Every purpose and vendor of the notice enabled (or disabled), then consentChanged to the listeners. */
    private void setConsent(boolean agree) {
        set(userStatus.getPurposes().getGlobal(), purposes, agree);
        set(userStatus.getPurposes().getConsent(), purposes, agree);
        set(userStatus.getVendors().getGlobal(), vendors, agree);
        set(userStatus.getVendors().getConsent(), vendors, agree);
        for (String id : vendors) currentUserStatus.getVendors().put(id, new CurrentUserStatus.VendorStatus(id, agree));
        for (DidomiEventListener listener : new ArrayList<>(listeners)) listener.consentChanged(new ConsentChangedEvent());
    }

    private static void set(UserStatus.Ids ids, List<String> all, boolean agree) {
        (agree ? ids.getDisabled() : ids.getEnabled()).removeAll(all);
        (agree ? ids.getEnabled() : ids.getDisabled()).addAll(all);
    }
}
