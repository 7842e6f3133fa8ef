package com.galbelix.androidsdk.model;

/**
 * Model to manage response when checking if a new version of the app is available / need to be updated.
 *
 */
public class CheckUpdate {

	/**
	 * Filled from the update-check response. Every field, including the flags and versions, is a
	 * string with no parsing or default, so any of them may be null.
	 */
	public String href;

	/**
	 * Kept as text and not converted to a boolean here, so callers compare the string themselves.
	 */
	public String isLastAppVersion;

	public String popupTitle;

	public String popupMessage;

	public String okButtonText;

	public String okCancelText;

	public String displayUpdate;

	public String lastVersion;

	/**
	 * @return the displayUpdate
	 */
	public String getDisplayUpdate() {
		return displayUpdate;
	}

	/**
	 * @return the href
	 */
	public String getHref() {
		return href;
	}

	/**
	 * @return the isLastAppVersion
	 */
	public String getIsLastAppVersion() {
		return isLastAppVersion;
	}

	/**
	 * @return the lastVersion
	 */
	public String getLastVersion() {
		return lastVersion;
	}

	/**
	 * @return the okButtonText
	 */
	public String getOkButtonText() {
		return okButtonText;
	}

	/**
	 * @return the okCancelText
	 */
	public String getOkCancelText() {
		return okCancelText;
	}

	/**
	 * @return the popupMessage
	 */
	public String getPopupMessage() {
		return popupMessage;
	}

	/**
	 * @return the popupTitle
	 */
	public String getPopupTitle() {
		return popupTitle;
	}

	/**
	 * @param displayUpdate the displayUpdate to set
	 */
	public void setDisplayUpdate(String displayUpdate) {
		this.displayUpdate = displayUpdate;
	}

	/**
	 * @param href the href to set
	 */
	public void setHref(String href) {
		this.href = href;
	}

	/**
	 * @param isLastAppVersion the isLastAppVersion to set
	 */
	public void setIsLastAppVersion(String isLastAppVersion) {
		this.isLastAppVersion = isLastAppVersion;
	}

	/**
	 * @param lastVersion the lastVersion to set
	 */
	public void setLastVersion(String lastVersion) {
		this.lastVersion = lastVersion;
	}

	/**
	 * @param okButtonText the okButtonText to set
	 */
	public void setOkButtonText(String okButtonText) {
		this.okButtonText = okButtonText;
	}

	/**
	 * @param okCancelText the okCancelText to set
	 */
	public void setOkCancelText(String okCancelText) {
		this.okCancelText = okCancelText;
	}

	/**
	 * @param popupMessage the popupMessage to set
	 */
	public void setPopupMessage(String popupMessage) {
		this.popupMessage = popupMessage;
	}

	/**
	 * @param popupTitle the popupTitle to set
	 */
	public void setPopupTitle(String popupTitle) {
		this.popupTitle = popupTitle;
	}

}
