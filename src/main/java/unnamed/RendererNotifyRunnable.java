/*
 * Queued by GlImageProcessor.applyFilter. Holding the renderer's lock, it releases the renderer
 * and then wakes the thread waiting on that same object.
 */
package unnamed;

public class RendererNotifyRunnable implements Runnable
{
	public final GlImageProcessor processor;

	public RendererNotifyRunnable(GlImageProcessor processor)
	{
		this.processor = processor;
	}

	@Override
	public void run()
	{
		synchronized (GlImageProcessor.getRenderer(this.processor))
		{
			GlImageProcessor.getRenderer(this.processor).release();
			GlImageProcessor.getRenderer(this.processor).notify();
		}
	}
}
