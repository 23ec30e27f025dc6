/*
 * Mutable report record filled through setters after the no-argument constructor; reportType
 * starts at 0, not the documented review-comment code 1, so callers must set it.
 */
package models;

/**
 * A review (or other item) this device reported. reportType 1 = review comment.
 */
public class ReportedItem {
    private String itemId;
    private int reportType;
    /**
     * A long time value with no default here, so it stays 0 until setReportedTime is called.
     */
    private long reportedTime;
    private String userId;

    public ReportedItem() {
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public long getReportedTime() {
        return reportedTime;
    }

    public void setReportedTime(long reportedTime) {
        this.reportedTime = reportedTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
