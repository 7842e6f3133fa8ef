/*
 * Builds and resolves cookie placeholders of the form @Cookie('name','default') inside URLs.
 * getWIDCookieFormat makes the placeholder for the wid cookie, and rewriteUrlWithWIDValues
 * replaces every placeholder with a value.
 */
package org.torroza.sourcekit.vast.model;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebediadsCookies {
    public static final String WEBEDIADS_ID = "wid";

    public static String COOKIE_ANNOTATION = "@Cookie('%1$s','%2$s')";
    /**
     * The reluctant groups need at least one character each, so a placeholder with an empty name
     * or default is not matched and stays in the URL.
     */
    public static Pattern COOKIE_ANNOTATION_REGEX = Pattern.compile("\\@Cookie\\('(.+?)','(.+?)'\\)");

    public static String getWIDCookieFormat() {
        // Produces @Cookie('wid','0').
        return String.format(COOKIE_ANNOTATION, WEBEDIADS_ID, "0");
    }

    public static String rewriteUrlWithWIDValues( String renderUrl, String wid ) {
        // replace cookie references with their values; the wid cookie takes the given wid
        String s = renderUrl;
        Matcher matcher = COOKIE_ANNOTATION_REGEX.matcher(renderUrl);
        // Matches come from the original URL while replacements go into s, and String.replace
        // swaps every copy of the matched text. For example,
        // "a@Cookie('wid','0')b@Cookie('x','9')" with wid "42" becomes "a42b9".
        while (matcher.find()) {
            String cookieName = matcher.group(1);
            String cookieValue = matcher.group(2);
            // When wid is null, the wid placeholder falls back to its own default, like any other
            // cookie.
            if(WEBEDIADS_ID.equals(cookieName) && wid!=null){
                s = s.replace(matcher.group(0), wid);
                continue;
            }
            s = s.replace(matcher.group(0), cookieValue);
        }
        return s;
    }
}
