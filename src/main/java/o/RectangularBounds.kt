package o

public class RectangularBounds : setWebsiteUri {
	/**
	 * The result comes from the field's accept, which receives this instance.
	 */
	public override fun get(field: `Place$Field`) : Int = field.accept(this)
}
