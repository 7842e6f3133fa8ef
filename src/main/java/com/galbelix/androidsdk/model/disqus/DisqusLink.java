/*
 * Holds two link strings, cache and permalink; DisqusAvatar extends it and also uses it for its
 * large and small variants.
 */
package com.galbelix.androidsdk.model.disqus;

import java.io.Serializable;

public class DisqusLink implements Serializable {

	public String cache;
	public String permalink;

	public String getCache() {
		return cache;
	}

	public String getPermalink() {
		return permalink;
	}

	public void setCache(String cache) {
		this.cache = cache;
	}

	public void setPermalink(String permalink) {
		this.permalink = permalink;
	}

}
