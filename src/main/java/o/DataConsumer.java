package o;

/**
 * A Data Consumer
 *
 * @param <S> data type
 */
public abstract class DataConsumer<S> {

    /**
     * Consume data
     *
     * @param data the data set
     */
    public abstract void consume(S data);

}
