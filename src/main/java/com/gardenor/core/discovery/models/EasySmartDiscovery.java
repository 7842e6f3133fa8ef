/*
 * Discovery model filled by Gson from "image" and "openInside" fields, on top of a base smart
 * response. It gives the view its image URL, counts a print when drawing starts, and on click
 * either opens an external browser intent or hands the URL to the registered deep-link resolver.
 */
package com.gardenor.core.discovery.models;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.gardenor.core.ads.smart.models.EasyBasicSmartResponse;
import com.gardenor.core.deeplink.exceptions.DeepLinkingException;
import com.gardenor.core.deeplink.manager.DeepLinkingManager;

public class EasySmartDiscovery extends EasyBasicSmartResponse implements IEasyDiscovery
{
	public static final String LOG_TAG = "EasySmartDiscovery";
	@SerializedName("image")
	public String mImage;

	@SerializedName("openInside")
	public int mOpenInside;

	@Override
	public void onClick(final Context context)
	{
		// The counter is hit before the URL check, so a click with an empty URL still counts.
		hitUrlCounter();

		String url = getClickUrl();

		if (!TextUtils.isEmpty(url))
		{
			// Any URL starting with "http", "https" included, goes to an ACTION_VIEW intent unless
			// marked open-inside; all else goes to the deep-link resolver, and nothing happens
			// when none is registered.
			if (url.startsWith("http") && !isOpenInside())
			{
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} else
			{
				if (DeepLinkingManager.get().hasDeepLinkingResolver())
				{
					try
					{
						DeepLinkingManager
								.get()
								.getDeepLinkingResolver()
								.openFromUri(context, Uri.parse(url), isOpenInside());
					} catch (DeepLinkingException e)
					{
						// A failed deep link is only logged with its URI; the click does nothing
						// further.
						Log.e(LOG_TAG, "Could not open deep buttonParams: " + e.getUri());
					}
				}
			}
		}
	}

	@Override
	public void onStartDrawing()
	{
		pixelPrint();
	}

	@Override
	public String getImageURL()
	{
		return this.mImage;
	}

	public boolean isOpenInside()
	{
		// Only the value 1 means open inside; 0 or any other number means false.
		return mOpenInside == 1;
	}

	@Override
	public String toString()
	{
		return "Discovery{" +
				"super.toString='" + super.toString() + '\'' +
				", image='" + mImage + '\'' +
				", openInside=" + mOpenInside +
				'}';
	}
}
