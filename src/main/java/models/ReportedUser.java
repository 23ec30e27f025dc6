package models;

/**
 * A user this device reported; their reviews are no longer shown.
 */
public class ReportedUser {
    private final String userId;
    private final int type;
    private final long reportedTime;

    public ReportedUser(String userId, int type, long reportedTime) {
        this.userId = userId;
        this.type = type;
        this.reportedTime = reportedTime;
    }

    public String getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    public long getReportedTime() {
        return reportedTime;
    }
}
