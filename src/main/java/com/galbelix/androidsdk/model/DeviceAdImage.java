package com.galbelix.androidsdk.model;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * A model to provide device advertisement image as bitmap into a {@link DeviceAd} object.
 *
 */
public class DeviceAdImage extends DeviceAd implements Serializable {

	public static final long serialVersionUID = -102324111219477534L;

	/**
	 * Provide image as a bitmap to be use everywhere.
	 */
	public transient Bitmap bmp;

	/**
	 * Copies references, not contents: dates, device, image and link are shared with the source
	 * ad. bmp stays null until set.
	 */
	public DeviceAdImage(DeviceAd deviceAd) {
		this.setName(deviceAd.getName());
		this.setDates(deviceAd.getDates());
		this.setDevice(deviceAd.getDevice());
		this.setImage(deviceAd.getImage());
		this.setLink(deviceAd.getLink());
	}

	/**
	 * @return the bmp
	 */
	public Bitmap getBmp() {
		return bmp;
	}

	/**
	 * @param bmp the bmp to set
	 */
	public void setBmp(Bitmap bmp) {
		this.bmp = bmp;
	}

}
