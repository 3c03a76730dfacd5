package app;

/**
 * The spec a DrawingDelegate draws for; prepare() readies its values before each draw.
 */
abstract class DrawingSpec {
    abstract void prepare();
}
