// Stand-in for the Play Store's in-app billing service (the IInAppBillingService binder that the served billing library
// binds to): not served here; only the calls the library makes. The host installs it (StartApp.installStore).
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Billing is supported; product details are those of the products file for the ids asked; nothing is owned, and
 *  every purchase ends cancelled by the user (unpaid). */
public class BillingService extends Binder {
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final int OK = 0, USER_CANCELED = 1;
    private final Map<String, JSONObject> products = new HashMap<>();

    /** [file]: a JSON list of products (productId, type, title, price, ...) as the store gives their details. */
    public BillingService(Path file) throws Exception {
        JSONArray list = new JSONArray(Files.readString(file));
        for (int i = 0; i < list.length(); i++) products.put(list.getJSONObject(i).getString("productId"), list.getJSONObject(i));
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (!List.of(1, 2, 3, 4, 8, 10, 11, 901).contains(code)) return false;
        data.enforceInterface(DESCRIPTOR);
        data.readInt(); // api version
        data.readString(); // package
        String type = data.readString(); // the product type (the sku for getBuyIntent)
        reply.writeNoException();
        Bundle answer = new Bundle();
        switch (code) {
            case 1: case 10: // isBillingSupported(api, package, type[, extras])
                reply.writeInt(OK);
                return true;
            case 2: case 901: { // getSkuDetails(api, package, type, skus[, extras])
                Bundle skus = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
                ArrayList<String> details = new ArrayList<>();
                for (String id : skus.getStringArrayList("ITEM_ID_LIST") == null ? new ArrayList<String>() : skus.getStringArrayList("ITEM_ID_LIST"))
                    if (products.containsKey(id) && products.get(id).optString("type").equals(type)) details.add(products.get(id).toString());
                answer.putInt("RESPONSE_CODE", OK);
                answer.putStringArrayList("DETAILS_LIST", details);
                break;
            }
            case 3: case 8: // getBuyIntent(api, package, sku, type, payload[, extras]): the user cancels
                answer.putInt("RESPONSE_CODE", USER_CANCELED);
                break;
            case 4: case 11: // getPurchases(api, package, type, token[, extras]): none
                answer.putInt("RESPONSE_CODE", OK);
                for (String k : new String[]{"INAPP_PURCHASE_ITEM_LIST", "INAPP_PURCHASE_DATA_LIST", "INAPP_DATA_SIGNATURE_LIST"})
                    answer.putStringArrayList(k, new ArrayList<>());
                break;
        }
        reply.writeInt(1);
        answer.writeToParcel(reply, 0);
        return true;
    }
}
