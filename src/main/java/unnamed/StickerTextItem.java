/*
 * Draws one line of text as a sticker, measuring its box from the Paint that holds its colour,
 * font and size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A sticker that draws a line of text in its colour and font.
 */
public class StickerTextItem extends StickerItem
{
	private final String text;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public StickerTextItem(String text, int textColor, Typeface textFont, float textSize)
	{
		// The drawable stays null, so every base method that uses it is overridden.
		super(null);
		this.text = text;
		this.paint.setColor(textColor);
		this.paint.setTypeface(textFont);
		this.paint.setTextSize(textSize);
	}

	public String getText()
	{
		return this.text;
	}

	public int getTextColor()
	{
		return this.paint.getColor();
	}

	public Typeface getTextFont()
	{
		return this.paint.getTypeface();
	}

	@Override
	public int getWidth()
	{
		return (int) Math.ceil(this.paint.measureText(this.text));
	}

	@Override
	public int getHeight()
	{
		return (int) Math.ceil(this.paint.getFontSpacing());
	}

	@Override
	public void draw(Canvas canvas)
	{
		// Ascent is negative, so y minus ascent puts the baseline below y and the text's top at y.
		canvas.drawText(this.text, this.x, this.y - this.paint.ascent(), this.paint);
	}
}
