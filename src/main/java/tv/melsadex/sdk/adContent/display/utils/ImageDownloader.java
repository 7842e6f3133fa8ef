/*
 * Fetches an image over the network, decodes it into a Bitmap and reports the result to an
 * ImageDownloaderCallback. One lazily created instance shares a single NetworkClient with a 7000
 * ms timeout. A missing client or builder, a bad status, invalid bytes or a failed decode are all
 * reported through onFailure.
 */
package tv.melsadex.sdk.adContent.display.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import tv.melsadex.network.NetworkCall;
import tv.melsadex.network.NetworkCallback;
import tv.melsadex.network.NetworkClient;
import tv.melsadex.network.NetworkFactory;
import tv.melsadex.network.NetworkRequest;
import tv.melsadex.network.NetworkResponse;

public class ImageDownloader {


	public interface ImageDownloaderCallback {
		void onDownloaded(Bitmap bitmap);

		void onFailure(Exception exception);
	}

	private NetworkFactory networkFactory;
	@Nullable
	private NetworkClient client;

	private static ImageDownloader instance;

	public static ImageDownloader getInstance() {
		if (instance == null) {
			instance = new ImageDownloader();
		}
		return instance;
	}

	private ImageDownloader() {
		networkFactory = new NetworkFactory();
		client = networkFactory.createNetworkClient();
		// With no client the instance still exists, but every download fails at once.
		if (client == null) {
			return;
		}
		client.setTimeout(7000, TimeUnit.MILLISECONDS);
	}

	public void download(String url, @NonNull final ImageDownloaderCallback callback) {
		if (client == null) {
			callback.onFailure(new NullPointerException("Unable to instantiate a NetworkClient"));
			return;
		}

		NetworkRequest.Builder builder = networkFactory.createNetworkRequestBuilder();
		if (builder == null) {
			callback.onFailure(new NullPointerException("Unable to instantiate a " + NetworkRequest.Builder.class.getSimpleName()));
			return;
		}
		NetworkRequest request = builder.url(url).build();
		client.newCall(request).enqueue(new NetworkCallback() {
			@Override
			public void onFailure(NetworkCall call, Exception e) {
				callback.onFailure(new Exception("Server Error"));
			}


			@Override
			public void onResponse(NetworkCall call, NetworkResponse response) {
				if (!response.isSuccessful()) {
					callback.onFailure(new Exception("Server error"));
					// The body is closed here because this path returns before the try block whose
					// finally closes it.
					response.body().close();
					return;
				}

				try {
					byte[] bytes = response.body().bytes();
					// Example: a 5,000,000-byte response gives 2, so the image is decoded at
					// reduced size; anything under 2,000,000 bytes gives 0, which BitmapFactory
					// treats as 1, full size.
					int sampling = bytes.length / 2000000;
					if (!ImageValidator.isValidImage(bytes)) {
						callback.onFailure(new Exception("Error media file"));
						return;
					}
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inSampleSize = sampling;
					Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
					if (bmp != null) {
						callback.onDownloaded(bmp);
					} else {
						callback.onFailure(new Exception("Bad server response"));
					}
				} catch (Exception e) {
					callback.onFailure(e);
				} catch (OutOfMemoryError e) {
					callback.onFailure(new Exception(e.getMessage()));
				} finally {
					response.body().close();
				}
			}
		});

	}

}
