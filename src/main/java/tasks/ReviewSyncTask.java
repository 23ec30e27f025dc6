/*
 * Runs two queries one after the other on a worker thread: first the reported reviews, then the
 * reported users. Each returned document is written to the local database as one or two rows.
 * onPreExecute reports 0 on the calling thread, and onPostExecute reports the final status on the
 * main thread.
 */
package tasks;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;
import database.AppDatabase;
import models.ReportedItem;
import models.ReportedUser;

/**
 * Brings the reviews and users the signed-in user reported from the server into the local
 * database, so they stay hidden on this device. Status: 0 started, 1 done, 2 failed.
 */
public class ReviewSyncTask extends BackgroundTask {
    private final AppUtils.StatusCallback callback;
    /**
     * Failure is the default. Only reaching the end of both loops sets 1, so a signed-out user or
     * an exception in either query reports 2.
     */
    private int status = 2;

    public ReviewSyncTask(AppUtils.StatusCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onStatus(0);
    }

    @Override
    protected void doInBackground() {
        String userId = AppUtils.getUserId();
        if (userId == null) {
            return;
        }
        try {
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            AppDatabase database = GlobalApplication.getDatabase();
            for (DocumentSnapshot report : Tasks.await(firestore.collection("reported_reviews")
                    .whereEqualTo("reporter_id", userId).get()).getDocuments()) {
                ReportedItem item = new ReportedItem();
                // String.valueOf turns a missing review_id into the text "null" instead of
                // throwing.
                item.setItemId(String.valueOf(report.get("review_id")));
                // Every item read from this collection gets report type 1.
                item.setReportType(1);
                // A review_time that is missing or not a number is stored as 0.
                item.setReportedTime(report.get("review_time") instanceof Number ? ((Number) report.get("review_time")).longValue() : 0L);
                // This cast throws ClassCastException when review_user_id is not a string, and
                // that ends the whole sync with status 2.
                item.setUserId((String) report.get("review_user_id"));
                database.insertReportedItem(item);
            }
            for (DocumentSnapshot report : Tasks.await(firestore.collection("reported_users")
                    .whereEqualTo("reporter_id", userId).get()).getDocuments()) {
                long time = report.get("time") instanceof Number ? ((Number) report.get("time")).longValue() : 0L;
                String reportedId = (String) report.get("user_id");
                String anonymousId = (String) report.get("anonymous_id");
                // The reported account is always stored. The anonymous id is stored as a second
                // row only when it is present and differs ignoring case; for example, "ABC" next
                // to "abc" gives a single row.
                database.insertReportedUser(new ReportedUser(reportedId, 1, time));
                if (anonymousId != null && !anonymousId.equalsIgnoreCase(reportedId)) {
                    database.insertReportedUser(new ReportedUser(anonymousId, 1, time));
                }
            }
            status = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute() {
        callback.onStatus(status);
    }
}
