/*
 * Abstract base that keeps a fixed string id and exposes it through getId.
 */
package o;

public abstract class IdManager<T> {
    protected final String id;

    public IdManager(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }
}
