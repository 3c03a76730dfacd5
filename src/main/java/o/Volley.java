package o;

import java.io.Serializable;

/**
 * The processor's extended data, kept as the JSON text ProcessorInfo read from "ExtendedData".
 */
public class Volley implements Serializable {
    private final String json;

    public Volley(String json) {
        this.json = json;
    }
}
