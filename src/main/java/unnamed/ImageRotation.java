package unnamed;

/**
 * The rotation that a FilterPipeline draws its image at.
 */
public enum ImageRotation
{
	/**
	 * The only rotation: the image is drawn as it stands.
	 */
	NORMAL
}
