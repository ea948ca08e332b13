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

	public boolean contains(float px, float py)
	{
		return px >= this.x && px < this.x + this.getWidth() && py >= this.y && py < this.y + this.getHeight();
	}

	public void draw(Canvas canvas)
	{
		this.drawable.setBounds((int) this.x, (int) this.y, (int) this.x + this.getWidth(), (int) this.y + this.getHeight());
		this.drawable.draw(canvas);
	}
}
