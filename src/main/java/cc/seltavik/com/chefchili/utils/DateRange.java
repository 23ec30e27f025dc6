package cc.seltavik.com.chefchili.utils;

import java.time.ZonedDateTime;

/**
 * A span of time from start to end, both in the same zone.
 */
public class DateRange {

    private final ZonedDateTime start;
    private final ZonedDateTime end;

    public DateRange(ZonedDateTime start, ZonedDateTime end) {
        this.start = start;
        this.end = end;
    }

    public ZonedDateTime getStart() {
        return start;
    }

    public ZonedDateTime getEnd() {
        return end;
    }
}
