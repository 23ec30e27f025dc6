package cc.seltavik.com.chefchili.utils.dragndroplist;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import dragndrop.DragNDropAdapter;

/** A list whose rows the user can reorder by dragging. */
public class DragNDropListView extends ListView {
    private DragNDropAdapter dragNDropAdapter;
    private int dragStartPosition = INVALID_POSITION;
    private View draggedRow;

    public DragNDropListView(Context context) {
        super(context);
    }

    public DragNDropListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A replaced adapter's cursor is closed, as each refresh brings a new adapter and cursor. */
    public void setDragNDropAdapter(DragNDropAdapter adapter) {
        if (dragNDropAdapter != null && dragNDropAdapter != adapter) {
            dragNDropAdapter.changeCursor(null);
        }
        dragNDropAdapter = adapter;
        setAdapter(adapter);
    }

    /** Inside a scroll view the list is as tall as all its rows, so each row shows and can be dragged. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST) : heightMeasureSpec);
    }

    /** A press on a row's handle starts a drag; any other touch scrolls and clicks as usual. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && dragNDropAdapter != null) {
            int position = pointToPosition((int) event.getX(), (int) event.getY());
            View row = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            View handle = row == null ? null : row.findViewById(dragNDropAdapter.getHandleId());
            if (handle != null) {
                Rect bounds = new Rect(0, 0, handle.getWidth(), handle.getHeight());
                offsetDescendantRectToMyCoords(handle, bounds);
                if (bounds.contains((int) event.getX(), (int) event.getY())) {
                    dragStartPosition = position;
                    draggedRow = row;
                    draggedRow.setAlpha(0.5f);
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    /** The row is dropped where the finger is lifted: above the list is the top, below it the end. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragStartPosition == INVALID_POSITION) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                int endPosition = pointToPosition((int) event.getX(), (int) event.getY());
                if (endPosition == INVALID_POSITION) {
                    endPosition = event.getY() < 0 ? 0 : getCount() - 1;
                }
                int startPosition = dragStartPosition;
                endDrag();
                dragNDropAdapter.onItemDrop(startPosition, endPosition);
                return true;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                return true;
            default:
                return true;
        }
    }

    private void endDrag() {
        if (draggedRow != null) {
            draggedRow.setAlpha(1f);
        }
        draggedRow = null;
        dragStartPosition = INVALID_POSITION;
    }
}
