/*
 * Keeps a HorizontalListView in step with its adapter. A data change marks the view as changed and
 * resets it. An invalidation resets it and also clears its items. Both paths end by redrawing and
 * requesting a new layout.
 */
package unnamed;

import android.database.DataSetObserver;

import com.welcome.photoeditor.frame.HanumanjiPhotoEditorFrame.Well_view.HorizontalListView;

public class HorizontalListViewDataObserver extends DataSetObserver
{
	public final HorizontalListView view;

	public HorizontalListViewDataObserver(HorizontalListView view)
	{
		this.view = view;
	}

	@Override
	public void onChanged()
	{
		HorizontalListView.setDataChanged(this.view, true);
		HorizontalListView.setDataRequested(this.view, false);
		HorizontalListView.resetState(this.view);
		this.view.invalidate();
		this.view.requestLayout();
	}

	@Override
	public void onInvalidated()
	{
		HorizontalListView.setDataRequested(this.view, false);
		HorizontalListView.resetState(this.view);
		// Unlike onChanged, this path does not set the data-changed flag; it drops the items
		// instead.
		HorizontalListView.clearItems(this.view);
		this.view.invalidate();
		this.view.requestLayout();
	}
}
