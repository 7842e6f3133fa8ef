/*
 * Holds one progress tracking entry: TrackingEvents stores the tracking URL text in value and the
 * offset attribute in offset. The predicates classify these strings without parsing any numbers.
 */
package org.torroza.sourcekit.vast.model;

public class TrackingEventProgress {

    public static final String start = "start";
    public static final String end = "end";
    public static final String fixed = ":";
    public static final String percentage = "%";

    public String offset;
    public String value;

    //region Getters
    public String getOffset() {
        return offset;
    }

    public String getValue() {
        return value;
    }
    //endregion

    //region Properties
    public boolean isEnd() {
        // Compares value, not offset, with "end"; since value holds the URL text, this is true
        // only when that text is exactly "end".
        return end.equals(value);
    }

    public boolean isFixed() {
        // "00:00:05" counts as fixed and "25%" as percentage, while "5" or a null offset counts as
        // neither.
        return offset != null && offset.contains(fixed);
    }

    public boolean isPercentage() {
        return offset != null && offset.endsWith(percentage);
    }

    public boolean isStart() {
        return start.equals(value);
    }
    //endregion

    //region Setters
    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setValue(String value) {
        this.value = value;
    }
    //endregion

    @Override
    public String toString() {
        return "TrackingEventProgress{" +
                "value='" + value + '\'' +
                ", offset='" + offset + '\'' +
                '}';
    }
}
