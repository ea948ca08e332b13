/*
 * Wraps requestLayout on a HorizontalListView in a Runnable, so a new layout pass can be queued
 * and run later instead of inline.
 */
package unnamed;

import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_view.HorizontalListView;

public class HorizontalListViewLayoutRunnable implements Runnable
{
	public final HorizontalListView view;

	public HorizontalListViewLayoutRunnable(HorizontalListView view)
	{
		this.view = view;
	}

	@Override
	public void run()
	{
		this.view.requestLayout();
	}
}
