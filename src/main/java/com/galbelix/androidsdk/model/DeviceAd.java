package com.galbelix.androidsdk.model;

import java.io.Serializable;

/**
 * Model for device advertisement information.
 *
 */
public class DeviceAd implements Serializable {

	public static final long serialVersionUID = 5552148314626379644L;

	/**
	 * Model dates boundaries time on the validity of the ad.
	 *
	 */
	public static class DatesAd implements Serializable {

		/**
		 * Both dates are raw strings; no format is parsed or checked here.
		 */
		public String dateEnd;

		public String dateStart;

		public DatesAd() {

		}

		/**
		 * @return the dateEnd
		 */
		public String getDateEnd() {
			return dateEnd;
		}

		/**
		 * @return the dateStart
		 */
		public String getDateStart() {
			return dateStart;
		}

		/**
		 * @param dateEnd the dateEnd to set
		 */
		public void setDateEnd(String dateEnd) {
			this.dateEnd = dateEnd;
		}

		/**
		 * @param dateStart the dateStart to set
		 */
		public void setDateStart(String dateStart) {
			this.dateStart = dateStart;
		}
	}

	/**
	 * Model device detail for the concerned filter.
	 *
	 */
	public static class DeviceDetail implements Serializable {

		public String code;

		public DeviceDetail() {

		}

		/**
		 * @return the code
		 */
		public String getCode() {
			return code;
		}

		/**
		 * @param code the code to set
		 */
		public void setCode(String code) {
			this.code = code;
		}

	}

	/**
	 * Model for the link information the ad provide.
	 *
	 */
	public static class LinkAd implements Serializable {

		/**
		 * code, href and scheme are stored as given; none is derived from another.
		 */
		public String code;

		public String href;

		public String scheme;

		public LinkAd() {

		}

		/**
		 * @return the code
		 */
		public String getCode() {
			return code;
		}

		/**
		 * @return the href
		 */
		public String getHref() {
			return href;
		}

		/**
		 * @return the scheme
		 */
		public String getScheme() {
			return scheme;
		}

		/**
		 * @param code the code to set
		 */
		public void setCode(String code) {
			this.code = code;
		}

		/**
		 * @param href the href to set
		 */
		public void setHref(String href) {
			this.href = href;
		}

		/**
		 * @param scheme the scheme to set
		 */
		public void setScheme(String scheme) {
			this.scheme = scheme;
		}
	}

	/**
	 * The model for the image of the add.
	 *
	 */
	public static class ImageAd implements Serializable {

		public String href;

		public ImageAd() {

		}

		/**
		 * @return the href
		 */
		public String getHref() {
			return href;
		}

		/**
		 * @param href the href to set
		 */
		public void setHref(String href) {
			this.href = href;
		}
	}

	/**
	 * Any part may be null; nothing here checks that an ad is complete.
	 */
	public DatesAd dates;

	public DeviceDetail device;

	public ImageAd image;

	public LinkAd link;

	public String name;

	/**
	 * DeviceAdImage's constructor calls this implicitly, so it must keep a no-argument form.
	 */
	public DeviceAd() {

	}

	/**
	 * @return the dates
	 */
	public DatesAd getDates() {
		return dates;
	}

	/**
	 * @return the device
	 */
	public DeviceDetail getDevice() {
		return device;
	}

	/**
	 * @return the image
	 */
	public ImageAd getImage() {
		return image;
	}

	/**
	 * @return the link
	 */
	public LinkAd getLink() {
		return link;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param dates the dates to set
	 */
	public void setDates(DatesAd dates) {
		this.dates = dates;
	}

	/**
	 * @param device the device to set
	 */
	public void setDevice(DeviceDetail device) {
		this.device = device;
	}

	/**
	 * @param image the image to set
	 */
	public void setImage(ImageAd image) {
		this.image = image;
	}

	/**
	 * @param link the link to set
	 */
	public void setLink(LinkAd link) {
		this.link = link;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
}
