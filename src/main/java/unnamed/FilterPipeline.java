/*
 * Implements the GLSurfaceView renderer callbacks around one GlRenderer and at most one texture;
 * OffscreenRenderer also calls them by hand. setRenderer, setBitmap and clearImage issue no GL
 * calls themselves; they queue lambdas under a lock. adjustImageScaling rewrites the shared vertex
 * and texture coordinate buffers whenever output size, image size, scale type or flips change, and
 * the renderer reads both on every draw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws a bitmap as a texture through a GlRenderer, on a quad that follows the scale type and flips.
 * Tasks queued here run on the GL thread before the next frame.
 */
public class FilterPipeline implements GLSurfaceView.Renderer
{
	/**
	 * While textureId holds this, onDrawFrame only clears.
	 */
	public static final int NO_TEXTURE = -1;

	public final FloatBuffer cubeBuffer = newBuffer();
	public final FloatBuffer textureBuffer = newBuffer();
	/**
	 * Locked on itself, since queueTask can be called from any thread while onDrawFrame drains it.
	 */
	private final LinkedList<Runnable> tasks = new LinkedList<>();
	private GlRenderer renderer;
	private int textureId = NO_TEXTURE;
	private int outputWidth;
	private int outputHeight;
	/**
	 * Size of the uploaded bitmap, 0 until setBitmap's task has run; scaling needs both this and
	 * the output size.
	 */
	private int imageWidth;
	private int imageHeight;
	private boolean flipHorizontal;
	private boolean flipVertical;
	private GlImageProcessor.ScaleType scaleType = GlImageProcessor.ScaleType.CENTER_CROP;

	public FilterPipeline(GlRenderer renderer)
	{
		this.renderer = renderer;
		// With no sizes yet this gives the full quad over the whole texture.
		this.adjustImageScaling();
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
		this.renderer.init();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		this.outputWidth = width;
		this.outputHeight = height;
		GLES20.glViewport(0, 0, width, height);
		// setRenderer repeats this for a new renderer, using the stored size.
		this.renderer.onOutputSizeChanged(width, height);
		this.adjustImageScaling();
	}

	@Override
	public void onDrawFrame(GL10 gl)
	{
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		// Tasks run first, so a bitmap queued since the last frame is uploaded before it is drawn.
		GlRenderer.runTasks(this.tasks);
		if (this.textureId != NO_TEXTURE) {
			this.renderer.draw(this.textureId, this.cubeBuffer, this.textureBuffer);
		}
	}

	public void queueTask(Runnable task)
	{
		synchronized (this.tasks) {
			this.tasks.add(task);
		}
	}

	public void setRenderer(GlRenderer renderer)
	{
		this.queueTask(() -> {
			// For the same renderer the program is kept, and init then returns early because
			// program is nonzero.
			if (this.renderer != renderer) {
				this.renderer.release();
			}
			this.renderer = renderer;
			renderer.init();
			renderer.onOutputSizeChanged(this.outputWidth, this.outputHeight);
		});
	}

	public void setBitmap(Bitmap bitmap, boolean recycle)
	{
		this.queueTask(() -> {
			// The array carries an existing id, so a later bitmap reuses the texture instead of
			// generating another.
			int[] textures = {this.textureId};
			if (this.textureId == NO_TEXTURE) {
				GLES20.glGenTextures(1, textures, 0);
			}
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
			GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
			this.textureId = textures[0];
			this.imageWidth = bitmap.getWidth();
			this.imageHeight = bitmap.getHeight();
			// Recycled only after the upload and the size reads, which both need the pixels; the
			// caller must not use the bitmap after that.
			if (recycle) {
				bitmap.recycle();
			}
			this.adjustImageScaling();
		});
	}

	public void clearImage()
	{
		this.queueTask(() -> {
			GLES20.glDeleteTextures(1, new int[] {this.textureId}, 0);
			this.textureId = NO_TEXTURE;
		});
	}

	public void setRotation(ImageRotation rotation, boolean flipHorizontal, boolean flipVertical)
	{
		this.flipHorizontal = flipHorizontal;
		this.flipVertical = flipVertical;
		this.adjustImageScaling();
	}

	public boolean isFlippedHorizontally()
	{
		return this.flipHorizontal;
	}

	public boolean isFlippedVertically()
	{
		return this.flipVertical;
	}

	public void setScaleType(GlImageProcessor.ScaleType scaleType)
	{
		this.scaleType = scaleType;
		this.adjustImageScaling();
	}

	/**
	 * CENTER_INSIDE shrinks the quad; CENTER_CROP narrows the texture to the part that shows.
	 * Texture row 0, the bitmap's top, goes to the top of the output (y = 1).
	 */
	private void adjustImageScaling()
	{
		boolean inside = this.scaleType == GlImageProcessor.ScaleType.CENTER_INSIDE;
		float sx = 1f;
		float sy = 1f;
		if (this.imageWidth > 0 && this.outputWidth > 0) {
			// Example: a 1000 by 500 image on 500 by 500 output gives fitX 0.5 and fitY 1.
			float fitX = this.outputWidth / (float) this.imageWidth;
			float fitY = this.outputHeight / (float) this.imageHeight;
			// Crop takes the larger factor so the image fills the output; inside takes the smaller
			// so all of it shows.
			float scale = inside ? Math.min(fitX, fitY) : Math.max(fitX, fitY);
			sx = scale / fitX;
			sy = scale / fitY;
		}
		// Inside, the example gets scale 0.5, sx 1 and sy 0.5, so the quad spans y -0.5 to 0.5.
		float quadX = inside ? sx : 1f;
		float quadY = inside ? sy : 1f;
		// Crop, the example gets sx 2, so only texture x 0.25 to 0.75 shows.
		float cropX = inside ? 0.5f : 0.5f / sx;
		float cropY = inside ? 0.5f : 0.5f / sy;
		// A flip swaps the edges: in the crop example left becomes 0.75 and right 0.25.
		float left = this.flipHorizontal ? 0.5f + cropX : 0.5f - cropX;
		float right = 1f - left;
		float top = this.flipVertical ? 0.5f + cropY : 0.5f - cropY;
		float bottom = 1f - top;
		// Corners in triangle-strip order: bottom-left, bottom-right, top-left, top-right;
		// position(0) rewinds for reading.
		this.cubeBuffer.put(new float[] {-quadX, -quadY, quadX, -quadY, -quadX, quadY, quadX, quadY}).position(0);
		this.textureBuffer.put(new float[] {left, bottom, right, bottom, left, top, right, top}).position(0);
	}

	private static FloatBuffer newBuffer()
	{
		// Eight 4-byte floats in native order, a direct buffer as glVertexAttribPointer requires.
		return ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
	}
}
