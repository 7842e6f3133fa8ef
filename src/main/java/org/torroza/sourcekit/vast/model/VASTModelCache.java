/*
 * Keeps parse results of mixed types under string names as Object. putCachedResult stores a value,
 * and each typed getter fetches it and casts it. A caller must read a name back with the getter
 * that matches what was stored; otherwise the cast throws ClassCastException.
 */
package org.torroza.sourcekit.vast.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VASTModelCache {
    public Map<String,Object> cachedRequestResult;

    public VASTModelCache(){
        this.cachedRequestResult = new HashMap<String, Object>();
    }

    public boolean hasCachedResult( String name ) {
        // A name stored with a null value reads as absent, the same as a name never stored.
        return (getCachedResult(name) != null);
    }

    public Object getCachedResult( String name ) {
        return cachedRequestResult.get( name );
    }

    public List<String> getCachedResultStringList( String name ) {
        // This list cast is unchecked, so a wrong element type shows up only later, when the
        // elements are used.
        return (List<String> )getCachedResult(name);
    }

    public String getCachedResultString( String name ) {
        return (String)getCachedResult(name);
    }

    public Integer getCachedResultInt( String name ) {
        return (Integer)getCachedResult(name);
    }

    public TrackingEvents getCachedResultTrackingEvents( String name ) {
        return (TrackingEvents)getCachedResult(name);
    }

    public List<VASTMediaFile> getCachedResultMediaFilesList( String name ) {
        return (List<VASTMediaFile> )getCachedResult(name);
    }

    public PrerollAdParameters getCachedResultPrerollAdParameters( String name ) {
        return (PrerollAdParameters) getCachedResult(name);
    }

    public PostrollAdParameters getCachedResultPostrollAdParameters( String name ) {
        return (PostrollAdParameters) getCachedResult(name);
    }

    public void putCachedResult( String name, Object result ) {
        // A later put under the same name replaces the earlier value.
        cachedRequestResult.put( name, result );
    }
}
