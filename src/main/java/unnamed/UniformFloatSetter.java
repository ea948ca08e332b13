/*
 * When run, sets one float uniform at the stored location. It must run on the GL thread, and the
 * value goes to whichever program is current then.
 */
package unnamed;

import android.opengl.GLES20;

public class UniformFloatSetter implements Runnable
{
	public final int location;
	public final GlRenderer renderer;
	public final float value;

	public UniformFloatSetter(GlRenderer renderer, int location, float value)
	{
		this.renderer = renderer;
		this.location = location;
		this.value = value;
	}

	@Override
	public void run()
	{
		GLES20.glUniform1f(this.location, this.value);
	}
}
