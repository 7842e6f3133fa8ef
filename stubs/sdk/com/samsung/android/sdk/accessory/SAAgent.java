// Stand-in for Samsung Accessory SDK: not served here; only the members the app calls.
package com.samsung.android.sdk.accessory;

import android.app.Service;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An accessory service. On creation it registers under the service profiles that the app's accessory
 * settings give it (application meta-data "AccessoryServicesLocation" naming an xml resource whose
 * serviceProfile elements name the agent class in serviceImpl and list its serviceChannel ids); the
 * agent must be a service of the manifest. A peer (SAPeerAgent) reaches it by profile id.
 */
public abstract class SAAgent extends Service {
    static final Map<String, SAAgent> AGENTS = new ConcurrentHashMap<>();
    private static final String TAG = "SAAgent";

    private final String name;
    private final Class<? extends SASocket> socketClass;
    final List<Integer> channels = new ArrayList<>();

    protected SAAgent(String name, Class<? extends SASocket> socketClass) {
        this.name = name;
        this.socketClass = socketClass;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            getPackageManager().getServiceInfo(new ComponentName(this, getClass()), 0);
            ApplicationInfo app = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            String location = app.metaData == null ? null : app.metaData.getString("AccessoryServicesLocation");
            if (location == null) throw new IllegalStateException("no AccessoryServicesLocation meta-data");
            String file = location.substring(location.lastIndexOf('/') + 1).replaceFirst("\\.xml$", "");
            int id = getResources().getIdentifier(file, "xml", getPackageName());
            if (id == 0) throw new IllegalStateException("no accessory settings " + location);
            XmlResourceParser xml = getResources().getXml(id);
            String profile = null;
            for (int e = xml.getEventType(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                if (xml.getName().equals("serviceProfile"))
                    profile = getClass().getName().equals(xml.getAttributeValue(null, "serviceImpl")) ? xml.getAttributeValue(null, "id") : null;
                else if (xml.getName().equals("serviceChannel") && profile != null) {
                    channels.add(Integer.parseInt(xml.getAttributeValue(null, "id")));
                    AGENTS.put(profile, this);
                }
            }
            xml.close();
            if (!AGENTS.containsValue(this)) throw new IllegalStateException("no service profile with a channel names " + getClass().getName());
        } catch (Exception e) {
            Log.e(TAG, name + " is not registered: " + e);
        }
    }

    @Override
    public void onDestroy() {
        AGENTS.values().remove(this);
        super.onDestroy();
    }

    protected void onError(SAPeerAgent peerAgent, String errorMessage, int errorCode) {}

    protected void onFindPeerAgentResponse(SAPeerAgent peerAgent, int result) {}

    protected void onServiceConnectionRequested(SAPeerAgent peerAgent) {}

    protected void onServiceConnectionResponse(SAPeerAgent peerAgent, SASocket socket, int result) {}

    /** Opens a socket of the agent's socket class (an inner class takes the agent) to the peer: result 0. */
    protected void acceptServiceConnectionRequest(SAPeerAgent peerAgent) {
        try {
            Constructor<?> c = socketClass.getDeclaredConstructors()[0];
            c.setAccessible(true);
            SASocket socket = (SASocket) (c.getParameterCount() == 1 ? c.newInstance(this) : c.newInstance());
            socket.connect(peerAgent, channels);
            onServiceConnectionResponse(peerAgent, socket, 0);
        } catch (ReflectiveOperationException e) {
            onError(peerAgent, e.toString(), 1);
        }
    }
}
