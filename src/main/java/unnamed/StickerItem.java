package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker that a StickerView holds: a drawable at its intrinsic size, placed by its top left.
 */
public class StickerItem
{
	public final Drawable drawable;
	public float x;
	public float y;

	public StickerItem(Drawable drawable)
	{
		this.drawable = drawable;
	}

	public int getWidth()
	{
		return this.drawable.getIntrinsicWidth();
	}

	public int getHeight()
	{
		return this.drawable.getIntrinsicHeight();
	}

	public void draw(Canvas canvas)
	{
		// Bounds are reset on each draw because x and y move; both are cut to whole pixels, so an
		// x of 2.7 draws at 2.
		this.drawable.setBounds((int) this.x, (int) this.y, (int) this.x + this.getWidth(), (int) this.y + this.getHeight());
		this.drawable.draw(canvas);
	}
}
