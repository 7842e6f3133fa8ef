package com.velnemex.galbelix;

public class GalbelixConstants {

    /**
     * <b>Action.</b>
     * Actions identified by their string name.
     */
    public enum Action {
        IsUserLoggedIn("isUserLoggedIn"),
        GetMyMovies("getMyMovies"),
        GetMyTheaters("getMyTheaters"),
        GetAllMovies("getAllMovies"),
        GetCloseMovieTheater("getCloseMovieTheater"),
        GetPerformances("getPerformances"),
        /**
         * Unknown action
         */
        Unknown("unknown");

        public final String type;

        Action(String type) {
            this.type = type;
        }

        /**
         * Lowercases the name, so "getMyMovies" gives "getmymovies"; fromString still maps that
         * back because it ignores case.
         */
        public String getString() {
            return type.toLowerCase();
        }


        /**
         * Build an enum Action from String, ignoring case
         * @param text the action name
         * @return the matching Action, or null if none matches
         */
        public static Action fromString(String text) {
            Action [] values = Action.values();
            for( int i = 0; i<values.length; i++){
                if (values[i].type.equalsIgnoreCase(text)) {
                    return values[i];
                }
            }
            // No match, including null text, yields null rather than Unknown, so callers must
            // check for null.
            return null;
        }
    }

    /**
     * <b>ACQ</b>
     * Enumeration of response flags.
     */
    public enum ACQ {
        Success("success"),
        Failed("failed"),
        YES("yes"),
        NO("no"),
        BadRequest("Bad Request"),
        Timeout("Timeout"),
        EmptyData("Empty data");

        public final String type;

        ACQ(String type) {
            this.type = type;
        }

        /**
         * Flags keep their spaces, so BadRequest gives "bad request" and EmptyData gives "empty
         * data".
         */
        public String getString() {
            return type.toLowerCase();
        }
    }
}
