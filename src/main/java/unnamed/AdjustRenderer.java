package unnamed;

import android.opengl.GLES20;

/**
 * The background screen's adjust filter: lux (brightness), contrast, shape (sharpen), highlights
 * and shadow in one fragment shader.
 */
public class AdjustRenderer extends GlRenderer
{
	/**
	 * Sharpen first, then brightness and contrast around mid-grey 0.5. Shadows then lift colours
	 * with luminance below 0.5, and highlights below 1 lower those above it. Highlights 1 and
	 * shadows 0 add nothing.
	 */
	public static final String ADJUST_FRAGMENT_SHADER = "precision mediump float;\n"
			+ "#define PIXEL(offset) texture2D(inputImageTexture, textureCoordinate + offset).rgb\n"
			+ "varying vec2 textureCoordinate; uniform sampler2D inputImageTexture; uniform vec3 luminanceWeights;\n"
			+ "uniform float brightness, contrast, sharpness, highlights, shadows, texelWidth, texelHeight;\n"
			+ "void main() {\n"
			+ "\tvec2 dx = vec2(texelWidth, 0.0);\n\tvec2 dy = vec2(0.0, texelHeight);\n"
			+ "\tvec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "\tvec3 rgb = color.rgb * (1.0 + 4.0 * sharpness) - (PIXEL(-dx) + PIXEL(dx) + PIXEL(-dy) + PIXEL(dy)) * sharpness;\n"
			+ "\trgb = (rgb + brightness - 0.5) * contrast + 0.5;\n"
			+ "\tfloat luminance = dot(clamp(rgb, 0.0, 1.0), luminanceWeights);\n"
			+ "\trgb += shadows * 0.5 * (1.0 - smoothstep(0.0, 0.5, luminance)) - (1.0 - highlights) * 0.5 * smoothstep(0.5, 1.0, luminance);\n"
			+ "\tgl_FragColor = vec4(clamp(rgb, 0.0, 1.0), color.a);\n}";
	/**
	 * Same order as values.
	 */
	private static final String[] UNIFORMS = {"brightness", "contrast", "sharpness", "highlights", "shadows"};

	/** The uniforms' values, at first those that leave a picture unchanged. */
	private final float[] values = {0f, 1f, 0f, 1f, 0f};

	public AdjustRenderer()
	{
		super(ADJUST_FRAGMENT_SHADER);
	}

	/**
	 * Maps the slider values (0 to 100) of lux, contrast, shape, highlights and shadow, from index 1,
	 * onto the uniforms, set when the program is next initialised: applyFilter does that each pass.
	 */
	public void setValues(int[] sliderValues)
	{
		// Lux 50 gives 0, and 0 to 100 gives -0.5 to 0.5. Contrast 50 gives 1. Shape 25 gives
		// sharpness 1, and 100 gives 4. sliderValues needs at least six entries.
		this.values[0] = (sliderValues[1] - 50) / 100f;
		this.values[1] = sliderValues[2] / 50f;
		this.values[2] = sliderValues[3] / 25f;
		this.values[3] = sliderValues[4] / 100f;
		this.values[4] = sliderValues[5] / 100f;
	}

	@Override
	public void onInitialized()
	{
		for (int i = 0; i < UNIFORMS.length; i++) {
			// setFloat only queues the value. It reaches the shader at the next draw.
			this.setFloat(GLES20.glGetUniformLocation(this.program, UNIFORMS[i]), this.values[i]);
		}
		// Rec. 601 luma weights
		this.setFloatVec3(GLES20.glGetUniformLocation(this.program, "luminanceWeights"), new float[] {0.299f, 0.587f, 0.114f});
	}

	@Override
	public void onOutputSizeChanged(int width, int height)
	{
		// One texel in texture coordinates, the step to the neighbours the sharpen samples. For
		// example, a width of 500 gives 0.002.
		this.setFloat(GLES20.glGetUniformLocation(this.program, "texelWidth"), 1f / width);
		this.setFloat(GLES20.glGetUniformLocation(this.program, "texelHeight"), 1f / height);
	}
}
