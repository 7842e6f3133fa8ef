/*
 * Comparator ordering episodes by their number within the season, highest first.
 */
package com.galbelix.androidapp.utils.comparator;

import com.galbelix.androidsdk.model.series.Episode;

import java.util.Comparator;

public class EpisodeNumberDesc implements Comparator<Episode> {

	@Override
	public int compare(final Episode lhs, final Episode rhs) {
		// Negating flips the order: 3 against 5 yields -1, which becomes 1, so 5 sorts first.
		return Integer.valueOf(lhs.getEpisodeNumberSeason()).compareTo(Integer.valueOf(rhs.getEpisodeNumberSeason())) * -1;
	}

	@Override
	public boolean equals(Object o) {
		return false;
	}

}
