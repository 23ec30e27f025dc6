package dragndrop;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

import cc.seltavik.com.chefchili.activity.ContributeActivity;
import localdb.LocalDatabase;

/**
 * Rows of the method steps stored for a contribution, for a DragNDropListView. Dragging a row by
 * its handle moves the step; a long press asks whether to delete it. Either change rewrites the
 * stored steps in the new order and refreshes the list the adapter serves (fromMethodView picks
 * the structured or the free-text list of the contribute screen).
 */
public class DragNDropAdapter extends SimpleCursorAdapter {
    private final Context context;
    private final int handleId;
    private final boolean fromMethodView;

    public DragNDropAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to, int handleId, boolean fromMethodView) {
        super(context, layout, cursor, from, to, 0);
        this.context = context;
        this.handleId = handleId;
        this.fromMethodView = fromMethodView;
    }

    /** Id of the view in each row that starts a drag. */
    public int getHandleId() {
        return handleId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        row.setOnLongClickListener(view -> confirmDelete(position));
        return row;
    }

    /** Moves the step at startPosition to endPosition. */
    public void onItemDrop(int startPosition, int endPosition) {
        if (startPosition == endPosition || startPosition < 0 || endPosition < 0) {
            return;
        }
        ArrayList<String> steps = readSteps();
        if (startPosition >= steps.size() || endPosition >= steps.size()) {
            return;
        }
        steps.add(endPosition, steps.remove(startPosition));
        saveSteps(steps);
    }

    private boolean confirmDelete(int position) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.remove_preparation_step_msg)
                .setPositiveButton(R.string.yes, (dialog, which) -> deleteStep(position))
                .setNegativeButton(R.string.not_now, (dialog, which) -> dialog.dismiss())
                .show();
        return true;
    }

    private void deleteStep(int position) {
        ArrayList<String> steps = readSteps();
        if (position >= 0 && position < steps.size()) {
            steps.remove(position);
            saveSteps(steps);
        }
    }

    private ArrayList<String> readSteps() {
        ArrayList<String> steps = new ArrayList<>();
        Cursor cursor = getCursor();
        if (cursor != null && cursor.moveToFirst()) {
            int column = cursor.getColumnIndexOrThrow("description");
            do {
                steps.add(cursor.getString(column));
            } while (cursor.moveToNext());
        }
        return steps;
    }

    /** The store keeps steps in insertion order, so they are cleared and inserted again. */
    private void saveSteps(ArrayList<String> steps) {
        LocalDatabase database = LocalDatabase.getInstance(context);
        database.clearContribution();
        for (String step : steps) {
            database.insertMethodStep(step);
        }
        if (context instanceof ContributeActivity) {
            ((ContributeActivity) context).refreshStepList(fromMethodView);
        } else {
            changeCursor(database.getMethodStepsCursor());
        }
    }
}
