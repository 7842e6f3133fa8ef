/*
 * An avatar is itself a DisqusLink with cache and permalink, plus a custom flag and two further
 * links for its large and small variants.
 */
package com.galbelix.androidsdk.model.disqus;

import java.io.Serializable;

public class DisqusAvatar extends DisqusLink implements Serializable {

	public boolean isCustom;
	public DisqusLink large;
	public DisqusLink small;

	public DisqusLink getLarge() {
		return large;
	}

	public DisqusLink getSmall() {
		return small;
	}

	public boolean isCustom() {
		return isCustom;
	}

	public void setCustom(boolean isCustom) {
		this.isCustom = isCustom;
	}

	public void setLarge(DisqusLink large) {
		this.large = large;
	}

	public void setSmall(DisqusLink small) {
		this.small = small;
	}

}
