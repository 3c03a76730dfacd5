/*
 * Offers two static entry points that each return a builder. The builder's build() creates a
 * CalendarConstraints$1 from a type code, a scale and null.
 */
package o;

public class MaterialCalendar {

	/**
	 * The type is fixed at 1, and ConstraintsBuilder has no setter, so create().build() always
	 * passes (1, 1.0, null).
	 */
	public static ConstraintsBuilder create() {
		return new ConstraintsBuilder(1);
	}

	public static ScaleBuilder builder() {
		return new MaterialCalendar.ScaleBuilder();
	}

	public static class ScaleBuilder {
		private double scale = 1.0;

		private ScaleBuilder() {
		}

		public MaterialCalendar.ScaleBuilder setScale(double scale) {
			this.scale = scale;
			return this;
		}

		/**
		 * Always passes type 9, so builder().setScale(2.5).build() passes (9, 2.5, null).
		 */
		public CalendarConstraints$1 build() {
			return new CalendarConstraints$1(9, this.scale, null);
		}
	}

	public static class ConstraintsBuilder {
		private double scale = 1.0;
		private final int type;

		private ConstraintsBuilder(int type) {
			this.type = type;
		}

		public CalendarConstraints$1 build() {
			return new CalendarConstraints$1(this.type, this.scale, null);
		}
	}
}
