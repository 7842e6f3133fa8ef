/*
 * Wraps the Play in-app billing service, using API version 3 and version 5 for subscription
 * replacement. The constructor binds to the service, and on connection it reloads owned purchases
 * into two caches, one for managed products and one for subscriptions, before calling each
 * handler's onBillingInit. Purchases and upgrades save a payload string in shared preferences,
 * then request and launch a buy intent. The host must pass its onActivityResult here, where the
 * returned payload is matched against the saved one, the signature is verified, the cache is
 * updated and handlers hear of the purchase. Queries read only the caches, and most failures are
 * caught, logged and sent to every handler through onBillingError with a numeric code.
 */
package com.gardenor.core.iab;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.vending.billing.IInAppBillingService;
import com.gardenor.core.iab.models.PurchaseInfo;
import com.gardenor.core.iab.models.SkuDetails;
import com.gardenor.core.iab.models.TransactionDetails;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class EasyInAppBilling {
    public static final String PRODUCT_TYPE_MANAGED = "inapp";
    public static final String PRODUCT_TYPE_SUBSCRIPTION = "subs";
    public static final int GOOGLE_API_VERSION = 3;
    public static final int GOOGLE_API_VERSION_SUB_CHANGE = 5;

    private static final String TAG = "EasyInAppBilling";
    private static final int PURCHASE_REQUEST_CODE = 12487;

    /**
     * Held weakly so this object does not keep the context alive; getContext can return null after
     * collection or release.
     */
    private final WeakReference<Context> mContextRef;
    private final String mContextPackageName;
    /**
     * When null, checkMerchant accepts every transaction.
     */
    private final String mDeveloperMerchantId;
    /**
     * When null, verifyPurchaseSignature reports success without checking.
     */
    private final IBillingSecurity mIBillingSecurity;
    private final SharedPreferences mSharedPref;
    /**
     * Every event is delivered to every handler in the order they were added; adding the same
     * handler twice makes it receive each event twice.
     */
    private final List<IBillingHandler> mEventHandlers = new ArrayList<>();
    /**
     * Null until onServiceConnected runs and again after a disconnect or release; isInit tests
     * exactly this field.
     */
    private IInAppBillingService mBillingService;
    /**
     * This is used to check the state of the purchased items. And clear an item on consumed
     */
    private BillingCache mCachedProducts;
    /**
     * Kept apart from the product cache so isPurchased and isSubscribed answer only for their own
     * type.
     */
    private BillingCache mCachedSubscriptions;

    private ServiceConnection mServiceConn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBillingService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {

            mBillingService = IInAppBillingService.Stub.asInterface(service);
            // The caches are refreshed before the handlers are told, so onBillingInit callbacks
            // already see owned items.
            loadOwnedPurchasesFromGoogle();
            for (IBillingHandler handler : mEventHandlers) {
                handler.onBillingInit();
            }
        }
    };

    /**
     * Binds to the Google Play billing service.
     *
     * @param context           the context of your app
     * @param IBillingSecurity  {@link IBillingSecurity}
     */
    public EasyInAppBilling(Context context, String developerMerchantId,
                            @NonNull IBillingSecurity IBillingSecurity) {
        mContextRef = new WeakReference<>(context);
        // The package name is taken once from the application context and sent with every service
        // call.
        mContextPackageName = context.getApplicationContext().getPackageName();
        mIBillingSecurity = IBillingSecurity;
        mDeveloperMerchantId = developerMerchantId;
        mSharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        mCachedProducts = new BillingCache(getContext(), PRODUCT_TYPE_MANAGED);
        mCachedSubscriptions = new BillingCache(getContext(), PRODUCT_TYPE_SUBSCRIPTION);

        // Binding completes asynchronously, so isInit stays false, and purchase calls return
        // false, until the connection callback runs.
        bindPlayServices();
    }

    private void bindPlayServices() {
        try {
            //bind to google play service to store and consume on purchases
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            // Restricting the intent to the Play Store package makes it explicit, which
            // bindService requires on current Android versions.
            intent.setPackage("com.android.vending");
            getContext().bindService(intent, mServiceConn, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            // A failed bind is only logged; the service field stays null and handlers never get
            // onBillingInit.
            Log.e(TAG, "error in bindPlayServices", e);
        }
    }

    private boolean checkMerchant(TransactionDetails details) {
        if (null == mDeveloperMerchantId) return true; //if no merchant, return true
        if (details.orderId == null || details.orderId.trim().length() == 0) {
            // If there is no order id, we can not check the merchant id.
            return false;
        }

        // The merchant id is the prefix before the first dot: for "ABC.123-456" it is "ABC". A
        // missing dot (-1) or a leading dot (0) rejects the transaction.
        int indexOfDot = details.orderId.indexOf('.');
        if (indexOfDot <= 0) {
            return false;
        }
        String merchantId = details.orderId.substring(0, indexOfDot);

        // An exact, case-sensitive comparison.
        return (merchantId.compareTo(mDeveloperMerchantId) == 0);
    }

    private String getPurchasePayload() {
        // A single slot shared by all purchases, so starting a new purchase replaces the payload
        // of any earlier pending one.
        return mSharedPref.getString("purchase_payload", null);
    }

    private void savePurchasePayload(String payload) {
        mSharedPref.edit().putString("purchase_payload", payload).apply();
    }

    /**
     * Reloads the owned inapp products and subscriptions from Google Play into the caches.
     *
     * @return true if the owned inapp products and subscriptions are successfully loaded from Google
     */
    public boolean loadOwnedPurchasesFromGoogle() {
        // Short-circuits, so subscriptions are loaded only if the products loaded without an
        // exception.
        return isInit() &&
                loadPurchasesByType(PRODUCT_TYPE_MANAGED, mCachedProducts) &&
                loadPurchasesByType(PRODUCT_TYPE_SUBSCRIPTION, mCachedSubscriptions);
    }

    private boolean loadPurchasesByType(String type, BillingCache cache) {
        if (!isInit())
            return false;
        try {
            Bundle purchases = mBillingService.getPurchases(GOOGLE_API_VERSION, mContextPackageName,
                    type, null);
            if (purchases.getInt("RESPONSE_CODE") == 0) {
                // Cleared before refilling, so items the service no longer returns drop out of the
                // cache.
                cache.clear();
                ArrayList<String> purchaseDataList =
                        purchases.getStringArrayList("INAPP_PURCHASE_DATA_LIST");

                ArrayList<String> signatureList =
                        purchases.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");

                if (purchaseDataList != null) {
                    for (int i = 0; i < purchaseDataList.size(); ++i) {
                        String purchaseData = purchaseDataList.get(i);
                        if (!TextUtils.isEmpty(purchaseData)) {
                            JSONObject jsonObject = new JSONObject(purchaseData);
                            String signature = null;
                            // Signatures are paired with purchase data by index; a shorter or
                            // missing list leaves the signature null.
                            if (signatureList != null && signatureList.size() > i) {
                                signature = signatureList.get(i);
                            }
                            // Entries are keyed by productId, so a repeated id keeps the last data
                            // seen.
                            cache.put(jsonObject.getString("productId"), purchaseData, signature);
                        }
                    }
                }
            }
        } catch (Exception e) {
            for (IBillingHandler handler : mEventHandlers) {
                handler.onBillingError(100, e);
            }
            Log.e(TAG, "Error in loadPurchasesByType", e);
            return false;
        }
        // Also reached when the response code is non-zero, in which case the cache is left
        // untouched.
        return true;
    }

    /**
     * Get details of product / subscription.
     */
    public List<SkuDetails> getSkuDetails(String type, final String... productIds) {
        Bundle querySkus = new Bundle(1);
        ArrayList<String> skuList = new ArrayList<>(productIds.length);
        Collections.addAll(skuList, productIds);
        querySkus.putStringArrayList("ITEM_ID_LIST", skuList);

        try {
            Bundle skuDetails = mBillingService.getSkuDetails(GOOGLE_API_VERSION, mContextPackageName,
                    type, querySkus);

            // A non-zero response or a missing DETAILS_LIST falls through to the empty list below.
            if (skuDetails.getInt("RESPONSE_CODE") == 0) {
                ArrayList<String> responseList
                        = skuDetails.getStringArrayList("DETAILS_LIST");

                if (responseList != null) {
                    List<SkuDetails> skuDetailsList = new ArrayList<>(responseList.size());
                    for (int i = 0; i < responseList.size(); ++i) {
                        String responseData = responseList.get(i);
                        if (!TextUtils.isEmpty(responseData)) {
                            JSONObject jsonObject = new JSONObject(responseData);
                            SkuDetails sku = new SkuDetails();
                            sku.productId = jsonObject.getString("productId");
                            sku.type = jsonObject.getString("type");
                            sku.price = jsonObject.getString("price");
                            // The price is in millionths of the currency unit, e.g. 1.99 arrives
                            // as 1990000.
                            sku.priceAmountMicros = jsonObject.getInt("price_amount_micros");
                            sku.priceCurrencyCode = jsonObject.getString("price_currency_code");
                            sku.title = jsonObject.getString("title");
                            sku.description = jsonObject.getString("description");
                            skuDetailsList.add(sku);
                        }
                    }
                    return skuDetailsList;
                }
            }
        } catch (Exception e) {
            for (IBillingHandler handler : mEventHandlers) {
                handler.onBillingError(112, e);
            }
            Log.e(TAG, "Error in getPurchaseSkuDetails", e);
        }

        // Failures and empty results both return an empty list, so callers cannot tell them apart.
        return Collections.emptyList();
    }

    /**
     * @return false if billing isn't ready, the product id is empty or the request failed
     */
    public boolean purchase(Activity activity, @NonNull String productId) {
        return purchase(activity, productId, PRODUCT_TYPE_MANAGED, null);
    }

    /**
     * @return false if billing isn't ready, the product id is empty or the request failed
     */
    public boolean purchase(Activity activity, @NonNull String productId, @Nullable String developerPayload) {
        return purchase(activity, productId, PRODUCT_TYPE_MANAGED, developerPayload);
    }

    /**
     * @return false if billing isn't ready, the subscription id is empty or the request failed
     */
    public boolean subscribe(Activity activity, @NonNull String subscriptionId) {
        return purchase(activity, subscriptionId, PRODUCT_TYPE_SUBSCRIPTION, null);
    }

    /**
     * @return false if billing isn't ready, the subscription id is empty or the request failed
     */
    public boolean subscribe(Activity activity, @NonNull String subscriptionId, @Nullable String developerPayload) {
        return purchase(activity, subscriptionId, PRODUCT_TYPE_SUBSCRIPTION, developerPayload);
    }

    /**
     * Shared by the public purchase and subscribe overloads, with the type fixed by each overload.
     */
    private boolean purchase(Activity activity, @NonNull String productId, @NonNull String productType, @Nullable String developerPayload) {
        if (!isInit())
            return false;

        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(productType))
            return false;

        try {
            // Builds a payload such as "inapp:sku1:<uuid>:extra" for products or "subs:sub1:extra"
            // for subscriptions; onActivityResult later needs this exact string back.
            String purchasePayload = productType + ":" + productId;
            // add a random uuid only for inapp products
            if (!productType.equals(PRODUCT_TYPE_SUBSCRIPTION)) {
                purchasePayload += ":" + UUID.randomUUID().toString();
            }

            if (developerPayload != null) {
                purchasePayload += ":" + developerPayload;
            }

            // Saved before the request so the result handler can compare it even if this process
            // has been restarted in between.
            savePurchasePayload(purchasePayload);
            Bundle buyIntentBundle = mBillingService.getBuyIntent(GOOGLE_API_VERSION, mContextPackageName,
                    productId, productType, purchasePayload);
            if (buyIntentBundle != null) {
                int response = buyIntentBundle.getInt("RESPONSE_CODE");
                if (response == 0) {
                    PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                    // Error 103 is reported when there is no activity to launch from or the bundle
                    // carries no intent.
                    if (activity != null && pendingIntent != null) {
                        activity.startIntentSenderForResult(pendingIntent.getIntentSender(),
                                PURCHASE_REQUEST_CODE, new Intent(),
                                0, 0, 0);
                    } else {
                        for (IBillingHandler handler : mEventHandlers) {
                            handler.onBillingError(103, null);
                        }
                    }
                } else if (response == 7) {
                    // the item is already owned, that's ok lets consider it as purchased
                    if (!isPurchased(productId) && !isSubscribed(productId)) {
                        loadOwnedPurchasesFromGoogle();
                    }

                    TransactionDetails details = getPurchaseTransactionDetails(productId);

                    if (!checkMerchant(details)) {
                        Log.i(TAG, "Invalid or tampered merchant id!");
                        for (IBillingHandler handler : mEventHandlers) {
                            handler.onBillingError(104, null);
                        }
                        return false;
                    }

                    // The product cache is consulted first, and the subscription cache only when
                    // it has no entry.
                    if (details == null) {
                        details = getSubscriptionTransactionDetails(productId);
                    }

                    for (IBillingHandler handler : mEventHandlers) {
                        handler.onProductPurchased(productId, details);
                    }
                } else {
                    for (IBillingHandler handler : mEventHandlers) {
                        handler.onBillingError(101, null);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in purchase", e);
            for (IBillingHandler handler : mEventHandlers) {
                handler.onBillingError(110, e);
            }
            return false;
        }
        // True means a buy flow was launched or an owned item was reported, not that payment
        // finished; the outcome arrives through onActivityResult.
        return true;
    }

    /**
     * Request upgrade for google play subscription, using billing api version 5.
     */
    public boolean upgradeSubscription(Activity activity, String oldSubscriptionId, String newSubscriptionId, String developerPayload) {
        if (!isInit() || TextUtils.isEmpty(oldSubscriptionId) || TextUtils.isEmpty(newSubscriptionId))
            return false;

        try {
            // Unlike managed purchases, no random UUID is added, so the payload is "subs:<newId>"
            // plus any developer payload.
            String purchasePayload = PRODUCT_TYPE_SUBSCRIPTION + ":" + newSubscriptionId;
            if (developerPayload != null) {
                purchasePayload += ":" + developerPayload;
            }

            savePurchasePayload(purchasePayload);

            // Uses API version 5 to replace the single old subscription with the new one.
            Bundle buyIntentBundle = mBillingService.getBuyIntentToReplaceSkus(GOOGLE_API_VERSION_SUB_CHANGE,
                    mContextPackageName, Collections.singletonList(oldSubscriptionId),
                    newSubscriptionId, PRODUCT_TYPE_SUBSCRIPTION, purchasePayload);

            if (buyIntentBundle != null) {
                int response = buyIntentBundle.getInt("RESPONSE_CODE");
                if (response == 0) {
                    PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                    if (activity != null && pendingIntent != null) {
                        activity.startIntentSenderForResult(pendingIntent.getIntentSender(),
                                PURCHASE_REQUEST_CODE, new Intent(),
                                0, 0, 0);
                    } else {
                        for (IBillingHandler handler : mEventHandlers) {
                            handler.onBillingError(103, null);
                        }
                    }
                } else if (response == 7) {
                    // the item is already owned, that's ok lets consider it as purchased
                    if (!isPurchased(newSubscriptionId) && !isSubscribed(newSubscriptionId)) {
                        loadOwnedPurchasesFromGoogle();
                    }

                    // The remaining steps mirror the already-owned branch of purchase, keyed by
                    // the new subscription id.
                    TransactionDetails details = getPurchaseTransactionDetails(newSubscriptionId);

                    if (!checkMerchant(details)) {
                        Log.i(TAG, "Invalid or tampered merchant id!");
                        for (IBillingHandler handler : mEventHandlers) {
                            handler.onBillingError(104, null);
                        }
                        return false;
                    }

                    if (details == null) {
                        details = getSubscriptionTransactionDetails(newSubscriptionId);
                    }

                    for (IBillingHandler handler : mEventHandlers) {
                        handler.onProductPurchased(newSubscriptionId, details);
                    }
                } else {
                    for (IBillingHandler handler : mEventHandlers) {
                        handler.onBillingError(101, null);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in purchase", e);
            for (IBillingHandler handler : mEventHandlers) {
                handler.onBillingError(110, e);
            }
            return false;
        }
        return true;
    }

    /**
     * @return true if the result belongs to a purchase request
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PURCHASE_REQUEST_CODE && data != null) {
            // When the extra is missing, the response code defaults to 6, a non-zero value that
            // leads to the error branch.
            int responseCode = data.getIntExtra("RESPONSE_CODE", 6);
            Log.d(TAG, String.format("resultCode = %d, responseCode = %d", resultCode, responseCode));
            String purchasePayload = getPurchasePayload();
            // Requires a successful activity result, a response code of 0 and a saved payload;
            // anything else, including a user cancel, reaches the error 110 branch.
            if (resultCode == Activity.RESULT_OK && responseCode == 0 && !TextUtils.isEmpty(purchasePayload)) {
                String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
                try {
                    JSONObject jsonObject = new JSONObject(purchaseData);
                    // the product that was actually bought
                    final String productId = jsonObject.getString("productId");
                    String payload = jsonObject.getString("developerPayload");
                    if (payload == null) {
                        payload = "";
                    }
                    // The purchase type comes from the saved payload's prefix, not from the
                    // returned data.
                    final boolean purchasedSubscription = purchasePayload.startsWith(PRODUCT_TYPE_SUBSCRIPTION);

                    // The payload echoed back in the purchase data must equal the saved one
                    // exactly, otherwise error 102 is raised and nothing is cached.
                    if (purchasePayload.equals(payload)) {
                        verifyPurchaseSignature(productId, purchaseData, dataSignature, new IBillingSignatureResponse() {
                            @Override
                            public void onSuccess() {
                                BillingCache cached = purchasedSubscription ? mCachedSubscriptions : mCachedProducts;
                                //cache the added product / subscription
                                cached.put(productId, purchaseData, dataSignature);

                                // If the details fail to parse, handlers get error 110 and then
                                // onProductPurchased with null details.
                                TransactionDetails trDetails = null;
                                try {
                                    PurchaseInfo purchaseInfo = new PurchaseInfo(purchaseData, dataSignature);
                                    trDetails = new TransactionDetails(purchaseInfo);
                                } catch (Exception e) {
                                    Log.e(TAG, "Error in onActivityResult", e);
                                    for (IBillingHandler handler : mEventHandlers) {
                                        handler.onBillingError(110, e);
                                    }
                                }
                                //notify the success
                                for (IBillingHandler handler : mEventHandlers) {
                                    handler.onProductPurchased(productId, trDetails);
                                }
                            }
                            @Override
                            public void onFailure() {
                                Log.e(TAG, "Public key signature doesn't match!");
                                for (IBillingHandler handler : mEventHandlers) {
                                    handler.onBillingError(102, null);
                                }
                            }
                        });
                    } else {
                        // Payload mismatch
                        Log.e(TAG, String.format("Payload mismatch: %s != %s", purchasePayload, payload));
                        for (IBillingHandler handler : mEventHandlers) {
                            handler.onBillingError(102, null);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error in onActivityResult", e);
                    for (IBillingHandler handler : mEventHandlers) {
                        handler.onBillingError(110, e);
                    }
                }
            } else {
                for (IBillingHandler handler : mEventHandlers) {
                    handler.onBillingError(110, new BillingException(responseCode));
                }
            }
            // Returns true for every result carrying the purchase request code, successful or not,
            // so the host knows it was handled here.
            return true;
        }
        if (data == null) {
            Log.e(TAG, "onActivityResult: data is null!");
        }
        return false;
    }

    private void verifyPurchaseSignature(String productId, String purchaseData, String dataSignature, IBillingSignatureResponse response) {
        if (mIBillingSecurity == null) {
            // Signature verification is disabled
            response.onSuccess();
        } else {
            // The security object may answer synchronously or later; the cache update and
            // notifications happen only inside the callback.
            mIBillingSecurity.verifyPurchaseSignature(productId, purchaseData, dataSignature, response);
        }
    }

    /**
     * Unbinds the billing service and clears the context reference.
     */
    public void release() {
        // The service is unbound only while the context is still reachable; the service field is
        // cleared in that case.
        if (mServiceConn != null && getContext() != null) {
            try {
                getContext().unbindService(mServiceConn);
            } catch (Exception e) {
                Log.e(TAG, "Error in release", e);
            }
            mBillingService = null;
        }

        if (mContextRef != null) {
            // After this, getContext returns null and a new instance is needed to bind again.
            mContextRef.clear();
        }
    }

    public boolean isInit() {
        return mBillingService != null;
    }

    public boolean consumePurchase(@NonNull String productId) {

        if (!isInit())
            return false;

        try {
            //get the cached purchase
            TransactionDetails details = getPurchaseTransactionDetails(productId, mCachedProducts);
            if (details != null && !TextUtils.isEmpty(details.purchaseToken)) {
                int response = mBillingService.consumePurchase(GOOGLE_API_VERSION, mContextPackageName, details.purchaseToken);
                if (response == 0) {
                    //remove consumed item from cache
                    mCachedProducts.remove(productId);
                    Log.d(TAG, "Successfully consumed " + productId + " purchase.");
                    //notify that the item has been consumed
                    for (IBillingHandler handler : mEventHandlers) {
                        handler.onProductConsumed(productId, details);
                    }
                    return true;
                } else {
                    for (IBillingHandler handler : mEventHandlers) {
                        handler.onBillingError(111, new Exception("response : " + response));
                    }
                    String errorMessage = "Failed to consume %s: error %d";
                    Log.e(TAG, String.format(errorMessage, productId, response));
                    return false;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in consumePurchase", e);
            for (IBillingHandler handler : mEventHandlers) {
                handler.onBillingError(111, e);
            }
        }
        return false;
    }

    public void addBillingHandler(IBillingHandler handler) {
        if (null != handler) {
            mEventHandlers.add(handler);
            // A handler added after the connection gets onBillingInit at once, so it does not miss
            // that event.
            if (isInit())
                handler.onBillingInit();
        }
    }

    public void removeBillingHandler(IBillingHandler handler) {
        if (null != handler) {
            mEventHandlers.remove(handler);
        }
    }

    public boolean isSubscribed(String subId) {
        // Reads only the local cache; call loadOwnedPurchasesFromGoogle to refresh it.
        return mCachedSubscriptions.includesProduct(subId);
    }

    public boolean isPurchased(String productId) {
        return mCachedProducts.includesProduct(productId);
    }

    public TransactionDetails getPurchaseTransactionDetails(
            String productId) {
        return getPurchaseTransactionDetails(productId, mCachedProducts);
    }

    public TransactionDetails getSubscriptionTransactionDetails(String subId) {
        return getPurchaseTransactionDetails(subId, mCachedSubscriptions);
    }

    private TransactionDetails getPurchaseTransactionDetails(String productId, BillingCache cache) {
        PurchaseInfo pInfo = cache.getDetails(productId);
        // Entries with empty response data, or data that fails to parse, yield null rather than an
        // exception.
        if (pInfo != null && !TextUtils.isEmpty(pInfo.responseData)) {
            try {
                return new TransactionDetails(pInfo);
            } catch (JSONException e) {
                Log.e(TAG, "Failed to load saved purchase details for " + productId, e);
            }
        }
        return null;
    }

    public Context getContext() {
        return mContextRef.get();
    }

    public boolean canUgradeSubscriptions() {
        try {
            // Returns true only when the service reports 0 for version 5 subscription support; a
            // remote failure returns false.
            int response = mBillingService.isBillingSupported(GOOGLE_API_VERSION_SUB_CHANGE, mContextPackageName, PRODUCT_TYPE_SUBSCRIPTION);
            return response == 0;
        } catch (RemoteException e) {
            return false;
        }
    }

    @Retention(value = RetentionPolicy.SOURCE)
    public @interface ProductType {
    }
}
