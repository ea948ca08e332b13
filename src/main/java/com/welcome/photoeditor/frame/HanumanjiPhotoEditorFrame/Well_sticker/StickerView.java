/*
 * Keeps stickers in one list whose order serves both drawing, first lowest, and hit testing,
 * searched from the end. A touch that misses every sticker is refused at ACTION_DOWN. Otherwise
 * the sticker found then stays in touchedSticker for the gesture's moves and its up. Moves shift
 * it by each event's change from the previous point. The listener must be set before stickers are
 * added or touched.
 */
package com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import unnamed.StickerItem;

/**
 * Holds stickers and draws them in order. A touch acts on the topmost sticker under the finger: it
 * is dragged with the finger, or tapped, or double-tapped, and the listener is told.
 */
public class StickerView extends View
{
	public final List<StickerItem> stickers = new ArrayList<>();
	private OnStickerOperationListener listener;
	private StickerItem touchedSticker;
	/**
	 * The last clicked sticker and its up time, kept to spot a second tap on it.
	 */
	private StickerItem tappedSticker;
	private long tapTime;
	private float downX;
	private float downY;
	private float lastX;
	private float lastY;
	/**
	 * Set once the finger passes the touch slop; a gesture that dragged never counts as a tap.
	 */
	private boolean dragged;

	public StickerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setOnStickerOperationListener(OnStickerOperationListener listener)
	{
		this.listener = listener;
	}

	public void addSticker(StickerItem sticker)
	{
		// Centres in the view's current size: a 200 by 100 sticker in a 1080 by 800 view lands at
		// (440, 350); before layout, with size 0, it gets (-100, -50).
		sticker.x = (this.getWidth() - sticker.getWidth()) / 2f;
		sticker.y = (this.getHeight() - sticker.getHeight()) / 2f;
		this.stickers.add(sticker);
		this.listener.onStickerAdded(sticker);
		this.invalidate();
	}

	public void remove(StickerItem sticker)
	{
		if (this.stickers.remove(sticker)) {
			this.listener.onStickerDeleted(sticker);
		}
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		for (StickerItem sticker : this.stickers) {
			sticker.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			this.touchedSticker = null;
			// Scans from the end, so the last drawn, topmost sticker wins where they overlap; the
			// loop stops at the first hit.
			for (int i = this.stickers.size() - 1; i >= 0 && this.touchedSticker == null; i--) {
				StickerItem sticker = this.stickers.get(i);
				// Left and top edges count as inside, right and bottom edges do not.
				if (x >= sticker.x && x < sticker.x + sticker.getWidth() && y >= sticker.y && y < sticker.y + sticker.getHeight()) {
					this.touchedSticker = sticker;
				}
			}
			if (this.touchedSticker == null) {
				// Returning false for a miss means this view gets none of the gesture's later
				// events.
				return false;
			}
			this.downX = x;
			this.downY = y;
			this.dragged = false;
			this.listener.onStickerTouchedDown(this.touchedSticker);
			break;
		case MotionEvent.ACTION_MOVE:
			// The delta runs from the previous event, not the down point, so lastX and lastY are
			// updated after every event below.
			this.touchedSticker.x += x - this.lastX;
			this.touchedSticker.y += y - this.lastY;
			// Only a move past the touch slop makes a drag of a tap.
			this.dragged |= Math.hypot(x - this.downX, y - this.downY) > ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
			this.invalidate();
			break;
		case MotionEvent.ACTION_UP:
			if (this.dragged) {
				this.listener.onStickerDragFinished(this.touchedSticker);
			} else if (this.touchedSticker == this.tappedSticker && event.getEventTime() - this.tapTime <= ViewConfiguration.getDoubleTapTimeout()) {
				// Cleared so a third tap starts a new pair.
				this.tappedSticker = null;
				this.listener.onStickerDoubleTapped(this.touchedSticker);
			} else {
				this.tappedSticker = this.touchedSticker;
				this.tapTime = event.getEventTime();
				this.listener.onStickerClicked(this.touchedSticker);
			}
			break;
		default:
			break;
		}
		// Also set on DOWN, so the first MOVE measures from the down point.
		this.lastX = x;
		this.lastY = y;
		return true;
	}

	/**
	 * What a StickerView tells of its stickers. Zoom and flip are not done by this view.
	 */
	public interface OnStickerOperationListener
	{
		void onStickerAdded(StickerItem sticker);

		void onStickerClicked(StickerItem sticker);

		void onStickerDeleted(StickerItem sticker);

		void onStickerDragFinished(StickerItem sticker);

		void onStickerZoomFinished(StickerItem sticker);

		void onStickerFlipped(StickerItem sticker);

		void onStickerDoubleTapped(StickerItem sticker);

		void onStickerTouchedDown(StickerItem sticker);
	}
}
