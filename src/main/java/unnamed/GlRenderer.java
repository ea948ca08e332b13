/*
 * Holds one GL program built from the shared vertex shader and a fragment shader given at
 * construction. init links it once and calls onInitialized, where subclasses queue uniform values
 * with setFloat and setFloatVec3. Those setters build tasks with this renderer rather than calling
 * GL. draw binds the two coordinate buffers and the texture on unit 0 and draws the quad. release
 * deletes the program and resets it to 0, so the next init links anew.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.util.LinkedList;

/**
 * A GL filter: a shader program that draws a texture on a quad. This one draws it unchanged.
 * Queued tasks, such as uniform setters, run at the start of each draw with the program in use.
 */
public class GlRenderer
{
	/**
	 * Positions pass through unchanged; each vertex's texture coordinate goes on to the fragment
	 * shader.
	 */
	public static final String VERTEX_SHADER = "attribute vec4 position; attribute vec2 inputTextureCoordinate; varying vec2 textureCoordinate;"
			+ " void main() { gl_Position = position; textureCoordinate = inputTextureCoordinate; }";
	public static final String FRAGMENT_SHADER = "precision mediump float; varying vec2 textureCoordinate; uniform sampler2D inputImageTexture;"
			+ " void main() { gl_FragColor = texture2D(inputImageTexture, textureCoordinate); }";

	public final String fragmentShader;
	/** The linked program, 0 while there is none. */
	public int program;
	private final LinkedList<Runnable> tasks = new LinkedList<>();

	public GlRenderer()
	{
		this(FRAGMENT_SHADER);
	}

	public GlRenderer(String fragmentShader)
	{
		this.fragmentShader = fragmentShader;
	}

	public void init()
	{
		// Already linked: onInitialized does not run again, so its uniforms are not queued again.
		if (this.program != 0) {
			return;
		}
		this.program = GLES20.glCreateProgram();
		GLES20.glAttachShader(this.program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
		GLES20.glAttachShader(this.program, loadShader(GLES20.GL_FRAGMENT_SHADER, this.fragmentShader));
		GLES20.glLinkProgram(this.program);
		this.onInitialized();
	}

	/** Called when the program is linked, again after each release: uniforms are set here. */
	public void onInitialized()
	{
	}

	public void onOutputSizeChanged(int width, int height)
	{
	}

	public void release()
	{
		// glDeleteProgram ignores 0, so a second release deletes nothing.
		GLES20.glDeleteProgram(this.program);
		this.program = 0;
	}

	public void draw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer)
	{
		GLES20.glUseProgram(this.program);
		runTasks(this.tasks);
		int position = GLES20.glGetAttribLocation(this.program, "position");
		int coordinate = GLES20.glGetAttribLocation(this.program, "inputTextureCoordinate");
		// Rewound because glVertexAttribPointer reads from the buffer's current position.
		cubeBuffer.position(0);
		GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
		GLES20.glEnableVertexAttribArray(position);
		textureBuffer.position(0);
		GLES20.glVertexAttribPointer(coordinate, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
		GLES20.glEnableVertexAttribArray(coordinate);
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
		GLES20.glUniform1i(GLES20.glGetUniformLocation(this.program, "inputImageTexture"), 0);
		// Four vertices as a triangle strip form the quad's two triangles.
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
	}

	public void setFloat(int location, float value)
	{
		this.addTask(new UniformFloatSetter(this, location, value));
	}

	public void setFloatVec3(int location, float[] values)
	{
		this.addTask(new UniformVec3Setter(this, location, values));
	}

	private void addTask(Runnable task)
	{
		synchronized (this.tasks) {
			this.tasks.add(task);
		}
	}

	static void runTasks(LinkedList<Runnable> tasks)
	{
		// Other threads that queue wait until the list is empty; tasks run in queue order, each
		// removed before it runs.
		synchronized (tasks) {
			while (!tasks.isEmpty()) {
				tasks.removeFirst().run();
			}
		}
	}

	private static int loadShader(int type, String source)
	{
		int shader = GLES20.glCreateShader(type);
		GLES20.glShaderSource(shader, source);
		GLES20.glCompileShader(shader);
		return shader;
	}
}
