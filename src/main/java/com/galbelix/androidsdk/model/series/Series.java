/*
 * Holds a TV series as parsed data: descriptive fields, seasons, soundtracks and two broadcast
 * lists, broadcast and originalEpisodeBroadcast. getOrderedBroadcastByChannel merges both lists,
 * sorts them with Broadcast.broadcastTimeComparator and groups them by channel. It caches the
 * result in episodesByChannel, so later changes to either list are not seen until that field is
 * set back to null. getSeason sorts the season list in place on every call, and that sorting also
 * happens during grouping. mapSerieToSeason must be called once the seasons are filled so that
 * each Season gets this series as its parent.
 */
package com.galbelix.androidsdk.model.series;

import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.soundtrack.SoundTrack;
import com.galbelix.androidsdk.model.tv.Broadcast;
import com.galbelix.androidsdk.model.tv.ChannelDetails;
import com.galbelix.androidsdk.model.tv.TvChannel;
import com.galbelix.androidsdk.utils.MetaModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a Series
 */
public class Series extends GenericMultimedia implements Serializable {
    public static int lastFrenchBroadcast = -1;
    /**
     * Static, so one value is shared by every Series instance: a call to getBroadcastOriginal on
     * one series changes what the next call returns on any series, and -1 means no index has been
     * handed out yet.
     */
    public static int lastOriginalBroadcast = -1;
	public static final long serialVersionUID = 1L;
	public String name;
    public List<GenericGalbelixBean> tag;
    /**
     * Read by hasBroadcast() as a flag, where only the value 1 counts as true and any other value
     * counts as false.
     */
    public int hasBroadcast;
    public GenericGalbelixBean seriesType;
    public List<Broadcast> broadcast;
    
    public ChannelDetails originalChannel;
    public Schedule originalBroadcast;
    public List<Broadcast> originalEpisodeBroadcast;
    
    public Schedule nextSeasonOriginalBroadcast;
    
    public List<Season> season;
    
    public GenericGalbelixBean productionStatus;
        
    public List<SoundTrack> soundtrack;
    public int seasonCount;

    public String yearEnd;
    public String yearStart;
    public String episodeCount;
    public String keywords;
    public String formatTime;
    /**
     * Cache filled by getOrderedBroadcastByChannel; while it is non-null the grouping is not
     * recomputed.
     */
    public Map<TvChannel, List<Broadcast>> episodesByChannel;
    public int lastSeasonNumber;

    public Series(){

    }

    /**
     * The name goes through the parent's setTitle and not into the name field, so getTitle returns
     * that parent title while name stays null.
     */
    public Series(String name) {
        super();
        this.setTitle(name);
    }

    public List<Broadcast> getBroadcast() {
        return broadcast;
    }

    
    /**
     * Returns -1 whatever the data holds, and getBroadcastUSA below does the same.
     */
    public int getBroadcastLocal() {
    	return -1;
    }
    
    public int getBroadcastUSA() {
    	return -1;
    }
    
    /**
     * Returns an index into originalEpisodeBroadcast and stores it in the static
     * lastOriginalBroadcast. Index 0 is returned only while that field is -1; after that, the
     * first index above 0 that differs from the stored one is returned. With three entries,
     * successive calls return 0, 1, 2, 1, 2 and so on. Returns -1 when the list is null or empty,
     * or when no index qualifies, such as a single entry once the field is set.
     */
    public int getBroadcastOriginal() {
    	if (this.getOriginalEpisodeBroadcast()!=null) {
    		int count = 0;
    		for (Broadcast broadcast : this.getOriginalEpisodeBroadcast()) {
				if ((count==0 && Series.lastOriginalBroadcast==-1) || (count>0 && count!=Series.lastOriginalBroadcast)) {
					//default if not defined yet
					Series.lastOriginalBroadcast = count;
					return count;
				}
				count++;
			}
    	}
    	return -1;
    }
    
    @Override
    public String getDisqusId() {
        // String concatenation gives "CSERIES-null" when the code is null.
        return "CSERIES-" + this.getCode();
    }

    public String getEpisodeCount() {
        return episodeCount;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getLastSeasonNumber() {
        return lastSeasonNumber;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.tvserie;
    }

    public Schedule getNextSeasonOriginalBroadcast() {
        return nextSeasonOriginalBroadcast;
    }


    /**
     * Groups the broadcasts by channel, the channel airing the highest episode number first.
     */
    public Map<TvChannel, List<Broadcast>> getOrderedBroadcastByChannel(){
        // Computed only on the first call, or after episodesByChannel has been cleared; every
        // later call returns the same map object.
        if (episodesByChannel == null){

            // Insertion order keeps channels in the order in which their first broadcast appears
            // in the sorted list, and that order is kept for every channel after the first in the
            // result.
            LinkedHashMap<TvChannel, List<Broadcast>> episodesByChannelInt = new LinkedHashMap<TvChannel, List<Broadcast>>(5);
            int max = 0;
            TvChannel maxChannel = null;



            // Merge
            int broadcastCount = 0;
            if (this.getBroadcast() != null) {
                broadcastCount = this.getBroadcast().size();
            }

            int originalBroadcastCount = 0;
            if (this.getOriginalEpisodeBroadcast() != null) {
                originalBroadcastCount = this.getOriginalEpisodeBroadcast().size();
            }
            List<Broadcast> broadcasts = new ArrayList<Broadcast>(broadcastCount+originalBroadcastCount);
            if (this.getBroadcast() != null) {
                broadcasts.addAll(this.getBroadcast());
            }
            if (this.getOriginalEpisodeBroadcast() != null) {
                broadcasts.addAll(this.getOriginalEpisodeBroadcast());
            }

            // Sort
            Collections.sort(broadcasts, Broadcast.broadcastTimeComparator);

            for (Broadcast broadcast : broadcasts){
                TvChannel broadcastChannel = broadcast.getChannel();
                // A broadcast with no channel takes the original channel, if there is one. Its
                // episode's season also gets a number from the series season list, matched by
                // code: if the season code equals that of the Season numbered 3, the value 3 is
                // written onto the broadcast's own season object. With no match, or a number of 0,
                // that object is left unchanged.
                if (broadcastChannel == null){
                	broadcastChannel = getOriginalChannel()!=null?getOriginalChannel().getChannel():null;
                	
                	// Season numbers are only mapped when onShow, its episode and that episode's
                	// season are non-null, and the series season list is set.
                	String seasonCode = null;
                	if (broadcast.getOnShow() != null && broadcast.getOnShow().getEpisode() != null && broadcast.getOnShow().getEpisode().getSeason() != null) {
                		seasonCode = broadcast.getOnShow().getEpisode().getSeason().getCode();
                	}
                	int season = 0;
                	// Calling getSeason re-sorts the series season list in place as a side effect
                	// of this lookup.
                	List<Season> seasons = seasonCode != null ? this.getSeason() : null;
                	if (seasons != null) for (Season rs : seasons) {
						// Each Season in the list is expected to have a non-null code, and break
						// keeps the first match.
						if (rs.getCode().equals(seasonCode)) {
							season = rs.getSeasonNumber();
							break;
						}
					}
                	if (season>0) {
                		broadcast.getOnShow().getEpisode().getSeason().setSeasonNumber(season);
                	}
                	
                }
                // Broadcasts that still have no channel are left out of the result.
                if (broadcastChannel == null){
                    continue;
                }
                List<Broadcast> channelBroadcasts = episodesByChannelInt.get(broadcastChannel);
                if (channelBroadcasts == null){
                    channelBroadcasts = new ArrayList<Broadcast>();
                }
                channelBroadcasts.add(broadcast);
                // Putting a key that is already present again keeps its original position in the
                // LinkedHashMap.
                episodesByChannelInt.put(broadcastChannel, channelBroadcasts);
            }
            
            // Because max_date starts at the current time, a broadcast whose episode number equals
            // the running max, including 0 at the start, wins only if it airs before now.
            Date max_date = new Date();
            Date now_date = new Date();
            for (Map.Entry<TvChannel, List<Broadcast>> c : episodesByChannelInt.entrySet()){
                // Find max episode number on each channel
                for (Broadcast b : c.getValue()){

                    // Entries without a time, a show or an episode cannot be compared, so they are
                    // skipped.
                    if (b.getDatetime() == null || b.getOnShow() == null || b.getOnShow().getEpisode() == null){
                        continue;
                    }
                    Date d = b.getDatetime();
                    int episode = b.getOnShow().getEpisode().getEpisodeNumberSeries();
                    // max is tracked across all channels: if channels A and B both air episode 12
                    // and B airs it earlier, B wins, while a higher episode number wins whatever
                    // its date.
                    if ((episode > max) || (episode == max && d.before(max_date))){
                        max = episode;
                        maxChannel = c.getKey();
                        max_date = d;
                    }
                }
            }
            
            // Built as a new map so that the winning channel comes first and the others follow in
            // their insertion order.
            episodesByChannel = new LinkedHashMap<TvChannel, List<Broadcast>>(episodesByChannelInt.size());
            // Put the max channel in first position
            if (maxChannel != null){
                episodesByChannel.put(maxChannel, episodesByChannelInt.get(maxChannel));

                for (Map.Entry<TvChannel, List<Broadcast>> b : episodesByChannelInt.entrySet()){
                    // An identity comparison, so only the exact key object found above is skipped.
                    if (b.getKey() == maxChannel){
                        continue;
                    }
                    episodesByChannel.put(b.getKey(), b.getValue());
                }
            } else {
                // No broadcast qualified, for example when every episode is numbered 0 and airs
                // after now, so insertion order is kept.
                episodesByChannel.putAll(episodesByChannelInt);
            }
            
        }
        return episodesByChannel;
    }

    public Schedule getOriginalBroadcast() {
        return originalBroadcast;
    }

    public ChannelDetails getOriginalChannel() {
        return originalChannel;
    }

    public List<Broadcast> getOriginalEpisodeBroadcast() {
        return originalEpisodeBroadcast;
    }

    /**
     * Specific to series : countinuous, ended, ...
     */
    public GenericGalbelixBean getProductionStatus() {
        return productionStatus;
    }

    public List<GenericGalbelixBean> getTag(){
    	return tag;
    }
    
    /**
     * Sorts the stored list in place with Season.seasonReverseComparator on each call and returns
     * that same list, so callers see the reordered field; if the list is unset, null is returned.
     */
    public List<Season> getSeason() {
    	if (season==null) return null;
    	Collections.sort(season, Season.seasonReverseComparator);
        return season;
    }

    public int getSeasonCount() {
        return seasonCount;
    }

    public GenericGalbelixBean getSeriesType() {
        return seriesType;
    }

    public List<SoundTrack> getSoundTracks(){
        return soundtrack;
    }

    /**
     * Returns the name if set, otherwise the parent title.
     */
    @Override
    public String getTitle(){
        // A non-null name, even an empty one, takes precedence over the parent title.
        if (name != null){
            return name;
        }
        return super.getTitle();
    }

    public String getYearEnd() {
        return yearEnd;
    }

    public String getYearStart() {
        return yearStart;
    }

    public boolean hasBroadcast(){
        return hasBroadcast==1;
    }

    public boolean hasSoundTrack(){
        return soundtrack!=null && soundtrack.size()>0;
    }

    public boolean isLocal() {
		// A null or empty nationality list counts as local.
		return getNationality()==null || getNationality().size()==0;
		
	}

    /**
     * Seasons are retrieved from the XML as a list without any links to the parent seri.
     * This method should be called in order to set the parentSeri object within each season.
     */
    public void mapSerieToSeason(){
        // Does nothing on a null or empty list; otherwise every season receives this instance as
        // its parent series.
        if (season == null || season.size() <= 0){
            return;
        }
        for (Season s : season){
            s.setParentSeries(this);
        }
    }

    public void setSoundTracks(List<SoundTrack> soundTracks){
        this.soundtrack = soundTracks;
    }

    public void setYearEnd(String yearEnd) {
        this.yearEnd = yearEnd;
    }

    @Override
    public String toString(){
        return getTitle();
    }
}
