package models;

import java.util.Date;

/**
 * One day chip of the meal planner. status 1 = selected (or rejected on save), highlight 1 =
 * shown highlighted.
 */
public class DayPlanState {
    private final Date date;
    private int status;
    private int highlight;

    public DayPlanState(Date date, int status) {
        this.date = date;
        this.status = status;
    }

    public Date getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHighlight() {
        return highlight;
    }

    public void setHighlight(int highlight) {
        this.highlight = highlight;
    }
}
