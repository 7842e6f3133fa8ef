/*
 * Requests the fine and coarse location permissions at runtime and relays the outcome to listeners
 * over the app-local broadcast bus. A caller registers a receiver, calls a
 * requestLocationPermissions overload, and forwards its activity's onRequestPermissionsResult
 * here. That method folds the results into one flag and broadcasts it, and the receiver hands the
 * flag to its PermissionCallback. The receiver must be unregistered when it is no longer needed.
 */
package com.galbelix.androidapp.utils.permissions;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper
{
    /**
     * Matched in onRequestPermissionsResult; results with any other request code produce no
     * broadcast.
     */
    public static final int RC_LOCATION_PERMISSION = 1;
    public static final String BROADCAST_LOCATION_PERMISSION = "broadcast-location-permission";

    /**
     * Same string as WritePermissionHelper's key, so PermissionBroadcastReceiver reads both
     * helpers' broadcasts with this constant.
     */
    public static final String EXTRA_PERMISSION_GRANTED = "permission-granted";

    public static final String[] LOCATION_PERMISSIONS =
    {
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Shows HTML-formatted text and an image above one confirm button that runs onClickListener; a
     * null activity shows nothing.
     */
    @TargetApi( Build.VERSION_CODES.M )
    public static void alertExplanations( final Activity activity, Integer strResId, Integer drawableResId, DialogInterface.OnClickListener onClickListener )
    {
        if ( activity == null )
            return;

        View popupView = activity.getLayoutInflater().inflate( R.layout.popup_permission, null );
        AlertDialog.Builder builder = new AlertDialog.Builder( activity );

        // getDimension gives pixels, truncated to int, which become the top and side spacing
        // around the popup view, with none at the bottom.
        int marginTop  = (int)activity.getResources().getDimension( R.dimen.popup_permission_margin_top  );
        int marginSide = (int)activity.getResources().getDimension( R.dimen.popup_permission_margin_side );
        builder.setView( popupView, marginSide, marginTop, marginSide, 0 );

        builder.setPositiveButton( activity.getString( R.string.PERMISSION_understood ), onClickListener );

        AlertDialog alertDialog = builder.create();
        // The text and image views are looked up after show(), once the dialog has installed the
        // popup view as its content.
        alertDialog.show();

        ((TextView)alertDialog.findViewById( R.id.popup_permission_text )).setText( Html.fromHtml(activity.getString( strResId)) );
        ((ImageView)alertDialog.findViewById( R.id.popup_permission_image )).setImageResource( drawableResId );
    }

    /**
     * Lists, in input order, each permission the context currently lacks; a null context gives an
     * empty list.
     */
    @TargetApi( Build.VERSION_CODES.M )
    public static List<String> getMissingPermissions(Context context, String... permissions)
    {
        List<String> missingPermissions = new ArrayList<>();
        if ( context == null )
            return missingPermissions;

        for ( String permission : permissions )
        {
            if ( context.checkSelfPermission( permission ) == PackageManager.PERMISSION_DENIED )
                missingPermissions.add( permission );
        }

        return missingPermissions;
    }

    public static boolean isLocationPermissionsGranted(Context context )
    {
        if ( context == null )
            return false;

        // Below Android 6.0 permissions are granted at install, so they count as held.
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.M )
            return true;

        return getMissingPermissions( context, LOCATION_PERMISSIONS ) == null || getMissingPermissions( context, LOCATION_PERMISSIONS ).isEmpty();
    }

    public static void onRequestPermissionsResult( Context context, int requestCode, String[] permissions, int[] grantResults )
    {
        switch ( requestCode )
        {
            case RC_LOCATION_PERMISSION:
                // True only if every LOCATION_PERMISSIONS entry appears in the results as
                // PERMISSION_GRANTED; for example, FINE=DENIED with COARSE=GRANTED gives false,
                // and so do the empty arrays from a cancelled request.
                boolean granted = true;
                for ( String permission : LOCATION_PERMISSIONS )
                {
                    boolean found = false;
                    for ( int i = 0; i < permissions.length; i++ )
                    {
                        if ( permissions[i].equals( permission ) )
                            found = found || grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    }
                    granted = granted && found;
                }

                Intent intent = new Intent( BROADCAST_LOCATION_PERMISSION );
                intent.putExtra( EXTRA_PERMISSION_GRANTED, granted );
                // Only receivers registered on this LocalBroadcastManager instance, such as those
                // from registerLocationPermissionReceiver, get it.
                LocalBroadcastManager.getInstance( context ).sendBroadcast( intent );
                break;
        }
    }

    /**
     * Keep the returned receiver; it is the object that unregisterLocationPermissionReceiver must
     * remove.
     */
    public static PermissionBroadcastReceiver registerLocationPermissionReceiver(Context context, PermissionCallback permissionCallback)
    {
        PermissionBroadcastReceiver permissionBroadcastReceiver = new LocationPermissionBroadcastReceiver( permissionCallback );

        LocalBroadcastManager.getInstance( context ).registerReceiver( permissionBroadcastReceiver, new IntentFilter( BROADCAST_LOCATION_PERMISSION ) );

        return permissionBroadcastReceiver;
    }

    @TargetApi( Build.VERSION_CODES.M )
    public static void requestLocationPermissions( Activity activity )
    {
        // Below Android 6.0 nothing is requested, so no result and no broadcast follow.
        if ( activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M )
            return;

        activity.requestPermissions( LOCATION_PERMISSIONS, RC_LOCATION_PERMISSION );
    }

    public static void unregisterLocationPermissionReceiver(Context context, PermissionBroadcastReceiver permissionBroadcastReceiver)
    {
        if ( context == null )
            return;

        LocalBroadcastManager.getInstance( context ).unregisterReceiver( permissionBroadcastReceiver );
    }

    @TargetApi( Build.VERSION_CODES.M )
    public static void requestLocationPermissions( final Activity activity, Integer strResId, Integer drawableResId )
    {
        if ( activity == null )
            return;

        // Only fine location is checked for a rationale; with a text resource and a rationale due,
        // the dialog's button makes the request, and otherwise the request is made at once.
        if ( strResId != null && activity.shouldShowRequestPermissionRationale( PermissionHelper.LOCATION_PERMISSIONS[0] ) )
            alertExplanations( activity, strResId, drawableResId, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which )
                {
                    PermissionHelper.requestLocationPermissions( activity );
                }
            } );
        else
            PermissionHelper.requestLocationPermissions( activity );
    }
}
