package tv.melsadex.teadsevent.model;

import java.util.Date;

import tv.melsadex.teadsevent.config.SendingConfig;

/**
 * Event class
 *
 * A container class that hold all event's information.
 */
public class Event {

    /**
     * Contains the date when this event has been created
     */
    private Date mCreationDate = new Date();

    /**
     * Contains the date when we last trying to send this event
     */
    private Date mLastSending = new Date(0);

    /**
     * Contains the next date when might we send this event.
     */
    private Date mNextSending = new Date(0);

    /**
     * Contains the max date when we keep this event.
     *
     * @see SendingConfig#MAX_SENDING_DELAY
     */
    private Date mMaxSending = new Date(mCreationDate.getTime() + SendingConfig.MAX_SENDING_DELAY);


    /**
     * Contains the request's url
     */
    private String mUrl;

    /**
     * Sending failure count
     */
    private int mFailureCount = 0;


    /**
     * This flag is use to bypass SQL event storage.
     */
    private boolean sqlBypassed = false;

    /**
     * Default empty constructor
     */
    public Event() {

    }

    /**
     * Constructor with an unique url
     * @param mUrl
     */
    public Event(String mUrl) {
        // Chaining to the empty constructor adds no setup, because field initializers run either
        // way and fix mMaxSending at creation time plus SendingConfig.MAX_SENDING_DELAY.
        this();
        this.mUrl = mUrl;
    }

    /*-#-#-#-#-#-#-#-#-#-#-#-#-
    -#-#-#-#-#-#- API -#-#-#-#-
    -#-#-#-#-#-#-#-#-#-#-#-#-#-*/

    /**
     * Getter/Setter of Bypass SQL
     * @see #sqlBypassed
     * @return true or false
     */
    public boolean isSQLBypassed(){
        // Stays false unless setByPassSQL(true) is called.
        return sqlBypassed;
    };

    // region + Generated code +

    /**
     * Setter {@link #sqlBypassed}
     * @param sqlBypassed bypass flag value
     */
    public void setByPassSQL (boolean sqlBypassed){
        this.sqlBypassed = sqlBypassed;
    }

    // endregion

    // region + Generated code +
    /**
     * Setter {@link #mCreationDate}
     * @param pCreationDate creation date
     */
    public void setCreationDate(Date pCreationDate) {
        // This does not recompute mMaxSending, so a restored creation date needs a matching
        // setMaxSending call.
        mCreationDate = pCreationDate;
    }

    /**
     * Setter {@link #mFailureCount}
     * @param pFailureCount failure count
     */
    public void setFailureCount(int pFailureCount) {
        mFailureCount = pFailureCount;
    }

    /**
     * Setter {@link #mId}
     * @param mId unique event identifier
     */
    public void setId(long mId) {
        // Until this is called the id stays -1.
        this.mId = mId;
    }

    /**
     * Setter {@link #mLastSending}
     * @param pLastSending last sending date
     */
    public void setLastSending(Date pLastSending) {
        mLastSending = pLastSending;
    }

    /**
     * Setter {@link #mMaxSending}
     * @param pMaxSending max sending date
     */
    public void setMaxSending(Date pMaxSending) {
        mMaxSending = pMaxSending;
    }

    /**
     * Setter {@link #mNextSending}
     * @param pNextSending next sending date
     */
    public void setNextSending(Date pNextSending) {
        mNextSending = pNextSending;
    }

    /**
     * Setter {@link #mUrl}
     * @param pUrl tracking url
     */
    public void setUrl(String pUrl) {
        mUrl = pUrl;
    }

    // endregion

    /*-#-#-#-#-#-#-#-#-#
    -#-#-#-#-#-#-#-#-#-#
    -#-#-#- ID -#-#-#-#-
    -#-#-#-#-#-#-#-#-#-#
    -#-#-#-#-#-#-#-#-*/

    /**
     * Contains event unique identifier
     */
    private long mId = -1;

    /**
     * Getter {@link #mId}
     * @return unique identifier
     */
    public long getId() {
        return mId;
    }

    /*-#-#-#-#-#-#-#-#-#
    -#-#-#- Stringify -#-
    -#-#-#-#-#-#-#-#-*/

    /**
     * Generate string representation of this event
     * @return event string representation
     */
    @Override
    public String toString() {
        // sqlBypassed is left out of the string.
        return "Event{" +
                "mCreationDate=" + mCreationDate +
                ", mLastSending=" + mLastSending +
                ", mNextSending=" + mNextSending +
                ", mMaxSending=" + mMaxSending +
                ", mUrl='" + mUrl + '\'' +
                ", mFailureCount=" + mFailureCount +
                ", mId=" + mId +
                '}';
    }

    /*-#-#-#-#-#-#-#-#-#
    -#-#-#-#-#-#-#-#-#-#
    -#-#-#-#-#-#-#-#-#-#*/

    /**
     * Getter {@link #mCreationDate}
     * @return creation date
     */
    public Date getCreationDate() {
        // This returns the stored Date itself, so mutating it changes this event.
        return mCreationDate;
    }

    /**
     * Getter {@link #mFailureCount}
     * @return failure count
     */
    public int getFailureCount() {
        return mFailureCount;
    }

    /**
     * Getter {@link #mLastSending}
     * @return last sending date
     */
    public Date getLastSending() {
        return mLastSending;
    }

    /**
     * Getter {@link #mMaxSending}
     * @return max sending date
     */
    public Date getMaxSending() {
        return mMaxSending;
    }

    /**
     * Getter {@link #mNextSending}
     * @return next sending date
     */
    public Date getNextSending() {
        return mNextSending;
    }

    /**
     * Getter {@link #mUrl}
     * @return tracking url
     */
    public String getUrl() {
        return mUrl;
    }

    /*-#-#-#-#-#-#-#-#-#
    -#-#-#-#-#-#-#-#-#-#
    -#-#-#- Compare -#-#-#-
    -#-#-#-#-#-#-#-#-#-#*/

    /**
     * Verify that each properties are equal
     * @param o event to compare
     * @return true if each properties are equals
     */
    @Override
    public boolean equals(Object o) {
        // Every field except sqlBypassed takes part, and dates must match to the millisecond.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Event event = (Event) o;

        if (mFailureCount != event.mFailureCount) {
            return false;
        }
        if (mId != event.mId) {
            return false;
        }
        // Dates and url may be null through the setters, so two nulls count as equal.
        if (mCreationDate != null ? !mCreationDate.equals(event.mCreationDate) : event.mCreationDate != null) {
            return false;
        }
        if (mLastSending != null ? !mLastSending.equals(event.mLastSending) : event.mLastSending != null) {
            return false;
        }
        if (mNextSending != null ? !mNextSending.equals(event.mNextSending) : event.mNextSending != null) {
            return false;
        }
        if (mMaxSending != null ? !mMaxSending.equals(event.mMaxSending) : event.mMaxSending != null) {
            return false;
        }
        return mUrl != null ? mUrl.equals(event.mUrl) : event.mUrl == null;

    }

    /**
     * Generate hashcode in order to be equals from object to object
     * @return unique integer representation
     */
    @Override
    public int hashCode() {
        // This must use the same fields as equals, with sqlBypassed left out of both, or equal
        // events could hash differently.
        int result = mCreationDate != null ? mCreationDate.hashCode() : 0;
        result = 31 * result + (mLastSending != null ? mLastSending.hashCode() : 0);
        result = 31 * result + (mNextSending != null ? mNextSending.hashCode() : 0);
        result = 31 * result + (mMaxSending != null ? mMaxSending.hashCode() : 0);
        result = 31 * result + (mUrl != null ? mUrl.hashCode() : 0);
        result = 31 * result + mFailureCount;
        // This folds the 64-bit id into an int, so the default id -1 gives 0xFFFFFFFF00000000,
        // which truncates to 0.
        result = 31 * result + (int) (mId ^ (mId >>> 32));
        return result;
    }
}
