/*
 * Mutable width and height pair of floats that defaults to 1x1, is compared by exact float
 * equality and prints as widthxheight.
 */
package unnamed;

public class FloatSize {

	private float width, height;

	public FloatSize() {
		this(1f, 1f);
	}

	public FloatSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Uses exact == on each axis, so NaN never matches, while 0f and -0f do match.
	 */
	public boolean matchesSize(float width, float height) {
		return (this.width == width && this.height == height);
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public String toString() {
		return getWidth() + "x" + getHeight();
	}

}
