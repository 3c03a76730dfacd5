package o;

/**
 * What {@link MaterialCalendar}'s builders build: the kind, the scale and an optional extra value,
 * kept as given.
 */
public final class CalendarConstraints$1 {
    public final int type;
    public final double scale;
    public final Object extra;

    public CalendarConstraints$1(int type, double scale, Object extra) {
        this.type = type;
        this.scale = scale;
        this.extra = extra;
    }
}
