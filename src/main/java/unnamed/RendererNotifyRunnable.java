package unnamed;

/**
 * Queued on the GL thread. It releases the renderer and wakes the thread waiting in applyFilter.
 */
public class RendererNotifyRunnable implements Runnable
{
	public final GlImageProcessor renderer;

	public RendererNotifyRunnable(GlImageProcessor renderer)
	{
		this.renderer = renderer;
	}

	@Override
	public void run()
	{
		// notify requires holding the same monitor that applyFilter waits on.
		synchronized (GlImageProcessor.getRenderer(this.renderer))
		{
			GlImageProcessor.getRenderer(this.renderer).release();
			GlImageProcessor.getRenderer(this.renderer).notify();
		}
	}
}
