package o;

public interface FlowSource<I, O> {
    /**
     * Maps one input to one output; subinterfaces fix both type parameters.
     */
    O apply(I input);
}
