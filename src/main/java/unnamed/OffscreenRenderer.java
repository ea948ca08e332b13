/*
 * Builds an EGL display, an OpenGL ES 2 context and a pbuffer surface of the given size, and binds
 * them to the constructing thread, where all later calls must then be made. setPipeline plays the
 * GLSurfaceView callbacks by hand. getBitmap draws one frame and copies it into a new Bitmap.
 * release unbinds and destroys the surface and context.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import java.nio.ByteBuffer;

/**
 * An EGL14 pbuffer of a fixed size, current on the creating thread, that a FilterPipeline draws
 * into; getBitmap reads the frame back.
 */
public class OffscreenRenderer
{
	public final int width;
	public final int height;
	private final EGLDisplay display;
	private final EGLContext context;
	private final EGLSurface surface;
	private FilterPipeline pipeline;

	public OffscreenRenderer(int width, int height)
	{
		this.width = width;
		this.height = height;
		this.display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
		int[] version = new int[2];
		EGL14.eglInitialize(this.display, version, 0, version, 1);
		// Asks for 8-bit alpha, ES 2 rendering and pbuffer support; the first matching config is
		// used.
		int[] attributes = {EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
		EGLConfig[] configs = new EGLConfig[1];
		EGL14.eglChooseConfig(this.display, attributes, 0, configs, 0, 1, new int[1], 0);
		this.context = EGL14.eglCreateContext(this.display, configs[0], EGL14.EGL_NO_CONTEXT,
				new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
		this.surface = EGL14.eglCreatePbufferSurface(this.display, configs[0],
				new int[] {EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE}, 0);
		EGL14.eglMakeCurrent(this.display, this.surface, this.surface, this.context);
	}

	public void setPipeline(FilterPipeline pipeline)
	{
		this.pipeline = pipeline;
		// FilterPipeline does not read its GL10 or EGLConfig parameters, so null is passed.
		pipeline.onSurfaceCreated(null, null);
		// The pbuffer size becomes the viewport and the output size used for scaling.
		pipeline.onSurfaceChanged(null, this.width, this.height);
	}

	/**
	 * GL's rows run bottom to top, so the read frame is flipped to stand the right way up.
	 */
	public Bitmap getBitmap()
	{
		// Drawn on this thread, queued tasks first, before the pixels are read.
		this.pipeline.onDrawFrame(null);
		// 4 bytes per pixel: 1080 by 1080 needs 4,665,600 bytes.
		ByteBuffer pixels = ByteBuffer.allocateDirect(this.width * this.height * 4);
		GLES20.glReadPixels(0, 0, this.width, this.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
		Bitmap frame = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
		// glReadPixels' RGBA byte order is the in-memory layout of ARGB_8888, so the bytes copy
		// straight in.
		frame.copyPixelsFromBuffer(pixels);
		Matrix flip = new Matrix();
		flip.preScale(1f, -1f);
		Bitmap result = Bitmap.createBitmap(frame, 0, 0, this.width, this.height, flip, false);
		// The unflipped copy is freed; the caller owns the returned bitmap.
		frame.recycle();
		return result;
	}

	public void release()
	{
		EGL14.eglMakeCurrent(this.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
		EGL14.eglDestroySurface(this.display, this.surface);
		EGL14.eglDestroyContext(this.display, this.context);
	}
}
