/*
 * Filters bitmaps with OpenGL ES 2.0. A live FilterPipeline feeds the on-screen GLSurfaceView
 * through the current GlRenderer, and applyFilter draws a bitmap once more into an offscreen
 * buffer to return a filtered copy. When a view is attached, the caller first blocks until a
 * queued RendererNotifyRunnable has released the renderer. Afterwards the renderer is handed back
 * to the live pipeline and the stored bitmap is uploaded again.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

public class GlImageProcessor
{
	public Bitmap bitmap;
	public final Context context;
	public GLSurfaceView glView;
	public final FilterPipeline filter;
	public GlRenderer renderer;
	public ScaleType scaleType = ScaleType.CENTER_CROP;

	/**
	 * Throws before any field is set when the device reports less than ES 2.0, so no processor is
	 * ever built without that support.
	 */
	public GlImageProcessor(Context context)
	{
		if (!this.isGlEs2Supported(context)) {
			throw new IllegalStateException("OpenGL ES 2.0 is not supported on this phone.");
		} else {
			this.context = context;
			this.renderer = new GlRenderer();
			this.filter = new FilterPipeline(this.renderer);
		}
	}

	public static GlRenderer getRenderer(GlImageProcessor processor)
	{
		return processor.renderer;
	}

	public void requestRender()
	{
		// Does nothing until a GLSurfaceView has been assigned to glView, so setters can be called
		// before the view exists.
		if (this.glView != null) {
			this.glView.requestRender();
		}

	}

	public final boolean isGlEs2Supported(Context context)
	{
		ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
		// 0x20000 is OpenGL ES 2.0
		return configurationInfo.reqGlEsVersion >= 131072;
	}

	public void setBitmap(Bitmap bitmap)
	{
		// The bitmap is also kept here so that applyFilter can upload it to the live pipeline
		// again after an offscreen pass.
		this.bitmap = bitmap;
		this.filter.setBitmap(bitmap, false);
		this.requestRender();
	}

	public void setRenderer(GlRenderer renderer)
	{
		this.renderer = renderer;
		this.filter.setRenderer(this.renderer);
		this.requestRender();
	}

	public Bitmap getFilteredBitmap()
	{
		// Filters the bitmap last passed to setBitmap. It must be non-null, because applyFilter
		// reads its width and height.
		return this.applyFilter(this.bitmap);
	}

	public Bitmap applyFilter(Bitmap src)
	{
		if (this.glView != null) {
			this.filter.clearImage();
			// wait until the GL thread has released the renderer
			synchronized (this.renderer) {
				// The task is queued inside the lock. Its notify can only run after wait
				// releases the monitor, so the wake-up is not missed.
				this.filter.queueTask(new RendererNotifyRunnable(this));
				this.requestRender();

				try {
					this.renderer.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		// The offscreen pipeline forces NORMAL rotation but copies both flip flags and the scale
		// type. Its buffer matches the source size, so a 1080x720 input gives a 1080x720 result.
		FilterPipeline offFilter = new FilterPipeline(this.renderer);
		offFilter.setRotation(ImageRotation.NORMAL, this.filter.isFlippedHorizontally(), this.filter.isFlippedVertically());
		offFilter.setScaleType(this.scaleType);
		OffscreenRenderer offscreenRenderer = new OffscreenRenderer(src.getWidth(), src.getHeight());
		offscreenRenderer.setPipeline(offFilter);
		offFilter.setBitmap(src, false);
		Bitmap result = offscreenRenderer.getBitmap();
		// After the capture the renderer is reattached to the live pipeline, and the stored bitmap
		// is uploaded again because the earlier clearImage emptied the preview.
		this.renderer.release();
		offFilter.clearImage();
		offscreenRenderer.release();
		this.filter.setRenderer(this.renderer);
		if (this.bitmap != null) {
			this.filter.setBitmap(this.bitmap, false);
		}

		this.requestRender();
		return result;
	}

	public enum ScaleType
	{
		CENTER_INSIDE,
		CENTER_CROP
	}
}
