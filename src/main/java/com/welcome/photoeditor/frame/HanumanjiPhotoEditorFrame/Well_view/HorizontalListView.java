/*
 * Turns touches into scrolling with a GestureDetector whose listener is the view itself: drags add
 * to scrollX, flings start the Scroller, and both request a layout. onLayout does the work. It
 * rebuilds all children from the adapter when data is flagged changed or was never requested,
 * clamps scrollX to the content and places children side by side. The registered data observer and
 * the posted layout runnable are given the view, and the static helpers open its private flags and
 * scroller to such outside code.
 */
package com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import unnamed.HorizontalListViewDataObserver;
import unnamed.HorizontalListViewLayoutRunnable;

/**
 * Lays its adapter's items out left to right and scrolls them by drag and fling.
 */
public class HorizontalListView extends AdapterView<ListAdapter> implements GestureDetector.OnGestureListener
{
	private final HorizontalListViewDataObserver dataObserver = new HorizontalListViewDataObserver(this);
	private final Scroller scroller;
	private final GestureDetector gestureDetector;
	private ListAdapter adapter;
	/**
	 * Pixels scrolled from the left; onLayout clamps it to 0 through content width minus view
	 * width.
	 */
	private int scrollX;
	private boolean dataChanged;
	/**
	 * False until the first rebuild, and a false value also forces one.
	 */
	private boolean dataRequested;

	public HorizontalListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.scroller = new Scroller(context);
		this.gestureDetector = new GestureDetector(context, this);
	}

	@Override
	public boolean onDown(MotionEvent e)
	{
		// A new touch stops any fling; returning true lets the detector get the rest of the
		// gesture.
		resetState(this);
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		// distanceX is previous minus current x, so a drag to the left scrolls forward; the cast
		// drops fractions of a pixel.
		this.scrollX += (int) distanceX;
		this.requestLayout();
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		this.scroller.fling(this.scrollX, 0, (int) -velocityX, 0, 0, Integer.MAX_VALUE, 0, 0);
		this.requestLayout();
		return true;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e)
	{
		// Children sit side by side without overlap, so at most one matches, and its index equals
		// its adapter position.
		for (int i = 0; i < this.getChildCount(); i++) {
			View child = this.getChildAt(i);
			if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
				this.performItemClick(child, i, this.adapter.getItemId(i));
			}
		}
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e)
	{
	}

	@Override
	public void onLongPress(MotionEvent e)
	{
	}

	public static void setDataChanged(HorizontalListView view, boolean dataChanged)
	{
		view.dataChanged = dataChanged;
	}

	public static void setDataRequested(HorizontalListView view, boolean dataRequested)
	{
		view.dataRequested = dataRequested;
	}

	/** Stops a running fling, since the items may change under it. */
	public static void resetState(HorizontalListView view)
	{
		view.scroller.forceFinished(true);
	}

	/** Drops the items and returns to the start. */
	public static void clearItems(HorizontalListView view)
	{
		view.removeAllViewsInLayout();
		view.scrollX = 0;
	}

	@Override
	public ListAdapter getAdapter()
	{
		return this.adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter)
	{
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(this.dataObserver);
		}
		this.adapter = adapter;
		adapter.registerDataSetObserver(this.dataObserver);
		// Notified at once, as if the data had been invalidated.
		this.dataObserver.onInvalidated();
	}

	@Override
	public View getSelectedView()
	{
		return null;
	}

	@Override
	public void setSelection(int position)
	{
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Every touch goes through the detector, whose result decides whether later events arrive.
		return this.gestureDetector.onTouchEvent(event);
	}

	/** Items are fetched anew when not yet requested or changed, then placed at the scroll position. */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		if (this.adapter == null) {
			return;
		}
		if (this.dataChanged || !this.dataRequested) {
			// A rebuild drops every child and calls getView with no convertView, so no view is
			// reused.
			this.removeAllViewsInLayout();
			for (int i = 0; i < this.adapter.getCount(); i++) {
				View child = this.adapter.getView(i, null, this);
				// The final true keeps addViewInLayout from requesting another layout.
				this.addViewInLayout(child, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT), true);
				// Width is unconstrained and height at most the view's, so each item takes its own
				// width.
				child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.AT_MOST));
			}
			this.dataChanged = false;
			this.dataRequested = true;
		}
		// computeScrollOffset advances the fling to now and is true while it runs; its x then
		// replaces scrollX.
		if (this.scroller.computeScrollOffset()) {
			this.scrollX = this.scroller.getCurrX();
		}
		int width = 0;
		for (int i = 0; i < this.getChildCount(); i++) {
			width += this.getChildAt(i).getMeasuredWidth();
		}
		// Example: five 200 px items in a 600 px view give 1000 px, so scrollX stays in 0 to 400;
		// content narrower than the view makes the upper bound negative, and max gives 0.
		this.scrollX = Math.max(0, Math.min(this.scrollX, width - (right - left)));
		int x = -this.scrollX;
		for (int i = 0; i < this.getChildCount(); i++) {
			View child = this.getChildAt(i);
			child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
		// While the fling runs, a runnable built with this view is posted after each layout.
		if (!this.scroller.isFinished()) {
			this.post(new HorizontalListViewLayoutRunnable(this));
		}
	}
}
