/*
 * Watches every touch the RecyclerView sees before it scrolls. onInterceptTouchEvent finds the row
 * under the finger and feeds the event to a GestureDetector whose only answer is onSingleTapUp, so
 * the listener is called once, on the lift of a tap that stayed in place. Interception is never
 * claimed, so the other two callbacks are never needed.
 */
package studio.zenroro.sweet.flirtytexts;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a single tap on a RecyclerView row, with that row's adapter position. Touches are not
 * consumed, so scrolling goes on as usual.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final ItemClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, ItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes onTouchEvent report true for the up of a tap; down, scroll
                // and long-press events report false.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recycler, MotionEvent e) {
        // Touches outside any row give null and are not fed to the detector.
        View child = recycler.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, recycler.getChildAdapterPosition(child));
        }
        // False leaves the gesture with the RecyclerView, which is why onTouchEvent below stays
        // empty.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recycler, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
