/*
 * When run, sets one vec3 uniform on the GL thread. A count of 1 makes glUniform3fv read the first
 * three floats of values.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public class UniformVec3Setter implements Runnable
{
	public final int location;
	public final GlRenderer renderer;
	public final float[] values;

	public UniformVec3Setter(GlRenderer renderer, int location, float[] values)
	{
		this.renderer = renderer;
		this.location = location;
		// The array is kept by reference and wrapped without copying, so changes made before run
		// are the ones uploaded.
		this.values = values;
	}

	@Override
	public void run()
	{
		GLES20.glUniform3fv(this.location, 1, FloatBuffer.wrap(this.values));
	}
}
